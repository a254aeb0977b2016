/*
 * Shows one promotional event screen with its own product search. The event id, name and
 * background colour arrive in the arguments bundle. onViewCreated wires the view models, observers
 * and listeners, and HomeViewModel outcomes then drive the rest: a categories result triggers
 * event validation, a validated event recolours the header and requests the home sections, and
 * those sections go to the products adapter. The search toolbar runs a second flow through
 * SuggestViewModel, debouncing typed text into suggestions and turning a chosen word into a
 * multipleSearch whose result is forwarded through communication. Every search path checks the
 * shared searching flag, so a new multipleSearch starts only after goToNextScreen has cleared it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.recycler.EventFragmentProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalProductsEventsProvider
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentEventBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.AutoFitGridLayoutManager
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Utils

import dagger.android.support.AndroidSupportInjection

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Implements MainActivity.MainProduct through addProduct, which reloads sections and the cart, and
 * LocationListener through onLocationChanged.
 */
class EventFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {
    /**
     * Debounce delay in milliseconds between the last text change and the suggestion request. It
     * is internal, so code in the same module can read it.
     */
    internal val delayMillis: Long = 1000

    /**
     * Guards homeViewModel.multipleSearch. Each search entry point sets it before calling and
     * skips the call if it is already true. Only goToNextScreen resets it, when an
     * OnMultipleSearch result arrives.
     */
    private var searching: Boolean = false
    /**
     * Last non-blank text typed. The brand suggestion click prefixes it to the chosen brand.
     */
    private var currentSearch: String = ""
    private lateinit var activityMainBinding: ActivityMainBinding
    /**
     * Pending debounced suggestion request. Each text change cancels it before a new one may be
     * launched.
     */
    private var searchJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from viewModelFactory, so it must not be touched before onAttach has run the
     * injection.
     */
    internal val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: FragmentEventBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var bannerViewModel: BannerViewModel
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel

    /**
     * Read lazily from the arguments. A missing key yields an empty string rather than null.
     */
    private val eventId by lazy { arguments?.getString("eventId").orEmpty() }
    private val eventName by lazy { arguments?.getString("eventName").orEmpty() }
    /**
     * Passed with longitudGPS to validateEvent and getHomeSection. onLocationChanged also writes
     * to both.
     */
    private var latitudGPS: String = ""
    private var longitudGPS: String = ""
    private val backgroundEvent by lazy { arguments?.getString("backgroundEvent").orEmpty() }

    /**
     * Analytics sink shared by trackingEventFirebase and trackingPromotionEventFirebase.
     */
    private val tracking = EventTrackingAnalytics()

    /**
     * Holds the list from the latest OnCategoriesFound result.
     */
    private var categories: List<Category>? = null

    private lateinit var recommendedProductsViewModel: RecommendedProductsViewModel

    /**
     * These suggestion adapters are lateinit and are rebuilt on every matching LiveData result.
     * Each rebuild captures fresh click lambdas.
     */
    private lateinit var adapterHistory: HistoryWordsAdapter
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter

    private lateinit var adapterMostSeller: MostSellerAdapter

