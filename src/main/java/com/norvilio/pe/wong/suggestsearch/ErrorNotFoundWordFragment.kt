/*
 * Shows a search bar and search shortcuts on a "word not found" screen, and hands every chosen
 * term to the host through `communication` as a search result event. When the text field gains
 * focus, it loads top searches and the saved word history from SuggestViewModel into an options
 * panel. While the user types, it waits for a pause before asking for suggestions, which return as
 * suggestion, brand and category lists. Every path that starts a search sets the shared
 * `searching` flag and then calls goToNextScreen, which clears the flag as it sends the event.
 * HomeViewModel is observed only to surface failures.
 */
package com.norvilio.pe.wong.suggestsearch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.databinding.FragmentErrorNotFoundWordBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Constants
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Relies on the base class's `communication` for every screen change, and on Dagger injection in
 * onAttach before any view model is touched.
 */
@Suppress("DEPRECATION")
class ErrorNotFoundWordFragment: CommunicationFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle; its state comes from Preferences
         * and the two view models.
         */
        fun newInstance() = ErrorNotFoundWordFragment()
    }

    private lateinit var binding: FragmentErrorNotFoundWordBinding
    /**
     * The pending debounce coroutine. Each non-empty text change cancels it and starts a new one,
     * so only the last change within delayMillis reaches the view model.
     */
    private var searchJob: Job? = null
    /**
     * Guard shared by the enter key, history, top-search and suggestion paths. They set it before
     * goToNextScreen, which resets it to false before sending the event. The debounce job also
     * skips its request while it is true.
     */
    internal var searching = false
    /**
     * Last non-empty text typed. Brand picks are appended to it, so typing "milk" and tapping
     * brand "brandA" searches "milk brandA".
     */
    private var currentSearch = ""
    /**
     * Token string read from preferences in setListeners and decoded only to choose the prime
     * logo.
     */
    private lateinit var userData :String
    /**
     * Debounce pause in milliseconds between the last keystroke and the suggestion request.
     */
    internal val delayMillis = 1000L
    /**
     * Time of the last accepted click, from elapsedRealtime. Starting at 0 lets the first call
     * pass once the device has been up longer than a second.
     */
    var mLastClickTime:Long = 0
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter

    /**
     * Injected in onAttach. Both viewModels delegates read it lazily on first access, so they must
     * not be touched before attachment.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }
    private val viewModel: HomeViewModel by viewModels { viewModelFactory }
    private val tracking: EventTrackingAnalytics = EventTrackingAnalytics()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences: Preferences by lazy { Preferences (requireContext()) }
    var tokenFirebase: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment manager adds the root to the container.
        binding = FragmentErrorNotFoundWordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Suggestion responses arrive here from getSearchSuggestions in the debounce job. Progress
        // is ignored, and both Success and Failure hide the loader.
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner){ outcome ->
            when(outcome){
                is Outcome.Progress -> { }

                is Outcome.Success -> {
                    hideLoadingView()
                    // Assumes the outcome data is a Response whose payload is a
                    // SearchSuggestionResponse; any other type throws ClassCastException here.
                    val response = (outcome.data as Response<SearchSuggestionResponse>).payload as SearchSuggestionResponse
                    setUpSuggestions(response)
                }

                is Outcome.Failure -> {
                    hideLoadingView()
                }
                else -> {}
            }
        }
        Constants.useNavigation = true
        // setListeners must run first: it reads preferences for the prime icon and wires the
        // search field before observers or the cart counter are set up.
        setListeners()
        updateCartTotals()
        setObserver()
    }
    private fun setObserver() {
        // Only failures reach the user. Progress hides the loader rather than showing it, and
        // successes go to onSuccess.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->

            when (outcome) {
                is Outcome.Failure -> onError(outcome.e)
                is Outcome.Success -> onSuccess(outcome.data)
                is Outcome.Progress -> hideLoadingView()
            }
        }
    }

    /**
     * Hides the loader before showErrorMessage from the base class, so the spinner never stays
     * over the error.
     */
    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessage(error)
    }

    /**
     * Wires the search field, the options panel buttons and the cart icon. It also loads the user
     * token, so it must run after the view is created.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners(){
        val toolbarBinding = binding.includedToolbar
        val suggestionsOptionsBinding = binding.includeSeachOptions
        val suggestionsBinding = binding.includeSuggestions

        userData = preferences.user

        // A null decoded token or a null prime field both count as not prime, leaving the default
        // drawer icon.
        decodeUserToken(userData)?.let { userToken ->
            if (userToken.prime?.isPrime ?: false) {
                binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                binding.drawerButton.requestLayout()
            }
        }

        // Gaining focus shows the options panel and close icon and reloads top searches and
        // history. Losing focus hides the panel and keyboard. The analytics event fires on both
        // gain and loss.
        toolbarBinding.etSearch.setOnFocusChangeListener{ view, hasFocus ->
            if(hasFocus){
                suggestionsOptionsBinding.root.visibility = View.VISIBLE
                toolbarBinding.ivCloseSearch.visibility = View.VISIBLE
                suggestionsSearch()
            }else{
                hideSearchOptions()
            }
            trackingEventFirebase(
                getString(R.string.home_event) + ":" + getString(R.string.foco_search_text_label),
                getString(R.string.click_action))
        }

        toolbarBinding.ivCloseSearch.setOnClickListener {
            hideSearchOptions()
        }

        // A click while focus is already held re-shows the panel without reloading the lists,
        // since focus change does not fire again.
        toolbarBinding.etSearch.setOnClickListener{
            suggestionsOptionsBinding.root.visibility = View.VISIBLE
            toolbarBinding.ivCloseSearch.visibility = View.VISIBLE
            trackingEventFirebase(
                getString(R.string.home_event) + ":" + getString(R.string.foco_search_text_label),
                getString(R.string.click_action))
        }

        toolbarBinding.etSearch.addTextChangedListener(object: TextWatcher {
            // Non-empty text hides the options panel and restarts the debounce. Empty text brings
            // the panel back. Typing "m", "mi", "mil" within a second cancels the first two jobs.
            // Only "mil" fires after 1000 ms, and its length of 3 triggers a save and a request.
            override fun afterTextChanged(search: Editable) {
                if(search.toString().isNotEmpty()){
                    currentSearch = search.toString()
                    suggestionsOptionsBinding.root.visibility = View.GONE
                    toolbarBinding.ivCloseSearch.visibility = View.GONE

                    searchJob?.cancel()

                    // Wait until typing pauses before requesting suggestions
                    searchJob = lifecycleScope.launch {
                        // `search` is the live Editable, so after the delay the checks below read
                        // the text as it is when the job fires, not as it was when it was
                        // scheduled.
                        delay(delayMillis)

                        if(!searching){
                            // Length is counted before trimming, so "ab " passes with 3 characters
                            // while the saved word is "ab". The request itself uses the untrimmed
                            // text.
                            if(search.toString().length >= 3) {
                                suggestViewModel.insertWord(search.toString().trim())
                                suggestViewModel.getSearchSuggestions(search.toString())
                            }else{
                                hideLoadingView()
                                showUpToast(getString(R.string.insert_min_characters))
                                // Under three characters, no request is made; a toast is shown and
                                // any earlier suggestion list is hidden.
                                suggestionsBinding.root.visibility = View.GONE
                            }
                        }
                    }
                }else{
                    hideLoadingView()
                    suggestionsOptionsBinding.root.visibility = View.VISIBLE
                    toolbarBinding.ivCloseSearch.visibility = View.VISIBLE
                }
            }
            override fun beforeTextChanged(search: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {}
        })


        // Acts only on the ACTION_DOWN of Enter, so one key press runs once. It needs non-blank
        // text longer than 2 characters. Returning false lets the event continue to the field's
        // default handling.
        toolbarBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {

                view?.hideKeyboard()

                val keywords : MutableList<String?> = mutableListOf()
                keywords.add(toolbarBinding.etSearch.text.toString())

                if(!searching){
                    // Spaces count toward the length, so " ab" passes while "ab" shows the toast.
                    if(toolbarBinding.etSearch.text.toString().isNotBlank() && toolbarBinding.etSearch.text.length > 2){
                        searching = true
                        suggestViewModel.insertWord(toolbarBinding.etSearch.text.toString().trim())
                        goToNextScreen(keywords)
                    }else{
                        showUpToast(getString(R.string.insert_min_characters))
                    }
                }

                // Tracking reads the text before it is cleared. Clearing the field then runs
                // afterTextChanged's empty branch.
                trackingEventFirebase(
                    getString(R.string.search_action),
                    toolbarBinding.etSearch.text.toString())
                toolbarBinding.etSearch.setText("")
            }
            return@setOnKeyListener false
        }

        // The three option buttons only forward a CommunicationAction; the host decides which
        // screen opens.
        suggestionsOptionsBinding.voiceSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
        }

        suggestionsOptionsBinding.multipleSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
        }

        suggestionsOptionsBinding.scanProductSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)

        }

        // Guests get the guest dialog instead of the cart.
        binding.ivCartHeader.setOnClickListener {
            if ( preferences.isGuestUser)
                showGuestDialog()
            else{
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }
        }
        binding.menuLinearLayout.setOnClickListener {
        }
    }

    /**
     * Rebuilds the adapter on every wordsResult emission. The first callback searches the tapped
     * word. The second deletes it, and the resulting removeWordResult reloads the list and comes
     * back here. An empty history hides the list, its title and both divider lines.
     */
    private fun setupHistoryWords(history: List<Word>) {

        adapterHistory = HistoryWordsAdapter(
            {
            val keywords : MutableList<String?> = mutableListOf()
                keywords.add(it.word)

            // Tracking and clearing the field run even when the guard blocks the search.
            if(!searching) {
                searching = true

                goToNextScreen(keywords)
            }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString())
                binding.includedToolbar.etSearch.setText("")

            }, { suggestWord ->
                suggestViewModel.deleteWord(suggestWord)
        })

        if(history.isNotEmpty()){
            adapterHistory.setWords(history)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        }else{
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }

    }

    /**
     * Lays top searches out as a horizontal staggered grid with two rows. An empty list hides both
     * the title and the grid.
     */
    private fun setupTopSearches(topSearches: List<String>){
        adapterMostSeller = MostSellerAdapter { data ->

            val keywords : MutableList<String?> = mutableListOf()
                keywords.add(data)

            if(!searching) {
                searching = true
                goToNextScreen(keywords)
            }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString())
                binding.includedToolbar.etSearch.setText("")
        }
        if(topSearches.isNotEmpty()){
            adapterMostSeller.setWords(topSearches)
            binding.includeSeachOptions.rvSuggestions.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            binding.includeSeachOptions.rvSuggestions.adapter = adapterMostSeller
            binding.includeSeachOptions.rvSuggestions.visibility = View.VISIBLE
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        }else{
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    /**
     * Starts both requests before attaching observers; LiveData delivers its latest value to a new
     * observer, so results that arrive first are still received. Runs on every focus gain.
     */
    private fun suggestionsSearch(){

        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()

        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) { outcome ->
            when(outcome) {
                is Outcome.Progress -> {
                    showLoadingView()
                }
                is Outcome.Success -> {
                    hideLoadingView()
                    val topSearches = (outcome.data as Response<TopSearchesResponse>).payload.topSearches
                    setupTopSearches(topSearches)
                }
                is Outcome.Failure -> {
                    hideLoadingView()
                }
            }
        }

        suggestViewModel.wordsResult.observe(viewLifecycleOwner) { result ->
            setupHistoryWords(result)
        }

        // A successful delete reloads all words, so the history list reflects the removal.
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) { result ->
            if(result){
                suggestViewModel.getAllWords()
            }
        }
    }

    /**
     * Used by suggestion, brand and category taps. Those callers reset `searching` to false first,
     * so the guard passes for them.
     */
    private fun setUpMultipleSearch(search: String){

        view?.hideKeyboard()

        val keywords: MutableList<String?> = mutableListOf()
        keywords.add(search)

        if (!searching) {
            searching = true

            goToNextScreen(keywords)
        }

        trackingEventFirebase(getString(R.string.search_action),
            binding.includedToolbar.etSearch.text.toString())
        binding.includedToolbar.etSearch.setText("")

    }

    private fun hideLoadingView() {
        binding.progressBarNotFound.hide()
    }

    private fun showLoadingView() {
        binding.progressBarNotFound.show()
    }

    /**
     * Consumes HomeViewModel successes. The empty branches leave the screen unchanged.
     */
    private fun onSuccess(data: HomeActions){
        when(data) {
            is HomeActions.OnProductsFound -> {}
            is HomeActions.OnBannersFound -> {}
            is HomeActions.OnCategoriesFound -> {}
            is HomeActions.OnBannerProductsFound -> {}
            is HomeActions.OnNearLocationFound -> {}
            is HomeActions.OnStoresFound -> {}
            is HomeActions.OnProductAdded -> { }
            is HomeActions.OnUpdateUser -> {}
            is HomeActions.OnValidateEvent -> {}
            is HomeActions.OnUpdateOrderId -> { }
            is HomeActions.OnBonusPointsFound -> { }
            is HomeActions.OnSalesChannelUpdate -> {}
            HomeActions.OnUpdateStore -> {}
            is HomeActions.OnShowDeliveryPromise -> {}
            is HomeActions.OnShowEventFragment -> {}
            is HomeActions.OnUpdateDefaultAddress -> {}
            is HomeActions.OnMultipleSearch -> {}
            is HomeActions.OnProductDeleted -> {}
            HomeActions.OnLogoutSession -> {}
            is HomeActions.OnFetchBanner -> {}
            HomeActions.OnSubscribeSuccess -> TODO()
            is HomeActions.OnVersionValidate -> {}
            HomeActions.OnSelectAddress -> {}
            HomeActions.OnRefreshOrder -> TODO()
            is HomeActions.OnTokenSave -> {}
            is HomeActions.OnCartFetched -> {}
            HomeActions.OnSubscribeError -> TODO()
            HomeActions.OnVersionValidateError -> {}
            HomeActions.OnRefreshError -> TODO()
            is HomeActions.OnCouponsFound -> { }
            is HomeActions.OnRefreshIO -> {}
            is HomeActions.OnErrorAvailableItemsFromStore -> {}
            is HomeActions.OnErrorAvailableItems -> {}
            is HomeActions.OnNewToken -> {}
            is HomeActions.OnAddError -> {}
        }
    }

    /**
     * Clicking the close icon runs hideSearchOptions, which hides the panel and keyboard. The flag
     * is cleared before the event is sent, so a later tap passes the guards again. Null keywords
     * are dropped, and false is passed as the event's second argument.
     */
    private fun goToNextScreen(keywords: MutableList<String?>) {
        hideLoadingView()
        binding.includedToolbar.ivCloseSearch.performClick()
        if (searching) {
            searching = false

            communication.onFragmentEvent(CommunicationAction.OnSearchResult(keywords.filterNotNull(), false))
        }

    }

    /**
     * Builds three adapters per response. A suggestion tap searches that text, a brand tap
     * searches currentSearch plus the brand, and a category tap searches the category alone.
     * Brands and categories are filled only when suggestions are non-empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        adapterSuggestions = SuggestionAdapter( { data ->

            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE

            searching = false
            setUpMultipleSearch(data)
        })

        adapterBrands = MostSellerAdapter {data->

            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE

            searching = false

            setUpMultipleSearch("$currentSearch $data")
        }

        adapterCategories = MostSellerAdapter {data->

            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE

            searching = false

            setUpMultipleSearch(data)
        }

        var toShow = false

        result.suggestions?.let {
            if(it.isNotEmpty()){
                toShow = true
                adapterSuggestions.setWords(result.suggestions)
                binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
                binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE

                result.brands?.let { brands ->
                    if(brands.isNotEmpty()) {
                        adapterBrands.setWords(result.brands)
                        // Posted so the list's width is measured after layout. rowColumns is width
                        // divided by item_width. For example, 1080 px by 270 px gives 4, so 3
                        // brands fit in 1 row and 6 brands use 2 rows. A width of 0 gives 0
                        // columns and therefore 2 rows.
                        binding.includeSuggestions.rvSuggestionsBrands.post {
                            val rowColumns =
                                binding.includeSuggestions.rvSuggestionsBrands.width / resources.getDimensionPixelSize(
                                    R.dimen.item_width
                                )
                            val spanCount = if (brands.size <= rowColumns) 1 else 2

                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spanCount,
                                GridLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsBrands.layoutManager = layoutManager
                            binding.includeSuggestions.rvSuggestionsBrands.adapter = adapterBrands
                            binding.includeSuggestions.rvSuggestionsBrands.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                            binding.includeSuggestions.rvSuggestionsBrands.isNestedScrollingEnabled = false
                            binding.includeSuggestions.rvSuggestionsBrands.visibility = View.VISIBLE
                        }
                    }
                }

                result.categories?.let { categories ->
                    if(categories.isNotEmpty()) {
                        adapterCategories.setWords(result.categories)
                        binding.includeSuggestions.rvSuggestionsCategories.post {
                            val rowColumns =
                                binding.includeSuggestions.rvSuggestionsCategories.width / resources.getDimensionPixelSize(
                                    R.dimen.item_width
                                )
                            // Same span rule as for brands, measured against the categories list's
                            // own width.
                            val spanCount = if (categories.size <= rowColumns) 1 else 2

                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spanCount,
                                GridLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsCategories.layoutManager = layoutManager
                            binding.includeSuggestions.rvSuggestionsCategories.adapter = adapterCategories
                            binding.includeSuggestions.rvSuggestionsCategories.overScrollMode =
                                RecyclerView.OVER_SCROLL_NEVER
                            binding.includeSuggestions.rvSuggestionsCategories.isNestedScrollingEnabled = false
                            binding.includeSuggestions.rvSuggestionsCategories.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Runs after the response has been fully read into the adapters.
        suggestViewModel.emptySearchResult()

        // toShow is true only when suggestions were non-empty. Otherwise both panels close along
        // with the keyboard.
        if (toShow){
            binding.includeSuggestions.root.visibility = View.VISIBLE
        }else{
            binding.includeSuggestions.root.visibility = View.GONE
            binding.includeSeachOptions.root.visibility = View.GONE

            hideKeyboard()
        }
    }

    /**
     * Uses the fragment's own view token, so requireView throws if called after the view is
     * destroyed.
     */
    private fun hideKeyboard(){
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Shared by focus loss, the close icon, and goToNextScreen through performClick.
     */
    private fun hideSearchOptions(){

        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE

        hideKeyboard()
    }

    /**
     * Returns true within 1000 ms of the last accepted call, without moving the stored time.
     * Accepted at 5000, a call at 5600 returns true and keeps 5000. A call at 6100 returns false
     * and stores 6100.
     */
    fun isClickRecently(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(
            CommunicationAction.OnShowGuestDialog
        )
    }

    /**
     * Prefixes the slot label to both creativeSlot and locationID before passing all six values
     * on.
     */
    private fun trackingPromotionEventFirebase(
        eventType: String,
        promotionId: String,
        promotionName: String,
        creativeName: String,
        creativeSlot: String?,
        locationID: String?,
    ) {
        tracking.createPromotionEventAnalytics(
            eventType,
            promotionId,
            promotionName,
            creativeName,
            getString(R.string.slot) + creativeSlot,
            getString(R.string.slot) + locationID,
        )
    }

    /**
     * Sends a usability event with the fixed search-box event name and home space. The caller
     * supplies only the action and the search text.
     */
    private fun trackingEventFirebase(
        actionEvent: String,
        searchOption: String,
    ) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.search_box_event),
            actionEvent,
            searchOption,
            "",
            "espacio",
            getString(R.string.home_space))
    }

    /**
     * Called only from onViewCreated, so the count is read once per view. Guests keep the counter
     * as laid out; other users see the number of entries in cartList, so 3 stored items show "3".
     */
    private fun updateCartTotals() {
        if (!preferences.isGuestUser) {
            binding.cartCounter.show()
            binding.cartCounter.text = preferences.cartList.size.toString()
        }
    }
}
