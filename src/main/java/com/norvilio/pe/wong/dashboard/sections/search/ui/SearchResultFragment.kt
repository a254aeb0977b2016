/*
 * Shows product search results as one tab per keyword, along with a search box that offers
 * debounced suggestions, search history, top searches and removable filter chips. A search goes
 * from viewModel.multipleSearch, through the outcome observer and onSuccess, into setUI. setUI
 * builds a TabsViewPagerAdapter holding a SearchResultListFragment for each keyword with products,
 * or an EmptySearchFragment for a keyword without them. The sort, brand and specification filters
 * and the paging offset live in fields that every new search reuses, and each list fragment
 * receives them. The searching flag blocks a second search while one is pending. Injection in
 * onAttach must run before either view model is created.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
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
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.BrandsFiltersApplyAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.AdvanceSearchDialogByFilters
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.adapter.TabsViewPagerAdapter
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.ShareSearchViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentSearchResultListBinding
import com.norvilio.pe.wong.databinding.FragmentSearchResultsBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * listKeyword is searched once, with empty filters, when the view is created; isMultiple only
 * swaps the header title.
 */
@SuppressLint("NotifyDataSetChanged")
class SearchResultFragment(
    private val listKeyword: List<String> = ArrayList(),
    private val isMultiple: Boolean = false,
) : CommunicationFragment() {
    /**
     * Rebuilt on every setUI call, so each search result replaces all previous tabs.
     */
    lateinit var adapter: TabsViewPagerAdapter

    /**
     * Decoded from the stored token only for signed-in users and stays null for guests; setUI
     * reads its prime flag to pick the drawer logo.
     */
    private var userSession: User? = null

    /**
     * Injected in onAttach; it builds both SearchViewModel and SuggestViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchViewModel
    private lateinit var adVanceSearchDialog: AdvanceSearchDialogByFilters
    /**
     * canLoadMore and offset are copied from each search result and handed to new list fragments;
     * Enter searches and applyFilter reset offset to 0 together with viewModel.restartOffset().
     */
    private var canLoadMore = false
    /**
     * Set from outside; setFilterView reads it once, when every filter is empty, to clear the
     * dialog's selections and then resets it.
     */
    private var alreadyFiltered = false
    private var offset = 0
    /**
     * Brand names joined by "/", for example "A/B"; empty means no brand filter.
     */
    private var brandFilter: String = ""
    /**
     * "key,name" pairs joined by "/", sent to the search; specificationFilterApply holds the
     * matching "title: name" labels, also joined by "/", for the chips.
     */
    private var specificationFilter = StringBuilder()
    private var specificationFilterApply = StringBuilder()
    /**
     * Sort code, either empty or one of the codes that getSimpleFilter maps to a label.
     */
    private var basicFilter: String = ""
    /**
     * Pending debounced suggestion request; cancelled when new text arrives or when Enter starts a
     * search.
     */
    private var searchJob: Job? = null
    private var onRadioButtonSelected: OnRadioButtonSelectedSearch? = null
    /**
     * Source list for both specification strings; it is also published to the shared view model on
     * every multiple search.
     */
    private var listSpecificationsFilter: MutableList<EspecificationFilterValues> = ArrayList()
    private var filterFilterFieldsResponse: FilterFieldsResponse? = null
    private val preferences by lazy { Preferences(requireContext()) }
    /**
     * Set to each result's text inside setUI, so after a multi-keyword search it holds the last
     * keyword. The filter dialog, applyFilter and searchByFilter all search on it, and the !!
     * there throws if it is null.
     */
    private var textSearched: String? = ""
    /**
     * Last text sent for suggestions. It lets the watcher skip repeats and prefixes a tapped brand
     * suggestion.
     */
    private var currentSearch = ""

    /**
     * Passed to showUpToast with the minimum-length message; it becomes false after the first
     * accepted Enter search.
     */
    internal var showingToast = true
    private val tracking = EventTrackingAnalytics()

    internal lateinit var binding: FragmentSearchResultsBinding
    private lateinit var activityMainBinding: ActivityMainBinding
    private lateinit var sharedViewModel: ShareSearchViewModel
    private lateinit var searchResultListFragmentBinding: FragmentSearchResultListBinding
    internal val suggestViewModel by viewModels<SuggestViewModel> { viewModelFactory }
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    /**
     * True from the moment a search is sent until setUI handles its results; while it is true,
     * Enter and list taps send no new search. Any keystroke also clears it.
     */
    internal var searching = false
    private var multifilters: List<String>? = null
    /**
     * Debounce delay for suggestion requests, in milliseconds.
     */
    internal val delayMillis = 1000L

    /**
     * Injection here fills viewModelFactory before onCreateView and onViewCreated need it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The token is read and decoded only for non-guest users, so userSession stays null for
        // guests.
        val userToken = Preferences(requireContext()).user
        if (!Preferences(requireContext()).isGuestUser) {
            userSession = decodeUserToken(userToken)
        }
        // Every later method reads binding, so nothing here may run before onCreateView.
        binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun updateMultifilters(filters: List<String>) {
        multifilters = filters
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be MainActivity; the !! throws in any other activity.
        activityMainBinding = (activity as? MainActivity)?.binding!!
        if (isMultiple) binding.titleTextView.text = getString(R.string.multiple_search_title)
        // Registers the outcome observer before the first search below is sent.
        initViewModel()

        // Initial search with the constructor keywords and the still-empty filters.
        viewModel.multipleSearch(listKeyword, brandFilter, specificationFilter.toString(), basicFilter)
        sharedViewModel = ViewModelProvider(this.requireActivity()).get(ShareSearchViewModel::class.java)
        // The activity-scoped shared count drives the cart badge.
        sharedViewModel.textData.observe(viewLifecycleOwner) {
            updateBagdeSearch(it)
        }
        setListeners()
        setColorBackground()
        setListenerSuggest()
    }

    /**
     * Wires the suggestion LiveData to the UI. Failure and progress states change nothing; only
     * successes update the views.
     */
    private fun setListenerSuggest() {
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Failure -> {
                }

                is Outcome.Progress -> {
                }

                is Outcome.Success -> {
                    // Hides the spinner, then builds the suggestion, brand and category lists from
                    // the payload.
                    binding.progressBarSearch.hide()
                    setUpSuggestions(result.data.payload)
                }
                else -> {}
            }
        }
        // Top searches fill the "most searched" row of the options panel.
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Failure -> {
                }

                is Outcome.Progress -> {
                }

                is Outcome.Success -> {
                    setupTopSearches(result.data.payload.topSearches)
                }
            }
        }

        suggestViewModel.wordsResult.observe(viewLifecycleOwner) { words ->
            setupHistoryWords(words)
        }

        // A successful deletion reloads history, which comes back through wordsResult and rebuilds
        // the list.
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) { deleted ->
            if (deleted) suggestViewModel.getAllWords()
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("SearchResultFragment")
    }

    /**
     * The custom colour is used only when both eventId and backgroundColor are non-empty;
     * otherwise the header and status bar use yellow_50. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun setColorBackground() {
        if (preferences.eventId != "") {
            if (preferences.backgroundColor != "") {
                binding.headerView.setBackgroundColor(Color.parseColor(preferences.backgroundColor))
                requireActivity().window.statusBarColor = (Color.parseColor(preferences.backgroundColor))
            } else {
                binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            }
        } else {
            binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        }
    }

    /**
     * Builds one tab per search result. For results for "a" and "b", where only "a" has products,
     * the tabs are a list fragment for "a" and an EmptySearchFragment for "b", and a no-results
     * event is tracked for "b". It also hides the options and suggestion panels and wires the
     * header buttons.
     */
    private fun setUI(searchResult: List<SearchResult>, canLoadMoreResult: Boolean, offsetResult: Int) {
        canLoadMore = canLoadMoreResult
        offset = offsetResult

        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE

        adapter = TabsViewPagerAdapter(requireActivity())
        binding.includeSeachOptions.root.visibility = View.GONE

        searchResult.forEach { result ->
            textSearched = result.text
            // A tab gets the product list only when results is non-null, products is non-empty and
            // the text is non-empty; the !! throws if the text is null.
            if (result.objectSearch.results != null &&
                result.objectSearch.products.isNotEmpty() &&
                textSearched!!.length != 0
            ) {
                adapter.removeFragment(EmptySearchFragment())
                // Each list fragment gets this fragment, its own text, the first result's text,
                // every filter and the paging state. Its callback stores the binding that
                // applyFilter, setFilterView and onError use, so whichever list fragment reports
                // last is the one they touch.
                adapter.addFragment(
                    SearchResultListFragment.newInstance(
                        this,
                        result.text!!,
                        searchResult[0].text!!,
                        basicFilter,
                        brandFilter,
                        specificationFilter,
                        specificationFilterApply,
                        canLoadMore,
                        offset,
                    ) { listBinding ->
                        searchResultListFragmentBinding = listBinding
                    },
                    result.text!!,
                )
            } else {
                trackingEventFirebase("Buscador", "Búsqueda sin resultados", "Foco search")
                adapter.addFragment(EmptySearchFragment(), result.text!!)
            }
            // Reset once per result; with an empty result list the flag keeps its previous value.
            searching = false
        }

        // Signed-in prime users see the prime logo on the drawer button.
        if (!preferences.isGuestUser) {
            userSession?.prime?.let { prime ->
                if (prime.isPrime) {
                    binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                    binding.drawerButton.requestLayout()
                }
            }
        }
        // Posted so the adapter and tab mediator attach after the current layout pass; tab titles
        // come from adapter.getPageTitle.
        binding.viewPager.post {
            binding.viewPager.adapter = adapter
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()

            // A single keyword needs no tab strip, so it is hidden.
            if (searchResult.size == 1) {
                binding.tabLayout.visibility = View.GONE
            }
        }

        // Back pops this fragment's back stack entry if there is one; otherwise it clears the
        // sawProductDetail flag and falls back to the activity's back handling.
        binding.arrowBackSearchresult.setOnClickListener {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                requireActivity().supportFragmentManager.popBackStack()
            } else  {
                if (Utils.sawProductDetail){
                   Utils.sawProductDetail = false
                  requireActivity().onBackPressed()
                } else {
                    requireActivity().onBackPressed()

                }
            }
        }

        // Guests get the guest dialog instead of the drawer.
        binding.menuLinearLayout.setOnClickListener {
            if (preferences.isGuestUser) {
                showGuestDialog()
            } else {
                activityMainBinding.drawerLayout?.openDrawer(Gravity.LEFT)
            }
        }

        // The cart opens through the host's communication channel; guests are sent to the guest
        // dialog.
        binding.cartImageView.setOnClickListener {
            if (viewModel.getIsGuestUser()) {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }
        }

        // A new dialog is built on every tap, using the current textSearched. applyFilter and
        // setFilterView use this lateinit field, so the dialog must have been opened before they
        // run, or they throw.
        binding.filterButtonF.setOnClickListener {
            adVanceSearchDialog = AdvanceSearchDialogByFilters(
                requireContext(),
                this,
                "",
                textSearched!!,
                viewModel,
                viewLifecycleOwner,
            )
            adVanceSearchDialog.show()
        }

        // Shows the cart count stored in preferences and hides the spinner.
        getProductsCart()
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * Detaches the pager adapter in a posted task as the view goes away.
     */
    override fun onDestroyView() {
        binding.viewPager.post {
            binding.viewPager.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Wires the search box. Typing asks for suggestions, Enter runs a full search, and the panel
     * buttons forward to the host.
     */
    private fun setListeners() {
        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includedToolbar.ivCloseSearch.visibility = View.GONE
            hideKeyboard()
        }
        // Typing clears the searching flag. afterTextChanged ignores text whose trimmed form
        // equals currentSearch and collapses runs of whitespace. Non-blank text starts a debounced
        // suggestion request, and blank text opens the options panel with history and top
        // searches.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Intentionally empty
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searching = false
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim() == currentSearch) {
                    return
                }
                // For example "a  b" becomes "a b"; when the text differs, the else branch writes
                // the collapsed text back, which runs this watcher again with the clean value.
                val noDoubleSpaces = s.toString().replace("\\s{2,}".toRegex(), " ")
                if (s.toString() == noDoubleSpaces) {
                    if (s.toString().isNotBlank()) {
                        if (s.toString() == " ") {
                            return
                        } else {
                            currentSearch = s.toString()
                            binding.includeSeachOptions.root.visibility = View.GONE
                            binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                            // Cancelling the previous job means only text that stays unchanged for
                            // delayMillis reaches the view model: typing "ab" then "abc" within a
                            // second requests only "abc".
                            searchJob?.cancel()
                            // Debounced suggestion lookup for the typed text
                            searchJob = lifecycleScope.launch {
                                delay(delayMillis)
                                suggestViewModel.getSearchSuggestions(s.toString())
                            }
                        }
                    } else {
                        binding.progressBarSearch.hide()
                        // useNavigationPrime is a one-shot flag: when set, it is consumed here and
                        // the options panel stays hidden this one time.
                        if (Constants.useNavigationPrime) {
                            Constants.useNavigationPrime = false
                            binding.includeSeachOptions.root.visibility = View.GONE
                        } else {
                            binding.includeSeachOptions.root.visibility = View.VISIBLE
                        }
                        binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                        suggestionsSearch()
                    }
                } else {
                    // Moves the cursor to the end, because setText resets the selection.
                    binding.includedToolbar.etSearch.setText(noDoubleSpaces)
                    binding.includedToolbar.etSearch.setSelection(noDoubleSpaces.length)
                }
            }
        }
        binding.includedToolbar.etSearch.addTextChangedListener(watcher)

        binding.includedToolbar.etSearch.setOnClickListener {
            binding.includedToolbar.etSearch.addTextChangedListener(watcher)
            // Tapping the box reopens the options panel and logs a focus event.
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE

            trackingEventFirebase(
                getString(R.string.home_event) + ":" + getString(R.string.foco_search_text_label),
                getString(R.string.click_action)
            )

        }
        // Enter on key-down searches the typed text with the current filters kept. It requires no
        // search in flight and at least three characters, counted before trimming. It saves the
        // trimmed word to history, cancels the pending suggestion, hides both panels, removes the
        // box's click listener and resets paging. The event is then tracked and the box cleared
        // whether or not a search ran.
        binding.includedToolbar.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                view?.hideKeyboard()
                val listKeyword: ArrayList<String> = arrayListOf()
                listKeyword.add(binding.includedToolbar.etSearch.text.toString())
                if (!searching) {
                    if (binding.includedToolbar.etSearch.text.toString().isNotBlank()) {
                        if (binding.includedToolbar.etSearch.text.length > 2) {
                            searching = true
                            showingToast = false
                            suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                            searchJob?.cancel()
                            binding.includeSeachOptions.root.visibility = View.GONE
                            binding.includeSuggestions.root.visibility = View.GONE
                            binding.includedToolbar.etSearch.setOnClickListener(null)
                            viewModel.restartOffset()
                            offset = 0
                            viewModel.multipleSearch(
                                listKeyword,
                                brandFilter,
                                specificationFilter.toString(),
                                basicFilter,
                            )
                        } else {
                            showUpToast(getString(R.string.insert_min_characters), showingToast)
                        }
                    } else {
                        showUpToast(getString(R.string.insert_min_characters), showingToast)
                    }
                }

                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString(),
                )
                binding.includedToolbar.etSearch.setText("")
            }
            // Returning false lets the EditText still handle the key itself.
            return@setOnKeyListener false
        }
        // Voice, multiple and scan searches are opened by the host through communication events.
        binding.includeSeachOptions.voiceSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
        }
        binding.includeSeachOptions.multipleSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
        }
        binding.includeSeachOptions.scanProductSearch.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
        }
    }

    /**
     * Searches a single tapped text after clearing the sort, brand and specification filters,
     * unlike Enter, which keeps them. Callers clear searching first, so a tap always sends a
     * search.
     */
    private fun setUpMultipleSearch(text: String) {
        view?.hideKeyboard()
        val listKeyword: ArrayList<String> = arrayListOf()
        listKeyword.add(text)
        if (!searching) {
            searching = true
            brandFilter = ""
            specificationFilter = StringBuilder()
            basicFilter = ""
            viewModel.multipleSearch(
                listKeyword,
                brandFilter,
                specificationFilter.toString(),
                basicFilter,
            )
        }
        trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())
        binding.includedToolbar.etSearch.setText("")
    }

    /**
     * Fills the suggestion panel. Each adapter's tap starts a fresh search: a suggestion or a
     * category searches its own text, and a brand searches currentSearch plus the brand. For
     * example, typing "milk" and tapping brand "X" searches "milk X". Only a non-empty suggestions
     * list counts as results, and brands and categories are shown only in that case.
     */
    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        var hasResults = false

        adapterSuggestions = SuggestionAdapter() { result ->
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(result)

        }
        adapterBrands = MostSellerAdapter() { result ->
            searching = false
            setUpMultipleSearch(currentSearch + " " + result)

        }
        adapterCategories = MostSellerAdapter() { result ->
            searching = false
            setUpMultipleSearch(result)

        }

        val suggestions = result.suggestions
        if (suggestions != null && suggestions.isNotEmpty()) {
            adapterSuggestions.setWords(suggestions)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE
            hasResults = true

            val brands = result.brands
            if (brands != null && brands.isNotEmpty()) {
                adapterBrands.setWords(brands)
                // Posted so the list has been measured. spanCount is how many items fit across;
                // with a width of 1080 px and an item width of 300 px it is 3, so 3 brands use one
                // row and 4 use two rows of this horizontal grid.
                binding.includeSuggestions.rvSuggestionsBrands.post {
                    val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                    val spanCount = binding.includeSuggestions.rvSuggestionsBrands.width / itemWidth
                    val numColumns = if (brands.size <= spanCount) 1 else 2
                    val layoutManager =
                        GridLayoutManager(requireContext(), numColumns, GridLayoutManager.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsBrands.run {
                        this.layoutManager = layoutManager
                        this.adapter = adapterBrands
                        overScrollMode = View.OVER_SCROLL_NEVER
                        isNestedScrollingEnabled = false
                        visibility = View.VISIBLE
                    }
                }
            }

            val categories = result.categories
            if (categories != null && categories.isNotEmpty()) {
                adapterCategories.setWords(categories)
                // Same row rule as brands: one row when all categories fit across, otherwise two.
                binding.includeSuggestions.rvSuggestionsCategories.post {
                    val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                    val spanCount = binding.includeSuggestions.rvSuggestionsCategories.width / itemWidth
                    val numColumns = if (categories.size <= spanCount) 1 else 2
                    val layoutManager =
                        GridLayoutManager(requireContext(), numColumns, GridLayoutManager.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsCategories.run {
                        this.layoutManager = layoutManager
                        this.adapter = adapterCategories
                        overScrollMode = View.OVER_SCROLL_NEVER
                        isNestedScrollingEnabled = false
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // Emptying the view model.
        suggestViewModel.emptySearchResult()

        // Displaying suggestions or navigating to an error fragment if there are no results.
        if (hasResults) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            navigateErrorNotFound()
        }
    }

    /**
     * Clears the box before the host shows the word-not-found screen.
     */
    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.setText("")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * Fills the most-searched row as a two-row horizontal staggered grid. A tap searches that term
     * with all filters cleared when no search is pending, then tracks and clears the box. A null
     * or empty list hides the row and its title.
     */
    private fun setupTopSearches(topSearches: List<String>?) {
        adapterMostSeller = MostSellerAdapter() { result ->
            val listKeyword: ArrayList<String> = arrayListOf()
            listKeyword.add(result)
            if (!searching) {
                searching = true
                brandFilter = ""
                specificationFilter = StringBuilder()
                basicFilter = ""
                viewModel.multipleSearch(
                    listKeyword,
                    brandFilter,
                    specificationFilter.toString(),
                    basicFilter,
                )
            }
            trackingEventFirebase(
                getString(R.string.search_action),
                binding.includedToolbar.etSearch.text.toString(),
            )
            binding.includedToolbar.etSearch.setText("")

        }
        if (topSearches != null && topSearches.isNotEmpty()) {
            adapterMostSeller.setWords(topSearches)
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            binding.includeSeachOptions.rvSuggestions.run {
                this.layoutManager = layoutManager
                this.adapter = adapterMostSeller
                visibility = View.VISIBLE
            }
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    /**
     * Fills the recent-searches list. A tap searches the saved word with filters cleared; the
     * second callback deletes the word, and the removeWordResult observer then reloads the list.
     * An empty history hides the list, its title and both divider lines.
     */
    private fun setupHistoryWords(history: List<Word>) {
        adapterHistory = HistoryWordsAdapter({ result ->
            val listKeyword: ArrayList<String> = arrayListOf()
            listKeyword.add(result.word)
            if (!searching) {
                searching = true
                searching = true
                brandFilter = ""
                specificationFilter = StringBuilder()
                basicFilter = ""
                viewModel.multipleSearch(
                    listKeyword,
                    brandFilter,
                    specificationFilter.toString(),
                    basicFilter,
                )
            }
            trackingEventFirebase(
                getString(R.string.search_action),
                binding.includedToolbar.etSearch.text.toString(),
            )
            binding.includedToolbar.etSearch.setText("")
        }, { result ->
            suggestViewModel.deleteWord(result)
        })
        if (history.isNotEmpty()) {
            adapterHistory.setWords(history)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }
    }

    /**
     * Loads the two lists shown in the options panel, top searches and history.
     */
    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
    }

    /**
     * Sends a usability event with the given category, action and optional label; the remaining
     * three fields are always empty.
     */
    private fun trackingEventFirebase(category: String, actionEvent: String, label: String="") {
        tracking.createUsabilityEventAnalytics(
            category,
            actionEvent,
            label,
            "",
            "",
            "",
        )
    }

    /**
     * Clears focus and hides the soft keyboard; requireView throws if the view is already gone.
     */
    private fun hideKeyboard() {
        binding.includedToolbar.etSearch.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    fun setAlreadyFiltered(alreadyFiltered: Boolean) {
        this.alreadyFiltered = alreadyFiltered
    }

    /**
     * Maps the sort code to the chip label shown for it. An empty or unknown code gives "".
     * filtersApplied compares chip text with this label to recognise the sort chip.
     */
    private fun getSimpleFilter(): String {
        var simpleFilterDescription = ""
        if (basicFilter.isNotEmpty()) {
            when (basicFilter) {
                "OrderByNameASC" -> simpleFilterDescription = "A - Z"
                "OrderByPriceASC" -> simpleFilterDescription = "Menor Precio"
                "OrderByBestDiscountDESC" -> simpleFilterDescription = "Mayor Descuento"
                "OrderByTopSaleDESC" -> simpleFilterDescription = "Más vendido"
                "OrderByPriceDESC" -> simpleFilterDescription = "Mayor Precio"
                "OrderByNameDESC" -> simpleFilterDescription = "Z - A"
                "OrderByReleaseDateDESC" -> simpleFilterDescription = "Más nuevo"
            }
        }
        return simpleFilterDescription
    }

    /**
     * The view model is scoped to this fragment and added as a lifecycle observer of it; its
     * outcome is observed right away.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        lifecycle.addObserver(viewModel)

        listenToObserver()
    }

    /**
     * Only Success and Failure are handled; a Success is cast to SearchActions, which throws
     * ClassCastException for any other payload.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success<*> -> {
                    onSuccess(it.data as SearchActions)
                }
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    /**
     * Badge count taken from the size of the stored cartItemsQuantity.
     */
    fun updateBadge() {
        binding.itemsQuantityTextView.text = preferences.cartItemsQuantity.size.toString()
    }

    /**
     * Dispatches each successful view-model action to its handler.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onSuccess(data: SearchActions) {

        when (data) {

            is SearchActions.OnCartFetched -> {
                updateCartTotals(data.cartResponse)
            }

            is SearchActions.OnMultipleSearch -> {
                // Rebuilds the shared cache keyed by result text, with null text stored as "", and
                // a repeated text keeps its last result. The current specification list is
                // published before the tabs are rebuilt.
                sharedViewModel.searchResults.clear()
                for (item in data.searchResult) {
                    sharedViewModel.searchResults.put(
                        item.text.orEmpty(),
                        item.objectSearch,
                    )
                }
                sharedViewModel.listSpecificationsFilter = listSpecificationsFilter
                setUI(data.searchResult, data.canLoadMore, data.offset)
            }

            is SearchActions.ProductSearchByCategory -> {
                // Stores the category filters, then searches textSearched by filter.
                onProductSearchByCategory(data.filterCollectionsResponse.multipleFilters)
            }

            is SearchActions.FiltersByCategories -> {
                filtersByCategories(data.filterFieldsResponse)
            }

            else -> {
            }
        }
    }

    /**
     * Stores the given filters and runs a filter search on textSearched; the !! throws if no
     * result has set it yet.
     */
    fun onProductSearchByCategory(data: List<String>) {
        multifilters = data
        viewModel.searchByFilter(textSearched!!)
    }

    /**
     * Applies the filters chosen in the dialog. It dismisses the dialog, clears the current list,
     * stores the filters and rebuilds both specification strings. For example, entries (k1, n1,
     * T1) and (k2, n2, T2) give "k1,n1/k2,n2" and "T1: n1/T2: n2". It then detaches the list
     * adapter, resets paging, refreshes the chips and searches textSearched alone.
     */
    fun applyFilter(
        basicFilter: String,
        brandFilter: String,
        specificationFilters: MutableList<EspecificationFilterValues>,
    ) {
        binding.emptyProduct.visibility = View.GONE
        adVanceSearchDialog.dismiss()
        // The list binding exists only after a list fragment has reported it, so each use is
        // guarded.
        if (this::searchResultListFragmentBinding.isInitialized &&
            searchResultListFragmentBinding.recyclerView != null &&
            searchResultListFragmentBinding.recyclerView.adapter != null
        ) {
            (searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter).clearproducts()
        }
        this.brandFilter = brandFilter
        this.basicFilter = basicFilter

        this.listSpecificationsFilter = specificationFilters
        specificationFilter = StringBuilder()
        specificationFilterApply = StringBuilder()
        listSpecificationsFilter.forEach {
            specificationFilter.append(it.key + "," + it.name)
            specificationFilter.append("/")
            specificationFilterApply.append(it.title + ": " + it.name)
            specificationFilterApply.append("/")
        }
        // Drops the trailing "/" that the loop leaves on each non-empty builder.
        if (specificationFilter.isNotEmpty()) specificationFilter.deleteCharAt(specificationFilter.length - 1)
        if (specificationFilterApply.isNotEmpty()) specificationFilterApply.deleteCharAt(specificationFilterApply.length - 1)
        if (this::searchResultListFragmentBinding.isInitialized && searchResultListFragmentBinding.recyclerView != null) {
            (searchResultListFragmentBinding.recyclerView.adapter) = null
        }
        viewModel.restartOffset()
        offset = 0
        setFilterView()

        viewModel.multipleSearch(
            listOf(textSearched!!),
            brandFilter,
            specificationFilter.toString(),
            basicFilter,
        )
    }

    /**
     * Logs the error, shows a message, and stops the loading indicator of the current product list
     * if one is attached.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
        showErrorMessage(error)

        if (this::searchResultListFragmentBinding.isInitialized) {
            if (searchResultListFragmentBinding.recyclerView.adapter
                != null
            ) {
                (searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter
                    ).stopLoadingProducts()
            }
        }
    }

    /**
     * Called with the count from the shared view model's textData.
     */
    fun updateBagdeSearch(count: Int) {
        binding.itemsQuantityTextView.show()
        binding.itemsQuantityTextView.text = count.toString()
    }

    /**
     * Badge count taken from the fetched cart.
     */
    private fun updateCartTotals(cart: CartResponse) {
        binding.itemsQuantityTextView.show()
        binding.itemsQuantityTextView.text = cart.cartItemsQuantity.toString()
    }

    /**
     * Shows the stored cart list size on the badge and hides the search spinner.
     */
    private fun getProductsCart() {
        binding.itemsQuantityTextView.show()
        binding.itemsQuantityTextView.text = preferences.cartList.size.toString()
        binding.progressBarSearch.hide()
    }

    /**
     * Removing a filter chip. It splits the brand string and the specification labels, removes the
     * tapped text in filtersApplied, then passes the updated filters back to the dialog. For an
     * empty brandFilter, split gives [""], a list of size one.
     */
    private val onClickBrandsFiltersApplyAdapter =
        object : BrandsFiltersApplyAdapter.OnBrandSelectedClickListener {
            override fun onBrandClick(
                pos: Int,
                text: String,
            ) {
                val brandFiltersApply = brandFilter.split("/").toMutableList()
                val filtersSpecifications = specificationFilterApply.split("/").toMutableList()

                filtersApplied(
                    brandFiltersApply,
                    text,
                    pos,
                    filtersSpecifications,
                )
                adVanceSearchDialog.updateFilters(brandFilter, specificationFilter.toString())
            }
        }

    /**
     * Stored for later use; nothing else is done here.
     */
    private fun filtersByCategories(filterCollectionsResponse: FilterFieldsResponse) {
        filterFilterFieldsResponse = filterCollectionsResponse
    }

    /**
     * Decides which filter a tapped chip belongs to. A text equal to the sort label clears the
     * sort. Text without "," that is no specification removes that brand. Otherwise the matching
     * "title: name" entry is removed.
     */
    private fun filtersApplied(
        brandFiltersApply: MutableList<String>,
        text: String,
        pos: Int,
        filtersSpecifications: MutableList<String>,
    ) {
        // With exactly one brand, tapping any chip that is not a "key,name" pair, a specification
        // label or the sort label clears brandFilter, for example "A" becomes "".
        if (brandFiltersApply.size == 1 && !text.contains(",") && !filtersSpecifications.contains(text) && text != getSimpleFilter()) {
            brandFilter = ""
        } else if (!text.contains(",") && !filtersSpecifications.contains(text) && text != getSimpleFilter()) {
            brandFilter = ""
            // The chip list drops empty labels, so pos does not index the brands; the tapped brand
            // is removed by its text.
            brandFiltersApply.remove(text)
            brandFiltersApply.forEach {
                brandFilter += "$it/"
            }
            // Removes the trailing "/". For example, removing "B" from "A/B/C" rebuilds "A/C".
            brandFilter = brandFilter.substring(0, brandFilter.length - 1)
        }
        // Unless the sort chip was tapped, the label is removed from the specification list by its
        // "title: name" form, and specificationFilter is rebuilt from what remains.
        if (filtersSpecifications.size == 0 && text != getSimpleFilter()) {
            specificationFilter = StringBuilder()
        } else if (text != getSimpleFilter()) {
            filtersSpecifications.removeAll(
                listOf(
                    text,
                ),
            )
            listSpecificationsFilter.removeAll { it.title + ": " + it.name == text }
            specificationFilter = StringBuilder()
            listSpecificationsFilter.forEach {
                specificationFilter.append(it.key + "," + it.name).append("/")
            }
            if (specificationFilter.isNotEmpty()) specificationFilter.deleteCharAt(specificationFilter.length - 1)
        }
        // The sort chip reports the old code to the radio-button listener before the sort is
        // cleared.
        if (text == getSimpleFilter()) {
            onRadioButtonSelected?.onRadioButtonDeleted(basicFilter)
            basicFilter = ""
        }
    }

    /**
     * Rebuilds the filter chips. The sort label comes first, and it is "" when no sort is set.
     * Then come the brands and the specification labels. For sort OrderByPriceASC, brands "A/B"
     * and spec (T1, n1), the chips are [sort label, "A", "B", "T1: n1"]. The adapter is replaced
     * only when the list binding exists and already has one.
     */
    private fun setFilterView() {
        var filters: MutableList<String> = ArrayList()
        if (basicFilter.isNotEmpty() ||
            brandFilter.isNotEmpty() ||
            listSpecificationsFilter.isNotEmpty()
        ) {
            filters.add(getSimpleFilter())
            if (brandFilter.isNotEmpty() || listSpecificationsFilter.isNotEmpty()) {
                filters.addAll(brandFilter.split("/"))

                listSpecificationsFilter.forEach {
                    filters.add(it.title + ": " + it.name)
                }

                if (filters.isEmpty()) {
                    filters = ArrayList()
                    filters.add(brandFilter)


                    filters.add(specificationFilter.toString())
                    filters.add(getSimpleFilter())
                    if (searchResultListFragmentBinding.rvBrandFiltersSearch != null &&
                        searchResultListFragmentBinding.rvBrandFiltersSearch.adapter != null
                    ) {
                        searchResultListFragmentBinding.rvBrandFiltersSearch.adapter = BrandsFiltersApplyAdapter(
                            filters,
                            onClickBrandsFiltersApplyAdapter,
                        )
                    }
                } else if (this::searchResultListFragmentBinding.isInitialized &&
                    searchResultListFragmentBinding.rvBrandFiltersSearch != null &&
                    searchResultListFragmentBinding.rvBrandFiltersSearch.adapter != null
                ) {
                    searchResultListFragmentBinding.rvBrandFiltersSearch.adapter = BrandsFiltersApplyAdapter(
                        filters,
                        onClickBrandsFiltersApplyAdapter,
                    )
                    searchResultListFragmentBinding.rvBrandFiltersSearch.visibility = View.VISIBLE
                }
            } else if (this::searchResultListFragmentBinding.isInitialized &&
                searchResultListFragmentBinding.rvBrandFiltersSearch != null &&
                searchResultListFragmentBinding.rvBrandFiltersSearch.adapter != null
            ) {
                searchResultListFragmentBinding.rvBrandFiltersSearch.adapter = BrandsFiltersApplyAdapter(
                    filters,
                    onClickBrandsFiltersApplyAdapter,
                )
                searchResultListFragmentBinding.rvBrandFiltersSearch.visibility = View.VISIBLE
            }
        } else {
            // With every filter empty, the dialog's selections are cleared once, and the flag is
            // consumed.
            if (alreadyFiltered) {
                alreadyFiltered = false
                adVanceSearchDialog.clearFilter()
            }
        }
    }

    /**
     * The listener is told which sort code was removed when the sort chip is tapped.
     */
    fun setOnRadioButtonSelected(
        onRadioButtonSelected: OnRadioButtonSelectedSearch,
    ) {
        this.onRadioButtonSelected = onRadioButtonSelected
    }
}
