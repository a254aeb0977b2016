/*
 * Shows the user's personal shopping lists and lets them create, rename, delete and open lists,
 * and save either one product (by a stored sku id) or the whole cart into chosen lists. Results
 * from MyListViewModel's outcome LiveData go through onSuccess or onError, which drive configUi,
 * snackbars and navigation; each fetch rebuilds the MyListsAdapter. A search toolbar shares the
 * screen: a TextWatcher debounces typing into SuggestViewModel requests, whose LiveData fills the
 * suggestion, top-search and history lists, and a chosen keyword goes to the host through the
 * communication channel. The searching flag and currentSearch are state shared by the watcher, the
 * key listener, the adapters and goToNextScreen. initViewModel must run before anything in
 * onViewCreated reads viewModel.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.mylists.MyListAction
import com.norvilio.pe.wong.dashboard.sections.mylists.adapter.MyListsAdapter
import com.norvilio.pe.wong.dashboard.sections.mylists.adapter.OnClickAdapter
import com.norvilio.pe.wong.dashboard.sections.mylists.model.AddProducstListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku
import com.norvilio.pe.wong.dashboard.sections.mylists.model.UpdateListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.dialogs.CreateListDialog
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.dialogs.EditListDialog
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentMyListsBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Constants
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyListsFragment : CommunicationFragment(), OnClickAdapter {
    /**
     * Pending debounced suggestion request. It is cancelled on each new non-blank edit, on blank
     * text and in goToNextScreen, so only the latest query can reach the ViewModel.
     */
    private var searchJob: Job? = null
    lateinit var binding: FragmentMyListsBinding
    private lateinit var myListsAdapter: MyListsAdapter
    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Product to save into lists, read once in onViewCreated. When it is null, configUi makes the
     * save button INVISIBLE. The non-cart branch of saveProductOnList dereferences it with !!.
     */
    private var skuId: String? = null

    /**
     * Taken from preferences in onCreate. When true, saving copies the cart into each checked list
     * instead of adding per-list quantities of one sku.
     */
    private var fromCart = false

    lateinit var viewModel: MyListViewModel

    /**
     * Gate so that a chosen keyword triggers at most one navigation. Click and key handlers set it
     * to true just before goToNextScreen, which resets it. Any text edit also resets it to false.
     */
    var searching = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created on first access with the injected factory, so it is
     * usable only after onAttach has run the injection.
     */
    internal val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }

    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    /**
     * Passed to showUpToast. It becomes false once a valid search is submitted with Enter.
     */
    internal var showingToast = true

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val preferences by lazy {
        Preferences(requireContext())
    }

    private val tracking = EventTrackingAnalytics()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which initViewModel and the suggestViewModel delegate both need
        // later.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter built next starts empty. configUi replaces it once lists are fetched, using
        // the skuId that onViewCreated has read by then.
        fromCart = preferences.fromCart

        myListsAdapter = MyListsAdapter(
            mutableListOf(),
            skuId,
            fromCart
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMyListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed only to open the drawer from the menu button. The !! throws if the host is not a
        // MainActivity or its binding is null.
        activityMainBinding = (activity as? MainActivity)?.binding!!

        //setUpView
        doOnPrime()
        // Must come before the skuId check below, because viewModel is lateinit and is assigned
        // here.
        initViewModel()
        setColorBackground()

        // The sku id is handed over through preferences and consumed once. Clearing it stops a
        // later opening of this screen from picking up the same product.
        if (viewModel.preferences.skuIdAddList.isNotEmpty()) {
            skuId = viewModel.preferences.skuIdAddList
            viewModel.preferences.setSkuAddList("")
        }

        // Stays visible until onSuccess or onError closes it when the fetchLists result arrives
        // through the outcome observer.
        showProgressBar(binding.progressBar, binding.loadingImageView)

        updateCartTotals()

        viewModel.fetchLists()
        listeners()
        setScreenName("Listas personales", requireContext())
        setListenerSuggest()

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setListenerSuggest() {
        // A successful suggestion result hides the progress bar that the debounced job showed,
        // then renders the lists. Progress and Failure are ignored.
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> {}
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    setUpSuggestions(outcome.data.payload)
                }

                is Outcome.Failure -> {}
                else -> {}
            }
        }

        // Fills the most-searched panel. Only Success is acted on.
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> {
                }

                is Outcome.Success -> {
                    setupTopSearches(outcome.data.payload.topSearches)
                }

                is Outcome.Failure -> {}
            }
        }

        suggestViewModel.wordsResult.observe(viewLifecycleOwner) { history ->
            setupHistoryWords(history)
        }

        // A successful deletion reloads history, so wordsResult re-renders the list without the
        // removed word.
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                suggestViewModel.getAllWords()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("MyListsFragment")
    }

    private fun setColorBackground() {
        // Uses the event colour only when both eventId and backgroundColor are non-empty, and
        // otherwise yellow_50. Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        if (preferences.eventId != "") {
            if (preferences.backgroundColor != "") {
                binding.headerView.setBackgroundColor(Color.parseColor(preferences.backgroundColor))

                requireActivity().window.statusBarColor =
                    Color.parseColor(preferences.backgroundColor)
            } else {
                binding.headerView.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.yellow_50
                    )
                )
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            }
        } else {
            binding.headerView.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.yellow_50
                )
            )
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        }
    }

    /**
     * Attaches whichever adapter configUi last built and registers this fragment as its
     * OnClickAdapter, so edit, delete and detail clicks arrive here.
     */
    private fun setupRecyclerView() {
        binding.rvListasCompras.adapter = myListsAdapter
        myListsAdapter.notifyDataSetChanged()
        myListsAdapter.setOnClickAdapter(this)
    }

    /**
     * Valida si es usuario Prime para mostrar icono de wong Prime
     */
    private fun doOnPrime() {
        val sharePreferences = Preferences(requireContext())
        val encodedUserToken = sharePreferences.user
        // If decodeUserToken returns null or prime is absent, the default logo stays.
        val user = decodeUserToken(encodedUserToken)
        if (user?.prime?.isPrime == true) {
            binding.ivLogo.setImageResource(R.drawable.ic_logo_wong_prime)
            binding.ivLogo.requestLayout()
        }
    }

    private fun listeners() {
        binding.edtCreateList.onTextChanged {
            // Any text enables the button, including spaces only. The click handler then rejects
            // whitespace-only names with a snackbar.
            binding.btnCreateList.isEnabled = it.isNotEmpty()
        }
        binding.btnCreateList?.setOnClickListener {
            it.hideKeyboard()
            if (binding.edtCreateList.text.toString().isNotBlank()) {
                // Kept in a field because creation is asynchronous: the OnCreateList success
                // branch reads it later for analytics.
                listName = binding.edtCreateList.text.toString()
                viewModel.createList(listName)
                // The dialog opens at once, before the create result arrives.
                CreateListDialog(requireContext()).show()
                binding.llEmptyList.hide()
            } else {
                view?.snackBar("El nombre de la lista no puede estar vacío.", "")
            }
        }

        // Reveals the create-list input and the list from the empty state without refetching.
        binding.createListButton.setOnClickListener {
            binding.llEmptyList.hide()
            binding.rvListasCompras.show()
            binding.edtCreateList.show()
            binding.btnCreateList.show()
        }
        binding.saveButton.setOnClickListener {
            // Sends the adapter's current rows, with their checked flags and quantities, to
            // saveProductOnList.
            saveProductOnList(myListsAdapter.getUpdatedList())
        }

        binding.cartImageView.setOnClickListener {
            // Guests get the guest dialog instead of the cart.
            if (viewModel.getIsGuestUser()) {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }
        }

        // Focus toggles the search options panel and the close icon. Gaining focus also loads top
        // searches and history. Both directions log a usability event.
        binding.includedToolbar.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.includeSeachOptions.root.visibility = View.VISIBLE
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                } else {
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    hideKeyboard()
                }
                val label = getString(R.string.my_list_event) + ":" + getString(R.string.foco_search_text_label)
                val action = getString(R.string.click_action)
                tracking.createUsabilityEventAnalytics(
                    label,
                    action,
                    "",
                    "",
                    "",
                    ""
                )
            }
        // Normalises spaces and debounces suggestion requests. Any edit also reopens the searching
        // gate.
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searching = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(searchText: Editable) {
                // Skips text whose trimmed form equals the last query. Example: with currentSearch
                // "leche", typing "leche " trims to "leche" and returns without a new request.
                if (searchText.toString().trim() == currentSearch) return

                // Collapses runs of whitespace, so "pan   integral" becomes "pan integral".
                // setText re-enters this callback with the cleaned text, and the return below
                // stops the uncleaned text from being handled too.
                val newText = searchText.toString().replace("\\s{2,}".toRegex(), " ")

                if(searchText.toString() != newText){
                    binding.includedToolbar.etSearch.setText(newText)
                    binding.includedToolbar.etSearch.setSelection(newText.length)
                    return
                }

                // Non-blank text hides the options panel and schedules a suggestion request. Blank
                // text cancels it and shows the options panel instead.
                if (searchText.toString().isNotBlank() && searchText.toString() != " ") {
                    currentSearch = searchText.toString()
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    searchJob?.cancel()
                    // waits before requesting suggestions so fast typing cancels the previous request
                    searchJob =
                        lifecycleScope.launch {
                            // Waits delayMillis (1000 ms). A keystroke in that window cancels this
                            // job before the request goes out.
                            delay(delayMillis)
                            binding.progressBar.show()
                            suggestViewModel.getSearchSuggestions(searchText.toString())
                        }
                } else {
                    // Constants.useNavigationPrime is consumed once here: it keeps the options
                    // panel hidden for this one blank edit and is then reset.
                    searchJob?.cancel()
                    binding.progressBar.hide()
                    if (Constants.useNavigationPrime) {
                        Constants.useNavigationPrime = false
                        binding.includeSeachOptions.root.visibility = View.GONE
                    } else {
                        binding.includeSeachOptions.root.visibility = View.VISIBLE
                    }
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                }
            }
        }
        binding.includedToolbar.etSearch.addTextChangedListener(textWatcher)

        binding.includedToolbar.etSearch.setOnClickListener {
            binding.includedToolbar.etSearch.addTextChangedListener(
                textWatcher
            )
            /**
             * muestra al usuario las opciones de búsquedas cuando haga clic en el campo de texto
             */
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE

            val action = getString(R.string.home_event) + ":" + getString(R.string.foco_search_text_label)
            trackingEventFirebase(action, getString(R.string.click_action))
        }

        // Enter on ACTION_DOWN submits the field's text, logs the search and clears the field.
        // Returning false lets the event continue to other handlers.
        binding.includedToolbar.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                view?.hideKeyboard()
                val listKeyword = mutableListOf<String>()
                listKeyword.add(binding.includedToolbar.etSearch.text.toString())
                if (!searching) {
                    if (!binding.includedToolbar.etSearch.text.toString().isNullOrBlank()) {
                        // Length is counted before trimming, so "ab " (3 characters) passes while
                        // "ab" shows the minimum-characters toast. The trimmed text goes into
                        // history.
                        if (binding.includedToolbar.etSearch.text.length > 2) {
                            searching = true
                            showingToast = false
                            suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                            binding.includeSeachOptions.root.visibility = View.GONE
                            // After a submitted search, a click on the field no longer reopens the
                            // options panel through this listener.
                            binding.includedToolbar.etSearch.setOnClickListener(null)
                            goToNextScreen(listKeyword)
                        } else {
                            showUpToast(
                                getString(R.string.insert_min_characters),
                                showingToast
                            )
                        }
                    } else {
                        showUpToast(
                            getString(R.string.insert_min_characters),
                            showingToast
                        )
                    }
                }
                val actionSearch = getString(R.string.search_action)
                trackingEventFirebase(actionSearch, binding.includedToolbar.etSearch.text.toString())
                // Clearing the field fires afterTextChanged with blank text. That reshows the
                // options panel, unless the prime flag is set, and reloads top searches and
                // history.
                binding.includedToolbar.etSearch.text = Editable.Factory.getInstance().newEditable("")
            }

            false
        }

        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includedToolbar.ivCloseSearch.visibility = View.GONE
            hideKeyboard()
        }

        //voice
        binding.includeSeachOptions.voiceSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
        }

        //multiple
        binding.includeSeachOptions.multipleSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
        }

        //scan
        binding.includeSeachOptions.scanProductSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
        }

        binding.menuLinearLayout.setOnClickListener {
            if (preferences.isGuestUser) {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else {
                activityMainBinding.drawerLayout?.openDrawer(Gravity.LEFT)
            }
        }
    }

    /**
     * Used by suggestion, brand and category clicks. Those callers set searching to false first,
     * so the gate here always opens and navigation follows.
     */
    private fun setUpMultipleSearch(keyword: String){
        view?.hideKeyboard()
        val listKeyword = mutableListOf<String>()
        listKeyword.add(keyword)
        if(!searching) {
            searching = true
            goToNextScreen(listKeyword)
        }
        binding.includedToolbar.etSearch.text = Editable.Factory.getInstance().newEditable("")

    }

    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        /**
         * setea las sugerencias con typeAhead
         */
        adapterSuggestions = SuggestionAdapter { word ->
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(word)
        }

        // A brand click combines the typed query with the brand. Example: currentSearch "leche"
        // and brand word "X" search for "leche X".
        adapterBrands = MostSellerAdapter { word ->
            searching = false
            setUpMultipleSearch(currentSearch + " " + word)
        }

        adapterCategories = MostSellerAdapter { word ->
            searching = false
            setUpMultipleSearch(word)
        }

        var isAvailableSuggestion = false

        // Brands and categories are shown only inside this branch. Without suggestions, the
        // not-found screen is opened even if brands or categories came back.
        if (!result.suggestions.isNullOrEmpty()) {
            isAvailableSuggestion = true
            adapterSuggestions.setWords(result.suggestions!!)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE

            if(!result.brands.isNullOrEmpty()){
                adapterBrands.setWords(result.brands)
                // Posted so the RecyclerView has been laid out and its width is known. width /
                // item_width gives how many items fit across; if all brands fit, one row is used,
                // else two. Example: width 1080 px and item_width 270 px give 4, so 3 brands use 1
                // row and 6 use 2.
                binding.includeSuggestions.rvSuggestionsBrands.post {
                    val spanCount = binding.includeSuggestions.rvSuggestionsBrands.width / resources.getDimensionPixelSize(R.dimen.item_width)
                    val spanCount_ = if (result.brands.size <= spanCount) 1 else 2
                    val spanBrands = spanCount_

                    val layoutManagerBrands = GridLayoutManager(requireContext(), spanBrands, GridLayoutManager.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsBrands.layoutManager = layoutManagerBrands
                    binding.includeSuggestions.rvSuggestionsBrands.adapter = adapterBrands
                    binding.includeSuggestions.rvSuggestionsBrands.overScrollMode = View.OVER_SCROLL_NEVER
                    binding.includeSuggestions.rvSuggestionsBrands.isNestedScrollingEnabled = false
                    binding.includeSuggestions.rvSuggestionsBrands.visibility = View.VISIBLE
                }

            }

            if(!result.categories.isNullOrEmpty()){
                adapterCategories.setWords(result.categories)
                // Same row rule as brands. If item_width exceeds the width, the count is 0 and any
                // non-empty list gets 2 rows.
                binding.includeSuggestions.rvSuggestionsCategories.post {
                    val spanCount = binding.includeSuggestions.rvSuggestionsCategories.width / resources.getDimensionPixelSize(R.dimen.item_width)
                    val spanCount_ = if (result.categories.size <= spanCount) 1 else 2
                    val spanCategories = spanCount_

                    val layoutManagerCategories = GridLayoutManager(requireContext(), spanCategories, GridLayoutManager.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsCategories.layoutManager = layoutManagerCategories
                    binding.includeSuggestions.rvSuggestionsCategories.adapter = adapterCategories
                    binding.includeSuggestions.rvSuggestionsCategories.overScrollMode = View.OVER_SCROLL_NEVER
                    binding.includeSuggestions.rvSuggestionsCategories.isNestedScrollingEnabled = false
                    binding.includeSuggestions.rvSuggestionsCategories.visibility = View.VISIBLE

                }

            }
        }
        suggestViewModel.emptySearchResult()
        if (isAvailableSuggestion) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            // Clears the field and asks the host to show the no-results screen.
            navigateErrorNotFound()
        }
    }

    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.text =
            Editable.Factory.getInstance().newEditable("")

        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * Builds a new adapter on every result. Its clicks pass through the same searching gate as
     * Enter, then clear the field.
     */
    private fun setupTopSearches(data: List<String>) {
        adapterMostSeller = MostSellerAdapter { topSearch ->
            val listKeyword = mutableListOf<String>()
            listKeyword.add(topSearch)
            if(!searching) {
                searching = true
                goToNextScreen(listKeyword)
            }
            binding.includedToolbar.etSearch.text = Editable.Factory.getInstance().newEditable("")
        }
        if (data.isNotEmpty()) {
            adapterMostSeller.setWords(data)

            // Two horizontal staggered rows, so chips of different widths pack side by side.
            val layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.HORIZONTAL
            )

            binding.includeSeachOptions.rvSuggestions.layoutManager = layoutManager
            binding.includeSeachOptions.rvSuggestions.adapter = adapterMostSeller
            binding.includeSeachOptions.rvSuggestions.visibility = View.VISIBLE
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    /**
     * A history click searches that word through the searching gate. Delete goes to the ViewModel,
     * and removeWordResult then reloads the list.
     */
    private fun setupHistoryWords(data: List<Word>) {
        adapterHistory = HistoryWordsAdapter(
            onItemClick = { item ->
                val listKeyword = mutableListOf<String>()
                listKeyword.add(item.word)
                if(!searching) {
                    searching = true
                    goToNextScreen(listKeyword)
                }
                binding.includedToolbar.etSearch.text = Editable.Factory.getInstance().newEditable("")

            },
            onDelete = { item ->
                suggestViewModel.deleteWord(item)
            }
        )
        if (data.isNotEmpty()) {
            adapterHistory.setWords(data)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            // The divider lines are hidden only in the empty case. This method never sets them
            // back to visible.
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }
    }

    private fun suggestionsSearch() {
        /**
         * obtiene las palabras mas buscadas
         */
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
    }

    /**
     * Expects the caller to set searching to true first. performClick runs the close icon's
     * listener, which hides the panels and the keyboard. The keyword list is then sent to the
     * host, and searching is reset for the next search.
     */
    private fun goToNextScreen(listKeyword: List<String>) {
        /**
         * navega a la siguiente pantalla
         */

        binding.progressBar.hide()
        searchJob?.cancel()

        //ocultar los layout includeSeachOptions y includeSuggestions
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        //simular el click del boton "x cerrar busqueda"
        binding.includedToolbar.ivCloseSearch.performClick()
        // When searching is already false, the panels are closed but no search is sent.
        if (!searching) {
            return
        } else {
            //se envia la lista al activity
            searching = false
            communication.onFragmentEvent(
                CommunicationAction.OnSearchResult(
                    listKeyword,
                    false
                )
            )
        }
    }

    /**
     * After the product is saved, a snackbar confirms it and the screen pops back.
     */
    private fun productSaveinList() {
        view?.snackBar("¡Producto guardado en lista!", "")
        requireActivity().onBackPressed()
    }

    private fun initViewModel() {
        // Scoped to this fragment. Registering it as a lifecycle observer lets it react to this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyListViewModel::class.java]
        lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    private fun listenToObserver() {
        // Bound to the view lifecycle, so results after onDestroyView are not delivered. Success
        // goes to onSuccess, Failure goes to onError, and everything else is ignored.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    onSuccess(it.data)
                }
                is Outcome.Failure -> {
                    onError(it.e)
                }
                else -> {}
            }
        }
    }

    /**
     * Cart mode sends one request per checked list, each carrying the full preferences.cartList.
     * Otherwise every list with quantity > 0 becomes one ProductList entry in a single request for
     * skuId. Example: list A qty 2 and list B qty 0 send only A. If nothing qualifies, no request
     * is sent and no progress bar is shown.
     */
    private fun saveProductOnList(listaCompra: MutableList<MyListResponse>) {
        val listaProducto = mutableListOf<ProductList>()
        val listaModify = mutableListOf<String>()
        if (fromCart) {
            listaCompra.forEach {
                if (it.isChecked) {
                    it.isChecked = false
                    // Cleared only when at least one list is checked. With none checked, the
                    // preference keeps its value.
                    preferences.fromCart = false
                    showProgressBar(binding.progressBar, binding.loadingImageView)
                    listaModify.add(it.listId)
                    viewModel.addListFromCart(
                        UpdateListRequest(
                            it.listId,
                            it.name,
                            preferences.cartList
                        )
                    )
                }
            }
        } else {
            listaCompra.forEach {
                if (it.quantity > 0)
                    listaProducto += ProductList(it.listId, it.quantity, it.sku, "")
            }
            if (listaProducto.size > 0) {
                showProgressBar(binding.progressBar, binding.loadingImageView)
                // Only reached when at least one quantity is positive. The !! throws if skuId is
                // still null.
                viewModel.addProductsList(AddProducstListRequest(skuId!!, listaProducto))
            }
        }
    }

    /**
     * Save button states: skuId set with lists gives VISIBLE, skuId set without lists gives GONE,
     * and no skuId gives INVISIBLE, which keeps its layout space.
     */
    private fun configUi(myListResponse: List<MyListResponse>?) {
        binding.includedToolbar.etSearch.clearFocus()
        skuId?.let {
            if (!myListResponse.isNullOrEmpty()) {
                binding.saveButton.visibility = View.VISIBLE
            } else {
                binding.saveButton.visibility = View.GONE
            }
        } ?: run {
            binding.saveButton.visibility = View.INVISIBLE
        }
        if (!myListResponse.isNullOrEmpty()) {
            binding.llEmptyList.hide()
            binding.rvListasCompras.show()
            binding.edtCreateList.show()
            binding.btnCreateList.show()
            // Builds a fresh adapter from each fetch with the current skuId and fromCart, so
            // earlier checks and quantities are dropped.
            myListsAdapter = MyListsAdapter(
                myListResponse.toMutableList(),
                skuId,
                fromCart
            )
            setupRecyclerView()
        } else {
            binding.llEmptyList.show()
            binding.rvListasCompras.hide()
            // The cast assumes the attached adapter is a MyListsAdapter, which setupRecyclerView
            // is the only code here to assign.
            if (binding.rvListasCompras.adapter != null)
                (binding.rvListasCompras.adapter as MyListsAdapter).clearList()
            binding.edtCreateList.hide()
            binding.btnCreateList.hide()
        }
    }

    private fun onSuccess(data: MyListAction) {
        // Every success result closes the progress bar first, whichever action it carries.
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        when (data) {
            is MyListAction.OnFetchList -> {
                configUi(data.myListResponse)
            }
            is MyListAction.OnFetchListEmpty -> {
                binding.includedToolbar.etSearch.clearFocus()
                binding.saveButton.visibility = View.GONE
                binding.llEmptyList.show()
                binding.rvListasCompras.hide()
                if (binding.rvListasCompras.adapter != null)
                    (binding.rvListasCompras.adapter as MyListsAdapter).clearList()
                binding.edtCreateList.hide()
                binding.btnCreateList.hide()
            }
            is MyListAction.OnCreateList -> {
                clearEdt()
                showSnackBar("¡Has creado una lista personal!")
                // Refetches so the new list appears, then logs listName, which was stored when the
                // create button was clicked.
                viewModel.fetchLists()
                trackingEventFirebase(listName)
            }
            is MyListAction.OnEditList -> {
                // Rename and delete only show a message here. No refetch is issued from this
                // method.
                showSnackBar("Has cambiado el nombre de tu lista.")
            }
            is MyListAction.OnDeleteList -> {
                showSnackBar("¡Has removido tu lista!")
            }
            is MyListAction.OnAddProductList -> {
                productSaveinList()
            }
            else -> {}
        }
    }

    private fun showSnackBar(message: String) {
        view?.snackBar(message, "")
    }

    private fun clearEdt() {
        binding.edtCreateList.setText("")
        binding.edtCreateList.clearFocus()
    }

    private fun onError(error: Throwable) {
        // Prints the stack trace, closes the progress bar and hands the error to showErrorMessage.
        error.printStackTrace()
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(error)
    }

    override fun onEditCLick(listaCompra: MyListResponse) {
        // The dialog receives the ViewModel and issues the rename itself. The result comes back
        // here as OnEditList.
        EditListDialog(requireContext(), viewModel, listaCompra).show()
    }

    override fun onDeleteClick(listId: String) {
        viewModel.deleteList(listId)
    }

    override fun onDetailList(list: MyListResponse, skus: List<Sku>) {
        // Lists with no skus stay on this screen with a snackbar instead of opening the detail
        // screen.
        if (skus.isNotEmpty()) {
            communication.onFragmentEvent(CommunicationAction.OnShowListDetail(list, skus))
        } else {
            showSnackBar("No hay productos en la lista elegida")
        }
    }

    companion object {
        fun newInstance() = MyListsFragment()
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Uses the fragment view's window token. requireView throws if called after the view is
        // destroyed.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun updateCartTotals() {
        // The badge shows the number of cart entries, and only for signed-in users. For guests its
        // visibility is not changed here.
        if (!preferences.isGuestUser) {
            binding.itemsQuantityTextView.show()
            binding.itemsQuantityTextView.text = preferences.cartList.size.toString()
        }
    }

    /**
     * Search-box overload: logs the action and the search text under the search box event.
     */
    private fun trackingEventFirebase(actionEvent: String, searchOption: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.search_box_event),
            actionEvent,
            searchOption,
            "",
            "espacio",
            getString(R.string.home_space)
        )
    }

    /**
     * Name from the last create click, read when the create result arrives.
     */
    private var listName = ""

    /**
     * List-creation overload: logs a successful creation with the list's name.
     */
    private fun trackingEventFirebase(listName: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.personal_list_event),
            getString(R.string.list_added_successfully_action),
            listName,
            "",
            "",
            ""
        )
    }

    /**
     * Debounce window in milliseconds between the last edit and the suggestion request.
     */
    val delayMillis = 1000L
    /**
     * Last non-blank query. It is used to skip repeated text and as the prefix for brand searches.
     */
    private var currentSearch = ""
}