    /**
     * The first access constructs the adapter with bannerViewModel, recommendedProductsViewModel
     * and homeViewModel. It must therefore happen after initViewModel, or reading those lateinit
     * fields throws UninitializedPropertyAccessException.
     */
    private val adapterV2: EventFragmentProductsAdapter by lazy {
        EventFragmentProductsAdapter(
            this, bannerViewModel, recommendedProductsViewModel, homeViewModel, ::handleEvent,
            backgroundEvent, communication
        )
    }
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    /**
     * Injection runs here so viewModelFactory is set before onViewCreated builds any view model
     * from it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EventFragment")
    }

    /**
     * Order matters: view models are created before observers are attached and before
     * setupRecycler first touches adapterV2. Observers are also attached before initHome is
     * called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be MainActivity. Any other host, or a null binding, throws a
        // NullPointerException here.
        activityMainBinding = (activity as? MainActivity)?.binding!!
        binding.titleTextView.text = eventName
        setScreenName("Submundo: Expovino - APP", requireContext())
        showLoadingView()
        initViewModel()
        listenToObserver()
        homeViewModel.initHome()
        setClickListeners()

        onScrollsChanges()

        setupRecycler()
        setListenerSuggest()
        PromotionalProductsEventsProvider.initialize(promotionalEventsViewModel)
    }

    /**
     * OnValidateEvent may have recoloured the status bar with the event background, so leaving the
     * view restores a fixed colour chosen by app flavour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (Utils.isFlavorMetro()) {
            requireActivity().window.statusBarColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.yellow_50)
        } else {
            requireActivity().window.statusBarColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.red_48)
        }
    }

    /**
     * Observers for the suggestion flow. Progress and failure states are ignored, so the progress
     * bar stays visible until a success arrives or the text is cleared.
     */
    private fun setListenerSuggest() {
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> Unit
                is Outcome.Failure -> Unit
                is Outcome.Success -> {
                    binding.progressBar.hide()

                    // The payload is cast without a check. A payload of another type throws
                    // ClassCastException inside the observer.
                    setUpSuggestions(outcome.data.payload as SearchSuggestionResponse)
                }
                else -> {}
            }
        }

        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> Unit
                is Outcome.Failure -> Unit
                is Outcome.Success -> {
                    setupTopSearches((outcome.data.payload as TopSearchesResponse).topSearches)
                }
            }
        }

        suggestViewModel.wordsResult.observe(viewLifecycleOwner) {
            setupHistoryWords(it)
        }

        // Deleting a history word reports true here. That reloads all words, which re-enters
        // setupHistoryWords through wordsResult and rebuilds the history list.
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) {
            if (it) {
                suggestViewModel.getAllWords()
            }
        }
    }

    /**
     * Any scroll of the page collapses the search options panel and hides the keyboard.
     */
    private fun onScrollsChanges() {
        binding.scroller.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                hideSearchOptions()
            }
        )
    }

    /**
     * Sends the event id and stored coordinates to validateEvent. The answer comes back as
     * OnValidateEvent in onSuccess. Both branches pass the same values.
     */
    private fun validateLocation() {
        val userToken = decodeUserToken(preferences.user)
        if (userToken?.prime != null) {
            homeViewModel.validateEvent(
                eventId, latitudGPS, longitudGPS
            )
        } else {
            homeViewModel.validateEvent(
                eventId,
                latitudeGPS = latitudGPS,
                longitudeGPS = longitudGPS
            )
        }
    }

    private fun setupRecycler() {
        binding.rvHomeSection.adapter = adapterV2
    }

    private fun hideLoadingView() {
        binding.progressBar.hide()
    }

    /**
     * Starts the rotate animation on the loading image and hides the progress bar.
     */
    private fun showLoadingView() {
        binding.loadingImageView.rotate(requireContext())
        binding.progressBar.hide()
    }

    /**
     * Wires the back arrow, the search field and its options panel, the cart and the drawer menu.
     */
    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Gaining focus opens the options panel and loads top searches and history. Losing focus
        // collapses the panel through hideSearchOptions.
        binding.includedToolbar.etSearch.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.includeSeachOptions.root.visibility = View.VISIBLE
                binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                suggestionsSearch()
            } else {
                hideSearchOptions()
            }
        }

        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            hideSearchOptions()
        }

        // Repeats the panel reveal for taps on a field that already has focus, where the focus
        // listener would not fire again, and logs the tap.
        binding.includedToolbar.etSearch.setOnClickListener {
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE

            trackingEventFirebase(
                getString(R.string.click_action), getString(R.string.foco_search_text_label))
        }

        binding.includedToolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Shows the progress bar on every edit. Only a suggestion success or an empty field
            // hides it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.progressBar.show()
            }

            // Any pending request is cancelled first, so each keystroke restarts the debounce.
            override fun afterTextChanged(s: Editable) {
                searchJob?.cancel()
                if (s.toString().isNotEmpty()) {
                    // A single space is the value the code writes to reset the field after a
                    // search. It returns here after the cancel, so no request starts and the
                    // options panel is not reopened.
                    if (s.toString() == " ") return
                    currentSearch = s.toString()
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    searchJob?.cancel()
                    // Debounce typing before asking for suggestions
                    searchJob = lifecycleScope.launch {
                        delay(delayMillis)
                        suggestViewModel.getSearchSuggestions(s.toString())
                    }
                } else {
                    binding.progressBar.hide()
                    binding.includeSeachOptions.root.visibility = View.VISIBLE
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                }
            }
        })

        // Only the key-down half of Enter is handled, so one press starts at most one search.
        binding.includedToolbar.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                view?.hideKeyboard()
                val listCategories: MutableList<String> = mutableListOf()
                listCategories.add(binding.includedToolbar.etSearch.text.toString())
                // Writes the single-space value that afterTextChanged ignores. The search itself
                // uses the text copied into listCategories just before.
                binding.includedToolbar.etSearch.setText(" ")

                if (!searching) {
                    searching = true
                    showLoadingView()
                    homeViewModel.multipleSearch(listCategories)
                }
                trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())
            }
            // Returning false leaves the key event unconsumed, so the field still receives it.
            false
        }


        binding.includeSeachOptions.voiceSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
        }

        binding.includeSeachOptions.multipleSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
        }

        binding.includeSeachOptions.scanProductSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
        }

        // Guest users get the guest dialog through communication instead of the cart.
        binding.ivCartHeader.setOnClickListener {
            if (preferences.isGuestUser) {
                showGuestDialog()
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }
        }

        // The promotion event is logged on every tap, guest or not. The drawer opens only for
        // signed-in users and only when the host's drawerLayout is not null.
        binding.menuLinearLayout.setOnClickListener {
            trackingPromotionEventFirebase(
                "view_promotion", getString(R.string.home_promo_id).plus(getString(R.string.middle_dash_char)).plus(getString(R.string.mega_promotion_id)), getString(R.string.mega_text_label), "","", "")
            if (preferences.isGuestUser) {
                showGuestDialog()
            } else {
                activityMainBinding.drawerLayout?.openDrawer(Gravity.LEFT)
            }
        }
    }

    /**
     * Shared search path for suggestion, brand and category clicks. It respects the searching
     * guard, logs the field text, then clears the field with an empty string, which re-shows the
     * options panel through afterTextChanged.
     */
    private fun setUpMultipleSearch(data: String) {
        view?.hideKeyboard()
        val listCategories: MutableList<String> = mutableListOf()
        listCategories.add(data)
        if (!searching) {
            searching = true
            homeViewModel.multipleSearch(listCategories)
        }
        trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())
        binding.includedToolbar.etSearch.setText("")
    }

    /**
     * Builds the three suggestion lists from one response. Suggestions decide success. Brands and
     * categories are shown only when suggestions exist, and each is laid out independently.
     */
    private fun setUpSuggestions(data: SearchSuggestionResponse) {

        adapterSuggestions = SuggestionAdapter {
            binding.includeSuggestions.root.visibility = View.GONE
            setUpMultipleSearch(it)
        }

        // A brand click searches for the current text plus the brand. For example, currentSearch
        // "rice" and brand "Acme" searches "rice Acme".
        adapterBrands = MostSellerAdapter {
            setUpMultipleSearch("$currentSearch $it")
        }

        adapterCategories = MostSellerAdapter {
            setUpMultipleSearch(it)
        }

        // Starts true and turns false only when the suggestion list is null or empty.
        var success = true
        if (data.suggestions.isNullOrEmpty()) {
            success = false
        } else {

            adapterSuggestions.setWords(data.suggestions)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE

            if (!data.brands.isNullOrEmpty()) {
                adapterBrands.setWords(data.brands)

                // Posted so the RecyclerView has been measured and width is no longer zero when
                // the span count is computed.
                binding.includeSuggestions.rvSuggestionsBrands.post {
                    val rowWidth = binding.includeSuggestions.rvSuggestionsBrands.width
                    val singleItemWidth =
                        resources.getDimensionPixelSize(R.dimen.item_width)
                    // Example: a row 1080 px wide with 300 px items fits 3. Three brands use 1
                    // horizontal row; four or more use 2 rows.
                    val itemsInOneRow = rowWidth / singleItemWidth
                    val spanCount = if (data.brands!!.size <= itemsInOneRow) 1 else 2

                    val layoutManager =
                        GridLayoutManager(requireContext(), spanCount, GridLayoutManager.HORIZONTAL, false)

                    binding.includeSuggestions.rvSuggestionsBrands.layoutManager = layoutManager
                    binding.includeSuggestions.rvSuggestionsBrands.adapter = adapterBrands
                    binding.includeSuggestions.rvSuggestionsBrands.overScrollMode = View.OVER_SCROLL_NEVER
                    binding.includeSuggestions.rvSuggestionsBrands.isNestedScrollingEnabled = false
                    binding.includeSuggestions.rvSuggestionsBrands.visibility = View.VISIBLE
                }
            }
            if (!data.categories.isNullOrEmpty()) {
                adapterCategories.setWords(data.categories)

                // Same layout rule as the brands list, applied to category chips.
                binding.includeSuggestions.rvSuggestionsCategories.post {
                    val rowWidth = binding.includeSuggestions.rvSuggestionsCategories.width
                    val singleItemWidth =
                        resources.getDimensionPixelSize(R.dimen.item_width)
                    val itemsInOneRow = rowWidth / singleItemWidth
                    val spanCount = if (data.categories!!.size <= itemsInOneRow) 1 else 2

                    val layoutManager =
                        GridLayoutManager(requireContext(), spanCount, GridLayoutManager.HORIZONTAL, false)

                    binding.includeSuggestions.rvSuggestionsCategories.layoutManager = layoutManager
                    binding.includeSuggestions.rvSuggestionsCategories.adapter = adapterCategories
                    binding.includeSuggestions.rvSuggestionsCategories.overScrollMode = View.OVER_SCROLL_NEVER
                    binding.includeSuggestions.rvSuggestionsCategories.isNestedScrollingEnabled = false
                    binding.includeSuggestions.rvSuggestionsCategories.visibility = View.VISIBLE
                }
            }
        }

        // Called after the lists are filled and whether or not suggestions were found.
        suggestViewModel.emptySearchResult()

        // When there are no suggestions, the panel is hidden and the not-found screen is shown,
        // even if the response carried brands or categories.
        if (success) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            navigateErrorNotFound()
        }
    }


    /**
     * The single-space text lets afterTextChanged return early, so clearing the field here does
     * not reopen the options panel.
     */
    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.setText(" ")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * Rebuilds the top-search chips. A tap runs the same guarded multipleSearch as history items,
     * and an empty list hides both the title and the list.
     */
    private fun setupTopSearches(data: List<String>) {
        adapterMostSeller = MostSellerAdapter {
            val listWords = mutableListOf<String>()

            listWords.add(it)
            if (!searching) {
                searching = true
                homeViewModel.multipleSearch(listWords)
            }
            trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())
            binding.includedToolbar.etSearch.setText("")
        }

        val mostSearch = data.isNotEmpty()
        if (mostSearch) {
            adapterMostSeller.setWords(data)
            // Passes the space_100 dimension in pixels to AutoFitGridLayoutManager as its width
            // argument.
            val width = resources.getDimensionPixelSize(R.dimen.space_100)
            val autoLayoutManager = AutoFitGridLayoutManager(requireContext(), width)
            binding.includeSeachOptions.rvSuggestions.layoutManager = autoLayoutManager
            binding.includeSeachOptions.rvSuggestions.adapter = adapterMostSeller
            binding.includeSeachOptions.rvSuggestions.visibility = View.VISIBLE
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    /**
     * The first lambda searches the tapped word. The second deletes it, and the deletion feeds
     * back through removeWordResult to reload this list.
     */
    private fun setupHistoryWords(data: List<Word>) {

        adapterHistory = HistoryWordsAdapter({ word ->
            val listWords = mutableListOf<String>()
            listWords.add(word.word)
            if (!searching) {
                searching = true
                homeViewModel.multipleSearch(listWords)
            }
            trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())
            binding.includedToolbar.etSearch.setText("")
        }, {
            suggestViewModel.deleteWord(it)
        })

        val history = data.isNotEmpty()
        if (history) {
            adapterHistory.setWords(data)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
        }
    }

    /**
     * Both requests answer through the topSearchesResult and wordsResult observers registered in
     * setListenerSuggest.
     */
    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
    }

    /**
     * Every view model is scoped to this fragment, so they survive configuration changes but are
     * not shared with other fragments.
     */
    private fun initViewModel() {
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        bannerViewModel = ViewModelProvider(this, viewModelFactory).get(BannerViewModel::class.java)
        promotionalEventsViewModel = ViewModelProvider(this, viewModelFactory).get(PromotionalEventsViewModel::class.java)

        recommendedProductsViewModel = ViewModelProvider(this, viewModelFactory).get(
            RecommendedProductsViewModel::class.java
        )
        // Makes homeViewModel a lifecycle observer of this fragment. Any exception thrown while
        // registering is swallowed, so setup continues without it.
        try {
            lifecycle.addObserver(homeViewModel)
        } catch (ex: Exception) {
        }
    }

    /**
     * Progress hides the loading view rather than showing it. Failures go to onError and successes
     * to onSuccess.
     */
    private fun listenToObserver() {
        homeViewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> {
                    hideLoadingView()
                }
                is Outcome.Failure -> {
                    onError(outcome.e)
                }
                is Outcome.Success -> {
                    onSuccess(outcome.data)
                }
            }
        }

        // Null section lists are ignored. The first non-null one stops the shimmer, hides it and
        // replaces the adapter's sections.
        homeViewModel.homeSectionObservable.observe(viewLifecycleOwner) {
            it?.let {
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                adapterV2.updateSections(it)
            }
        }
    }

    /**
     * Also handed to adapterV2 as a function reference, so adapter items reach communication
     * through this method.
     */
    fun handleEvent(action: CommunicationAction) {
        communication.onFragmentEvent(action)
    }

    /**
     * Dispatches each HomeActions result. Several branches chain into further homeViewModel calls
     * whose results come back through this same method.
     */
    private fun onSuccess(data: HomeActions) {
        when (data) {
            is HomeActions.OnNewToken -> {
                preferences.user = data.jwtResponse.tokenJwt
                val idToken = decodeUserToken(data.jwtResponse.tokenJwt)
                // The order id decoded from the new token is stored, or an empty string when
                // decoding yields null.
                preferences.orderId = idToken?.orderId ?: ""
            }
            is HomeActions.OnVersionValidate -> {
                // Only versions above 1128 force an update. A versionCode of 1129 shows the
                // dialog, while 1128 or lower goes straight to showHome.
                checkUpdateVersion(data.versionCode > 1128)
            }
            is HomeActions.OnVersionValidateError -> {
                homeViewModel.showHome()
            }
            is HomeActions.OnUpdateUser -> {
                preferences.user = data.jwtResponse.tokenJwt
                val idToken = decodeUserToken(data.jwtResponse.tokenJwt)
                preferences.orderId = idToken?.orderId ?: ""
                // Switches the drawer button icon, then reloads the sections for the updated user.
                // Both branches send the same arguments.
                binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                binding.drawerButton.requestLayout()
                val userToken = decodeUserToken(
                    preferences.user
                )
                if (userToken?.prime != null) {
                    homeViewModel.getHomeSection(
                        eventId, latitudGPS, longitudGPS
                    )
                } else {
                    homeViewModel.getHomeSection(
                        eventId,
                        latitudeGPS = latitudGPS,
                        longitudeGPS = longitudGPS
                    )
                }
            }
            is HomeActions.OnUpdateOrderId -> {
                // Stores the event's order form id, then fetches the cart, whose answer arrives as
                // OnCartFetched and updates the badge.
                preferences.eventOrderFormId = data.orderFormResponse.orderFormId
                homeViewModel.fetchCart()
            }
            is HomeActions.OnCartFetched -> {
                addCartBadge(data.count)
            }
            is HomeActions.OnProductAdded -> {
                addCartBadge(data.count)
            }
            is HomeActions.OnProductDeleted -> {
                addCartBadge(data.count)
            }
            is HomeActions.OnCategoriesFound -> {
                // Keeping the categories also clears search focus, which collapses the options
                // panel. It starts the shimmer that homeSectionObservable later stops, then begins
                // event validation.
                categories = data.categories
                binding.includedToolbar.etSearch.clearFocus()
                binding.shimmerContainer.startShimmer()

                validateLocation()
            }
            is HomeActions.OnBannerProductsFound -> {
                goToProductFound(data.productsResponse, data.productClusterId)
            }
            is HomeActions.OnValidateEvent -> {
                // The background is trimmed before the emptiness check and before parsing. For
                // example, " #1A2B3C " becomes "#1A2B3C". Color.parseColor throws
                // IllegalArgumentException for text it cannot parse. With no background the header
                // keeps its colour and only the status bar changes.
                if (data.homeSection.event?.background?.trim().isNullOrEmpty().not()) {
                    binding.headerView.setBackgroundColor(Color.parseColor(data.homeSection.event!!.background!!.trim()))
                    requireActivity().window.statusBarColor = Color.parseColor(data.homeSection.event!!.background!!.trim())
                } else {
                    requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)

                }

                // Guests always request sections with empty coordinates. Signed-in users send the
                // stored ones, and both of their branches send the same values.
                if (preferences.isGuestUser) {
                    homeViewModel.getHomeSection(
                        eventId,
                        latitudeGPS = "",
                        longitudeGPS = ""
                    )
                } else {
                    val userToken = decodeUserToken(
                        preferences.user
                    )
                    if (userToken?.prime != null) {
                        homeViewModel.getHomeSection(
                            eventId,
                            latitudeGPS = latitudGPS,
                            longitudeGPS = longitudGPS
                        )
                    } else {
                        homeViewModel.getHomeSection(
                            eventId,
                            latitudeGPS = latitudGPS,
                            longitudeGPS = longitudGPS
                        )
                    }
                }
            }
            is HomeActions.OnMultipleSearch -> {
                // Results without text are dropped, so the keyword list may be shorter than the
                // result list.
                goToNextScreen(data.searchResult.mapNotNull { it.text })
            }
            else -> {}
        }
    }

    private fun checkUpdateVersion(isNeedUpdate: Boolean) {
        when {
            isNeedUpdate -> {
                showForceUpdateDialog()
            }
            else -> {
                homeViewModel.showHome()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside, and its only button opens the
     * store page for this package.
     */
    private fun showForceUpdateDialog() {
        AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.Theme_AppCompat_Dialog
            )
        ).apply {
            setTitle("Nueva versi\u00f3n disponible")
            setMessage("Necesitas actualizar a la nueva versi\u00f3n para obtener una mejor experiencia")
            setCancelable(false)
            setPositiveButton("Actualizar") { _, _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireActivity().packageName)
                    )
                )
            }
        }.show()
    }

    /**
     * Hides the loading view, prints the stack trace and passes the error to showErrorMessage.
     */
    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessage(error)
    }

    /**
     * Logs a search-box usability event. searchBack is the second argument, after the action,
     * followed by fixed space labels.
     */
    private fun trackingEventFirebase(
            action: String, searchBack: String) {
        tracking.createUsabilityEventAnalytics(getString(R.string.search_box_event), action, searchBack, "",
            "espacio", getString(R.string.home_space))
    }

    /**
     * The slot resource is prepended to both creativeSlot and locationID, so empty values are
     * logged as the bare prefix.
     */
    private fun trackingPromotionEventFirebase(
        eventType: String, promotionId: String, promotionName: String,
        creativeName: String, creativeSlot: String, locationID: String) {
        tracking.createPromotionEventAnalytics(eventType, promotionId, promotionName, creativeName,
            getString(R.string.slot).plus(creativeSlot), getString(R.string.slot).plus(locationID))
    }

    /**
     * Collapses the options panel and close icon, then hides the keyboard through the local
     * hideKeyboard method.
     */
    private fun hideSearchOptions() {
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Clicking the close icon collapses the options panel. The result is forwarded only if a
     * search is still marked running, and the flag is cleared first, so a repeated result for the
     * same search is dropped.
     */
    private fun goToNextScreen(listKeyword: List<String>) {
        hideLoadingView()
        binding.includedToolbar.ivCloseSearch.performClick()
        if (searching) {
            searching = false
            handleEvent(
                CommunicationAction.OnSearchResult(
                    listKeyword, false
                )
            )
        }
    }

    private fun goToProductFound(productsResponse: ProductsResponse, productClusterId: String) {
        handleEvent(CommunicationAction.OnBannerProductsResult(productsResponse, productClusterId))
    }

    /**
     * Requires an attached view, since requireView throws once the view is destroyed.
     */
    private fun hideKeyboard() {
        val systemService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputManager = systemService as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun showGuestDialog() {
        handleEvent(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * A positive count makes the badge visible. Zero or less still updates the text but leaves
     * visibility as it was.
     */
    fun addCartBadge(count: Int) {
        if (count > 0) {
            binding.cartCounter.visibility = View.VISIBLE
        }
        binding.cartCounter.text = count.toString()
    }

    /**
     * Uses the size of the locally stored cart list rather than a server count.
     */
    fun updateBadge() {
        addCartBadge(preferences.cartList.size)
    }

    /**
     * Both branches request the sections with the same arguments, then refresh the cart count.
     */
    override fun addProduct() {
        val userToken = decodeUserToken(preferences.user)
        if (userToken?.prime != null) {
            homeViewModel.getHomeSection(
                eventId,
                latitudeGPS = latitudGPS,
                longitudeGPS = longitudGPS
            )
        } else {
            homeViewModel.getHomeSection(
                eventId,
                latitudeGPS = latitudGPS,
                longitudeGPS = longitudGPS
            )
        }
        homeViewModel.fetchCart()
    }

    /**
     * Each location update resets both stored coordinates to empty strings.
     */
    override fun onLocationChanged(location: Location) {
        latitudGPS = ""
        longitudGPS = ""
    }

    companion object {
        /**
         * The event is kept in the arguments bundle, so a fragment recreated by the system shows
         * the same event.
         */
        fun newInstance(
            eventId: String,
            eventName: String,
            backgroundEvent: String
        ): EventFragment {
            val fragment = EventFragment()
            fragment.arguments = Bundle().apply {
                putString("eventId", eventId)
                putString("eventName", eventName)
                putString("backgroundEvent", backgroundEvent)
            }
            // The coordinates are plain fields, not arguments, so a recreated fragment starts them
            // from their initial values.
            fragment.latitudGPS = ""
            fragment.longitudGPS = ""
            return fragment
        }
    }
}
