/*
 * Shows the product category list together with a search toolbar that has a debounced suggestion
 * flow. onViewCreated wires everything. CategoriesViewModel feeds the category grid through its
 * outcome LiveData. SuggestViewModel feeds typed-text suggestions, top searches and the stored
 * search history into the search panels. Every way of starting a search (pressing Enter, tapping a
 * suggestion, brand, category, top search or history word) ends in goToNextScreen, which uses the
 * shared searching flag so that only one OnSearchResult event goes to the host. Other navigation
 * (cart, voice, multiple and scan search, not-found, guest dialog) is also sent as
 * CommunicationAction events.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui

import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.CategoriesActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.CategoriesAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.viewmodel.CategoriesViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentCategoriesBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.model.TopSearchesResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.BottomMarginDecoration
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Must be hosted by MainActivity, because onViewCreated reads that activity's binding with a
 * non-null assertion and would throw under any other host.
 */
class CategoriesFragment : CommunicationFragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CategoriesViewModel
    private lateinit var activityMainBinding: ActivityMainBinding
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    private lateinit var adapterBrands: MostSellerAdapter

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is set before onViewCreated creates
     * either ViewModel from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access in setListenerSuggest or the focus listener, both of which
     * run after injection.
     */
    private val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }
    private lateinit var adapterMostSeller: MostSellerAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    /**
     * Holds the pending debounced suggestion request, so a new keystroke or a finished search can
     * cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Last text sent for suggestions. afterTextChanged skips text whose trimmed form equals it,
     * and a successful suggestion response resets it to "".
     */
    private var currentSearch = ""
    /**
     * Passed to showUpToast. It becomes false after the first Enter search and stays false for the
     * rest of this fragment instance.
     */
    private var showingToast = true
    private val tracking = EventTrackingAnalytics()
    // Variable para manejar si se está procesando la búsqueda o los clicks
    private var searching = false

    // Milisegundos de espera antes de pedir sugerencias de búsqueda
    private val delayMillis = 1000L

    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    companion object {

        fun newInstance() = CategoriesFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the ViewModels are built, since they depend on viewModelFactory.
        AndroidSupportInjection.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this screen always
        // resets these Utils values.
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()
        NavigationManager.trackScreen("CategoriesFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast yields null for a non-MainActivity host, and the !! then throws.
        activityMainBinding = (activity as? MainActivity)?.binding!!
        setScreenName("Categor\u00edas (men\u00fa)", requireContext())
        // The view model must be initialised first, because listenToObserver and the cart click
        // listener read the lateinit viewModel.
        initViewModel()
        listenToObserver()
        setClickListeners()
        setColorBackground()
        // The progress bar stays visible until a categories outcome or a suggestion success hides
        // it.
        binding.progressBar.show()
        updateCartTotals()
        // Initial focus goes to the list, and the search panels are hidden explicitly, so the
        // screen opens with the options panel closed.
        binding.recyclerView.requestFocus()
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
        hideKeyboard()
        setListenerSuggest()
    }

    private fun setListenerSuggest() {
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Progress -> {}
                is Outcome.Failure -> {}
                is Outcome.Success -> {
                    // Progress and Failure results are ignored, so only a successful response
                    // hides the progress bar here.
                    binding.progressBar.hide()
                    (result.data as Response<SearchSuggestionResponse>).payload.run {
                        setUpSuggestions(this)
                    }
                    // Cleared after the suggestions are built, so setUpSuggestions still sees the
                    // typed text when it builds the brand callback.
                    currentSearch = ""
                }
                else -> {}
            }
        }
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Progress -> {}
                is Outcome.Failure -> {}
                is Outcome.Success -> {
                    val topSearches =
                        (result.data as Response<TopSearchesResponse>).payload.topSearches
                    // The list is capped and laid out in setupTopSearches.
                    setupTopSearches(topSearches)
                }
            }
        }
    }

    private fun setColorBackground() {
        // The header and the status bar get R.color.yellow_50 whether or not an event id is
        // stored.
        if (preferences.eventId != "") {
            binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        } else {
            binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)

        }

    }

    private fun setClickListeners() {
        binding.cartImageView.setOnClickListener {
            // Uses the view model's guest flag, while the menu button below reads the guest flag
            // from Preferences instead.
            if (viewModel.isGuestUser) {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }
        }
        doOnPrime()
        // Gaining focus opens the options panel and loads top searches and history. Losing focus
        // closes the panel and the keyboard. A tracking event is sent either way.
        binding.includedToolbar.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.includeSeachOptions.root.visibility = View.VISIBLE
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                } else {
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    hideKeyboard()
                }
                val label = "${getString(R.string.category_event)}:${getString(R.string.foco_search_text_label)}"
                val action = getString(R.string.click_action)
                trackingEventFirebase(label, action)
            }

        val textListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit reopens the searching gate, so a debounced request can fire again after
                // an earlier search was started.
                searching = false
            }

            override fun afterTextChanged(s: Editable) {
                // Avoids re-requesting the same text. For example, if "arroz" was just requested,
                // typing a trailing space (trimmed to "arroz") does nothing.
                if (s.toString().trim() == currentSearch) {
                    return
                }

                // CORREGIR MULTIPLES ESPACIOS EN BLANCO
                val input = s.toString()
                // Collapses each run of two or more whitespace characters into one space, so
                // "arroz   blanco" becomes "arroz blanco".
                val sanitizedInput = input.replace("\\s{2,}".toRegex(), " ")

                if (input != sanitizedInput) {
                    // Setting the text fires this watcher again with the sanitized value, and that
                    // second pass runs the search branch. The cursor is then moved to the end.
                    binding.includedToolbar.etSearch.setText(sanitizedInput)
                    binding.includedToolbar.etSearch.setSelection(sanitizedInput.length)
                } else {

                    if (s.toString().isNotBlank()) {
                        if (s.toString() == " ") {
                            return
                        }
                        currentSearch = s.toString()
                        binding.includeSeachOptions.root.visibility = View.GONE
                        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                        // Cancels the previous pending request, so only the text present after a
                        // full second without edits is searched.
                        searchJob?.cancel()
                        searchJob = viewLifecycleOwner.lifecycleScope.launch {
                            // Waits delayMillis (1000 ms); the text is read again after the wait.
                            delay(delayMillis)
                            if (!searching) {
                                // At least three characters are needed. The text is saved to
                                // history and suggestions are requested; shorter text shows a
                                // toast and hides the suggestion panel.
                                if (s.toString().length >= 3) {
                                    suggestViewModel.insertWord(s.toString().trim())
                                    suggestViewModel.getSearchSuggestions(s.toString())
                                } else {
                                    binding.progressBar.hide()
                                    showUpToast(
                                        getString(R.string.insert_min_characters),
                                        showingToast
                                    )
                                    binding.includeSuggestions.root.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        binding.progressBar.hide()
                        // Constants.useNavigationPrime acts as a one-shot flag: when it is set, it
                        // is consumed here and the options panel stays hidden for this empty-text
                        // pass.
                        if (Constants.useNavigationPrime){
                            Constants.useNavigationPrime = false
                            binding.includeSeachOptions.root.visibility = View.GONE
                        }else{
                            binding.includeSeachOptions.root.visibility = View.VISIBLE
                        }
                        binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                        // Empty text reopens the options panel and reloads top searches and
                        // history.
                        suggestionsSearch()
                    }
                }
            }
        }
        binding.includedToolbar.etSearch.addTextChangedListener(textListener)

        val goToSearch = View.OnClickListener {
            // Runs on every tap of the search field and registers textListener again each time.
            binding.includedToolbar.etSearch.addTextChangedListener(textListener)
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
            val label = "${getString(R.string.home_event)}:${getString(R.string.foco_search_text_label)}"
            val action = getString(R.string.click_action)
            trackingEventFirebase(label, action)
        }
        binding.includedToolbar.etSearch.setOnClickListener(goToSearch)

        // Enter handling (key down only). Returning false lets the EditText still process the key.
        binding.includedToolbar.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                view?.let { it.hideKeyboard() }
                val listKeyword = ArrayList<String>()
                listKeyword.add(binding.includedToolbar.etSearch.text.toString())
                // The searching gate blocks a second Enter while a search is already being
                // dispatched.
                if (!searching) {
                    // Requires non-blank text of more than two characters. The length is measured
                    // on the raw text, so "ab " (with a trailing space) passes and is trimmed only
                    // for history.
                    if (binding.includedToolbar.etSearch.text.toString()
                            .isNotBlank() && binding.includedToolbar.etSearch.text.length > 2
                    ) {
                        // Setting searching to true is what lets goToNextScreen emit
                        // OnSearchResult, and goToNextScreen resets it afterwards.
                        searching = true
                        showingToast = false
                        suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                        binding.includeSeachOptions.root.visibility = View.GONE
                        // Removes the tap handler, so tapping the field no longer re-registers the
                        // watcher or reopens the options panel until setClickListeners runs again.
                        binding.includedToolbar.etSearch.setOnClickListener(null)
                        goToNextScreen(listKeyword)
                    } else {
                        val message = getString(R.string.insert_min_characters)
                        showUpToast(message, showingToast)
                    }
                }
                val action = getString(R.string.search_action)
                trackingEventFirebase(action, binding.includedToolbar.etSearch.text.toString())
                // Clears the field on every Enter key-down, which fires the text watcher with
                // empty text.
                binding.includedToolbar.etSearch.setText("")
            }
            false
        }
        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includedToolbar.ivCloseSearch.visibility = View.GONE
            hideKeyboard()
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
        binding.menuLinearLayout.setOnClickListener {
            if (preferences.isGuestUser) {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else {
                // drawerLayout is nullable, so nothing opens when the layout has no drawer.
                activityMainBinding.drawerLayout?.openDrawer(Gravity.LEFT)
            }
        }
    }

    private fun setUpMultipleSearch(input: String) {
        // Ignores blank input; no search and no tracking happen.
        if (input.trim() != "") {
            view?.let { it.hideKeyboard() }
            val listKeyword = ArrayList<String>()
            listKeyword.add(input)
            if (!searching) {
                searching = true
                goToNextScreen(listKeyword)
            }
            val action = getString(R.string.search_action)
            // Tracks the toolbar text, not the tapped word.
            trackingEventFirebase(action, binding.includedToolbar.etSearch.text.toString())
            binding.includedToolbar.etSearch.setText("")
        }
    }

    private fun setUpSuggestions(suggestions: SearchSuggestionResponse) {
        // Snapshot of the typed text, taken before setListenerSuggest clears currentSearch.
        val searchTerm = currentSearch
        // Each adapter closes both panels and resets searching. setUpMultipleSearch then sets it
        // to true again so that goToNextScreen emits.
        adapterSuggestions = SuggestionAdapter { word ->
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(word)
        }
        adapterBrands = MostSellerAdapter { word ->
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            // A brand tap searches the typed text plus the brand, e.g. currentSearch "arroz" and
            // brand "Costeño" give "arroz Costeño". The typed text is captured when the adapters
            // are built, before currentSearch is cleared.
            setUpMultipleSearch("${searchTerm} $word")
        }
        adapterCategories = MostSellerAdapter { word ->
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(word)
        }
        // Only the plain suggestion list decides emptiness; a response with brands or categories
        // but no suggestions is still treated as not found.
        var isEmptyList = true
        if (suggestions.suggestions?.isNotEmpty() == true) {
            isEmptyList = false
            adapterSuggestions.setWords(suggestions.suggestions)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE

            if (suggestions.brands?.isNotEmpty() == true) {
                adapterBrands.setWords(suggestions.brands)
                // Posted so the grid is sized after layout, when the width is measured.
                binding.includeSuggestions.rvSuggestionsBrands.post {
                    val width = binding.includeSuggestions.rvSuggestionsBrands.width
                    val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                    // Items that fit in one row. For example, a width of 1080 px with an
                    // item_width of 300 px gives 3.
                    val spanCount = width / itemWidth

                    // With spanCount 3, three brands fit in one row and four or more use two rows.
                    // A width of 0 gives spanCount 0, so any list uses two rows.
                    val numRows = if (suggestions.brands.size <= spanCount) 1 else 2

                    val layoutManager =
                        GridLayoutManager(requireContext(), numRows, RecyclerView.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsBrands.run {
                        this.layoutManager = layoutManager
                        this.adapter = adapterBrands
                        overScrollMode = View.OVER_SCROLL_NEVER
                        isNestedScrollingEnabled = false
                        visibility = View.VISIBLE
                    }
                }
            }

            if (suggestions.categories?.isNotEmpty() == true) {
                adapterCategories.setWords(suggestions.categories)
                binding.includeSuggestions.rvSuggestionsCategories.post {
                    val width = binding.includeSuggestions.rvSuggestionsCategories.width
                    val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                    val spanCount = width / itemWidth

                    // The same one-row or two-row rule as for brands, applied to the category
                    // chips.
                    val numRows = if (suggestions.categories.size <= spanCount) 1 else 2

                    val layoutManager =
                        GridLayoutManager(requireContext(), numRows, RecyclerView.HORIZONTAL, false)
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
        // Called after the adapters have taken the lists and before the panel visibility is
        // decided.
        suggestViewModel.emptySearchResult()
        if (!isEmptyList) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            binding.includeSeachOptions.root.visibility = View.GONE
            // Clears the field and asks the host to show the not-found screen.
            navigateErrorNotFound()
        }
        binding.progressBar.hide()
    }

    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.setText("")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    private fun setupTopSearches(list: List<String>) {
        // Shows at most 23 top searches; shorter lists are used whole.
        val listTemp = list.take(23)
        adapterMostSeller = MostSellerAdapter { word ->
            val listKeyword = ArrayList<String>()
            listKeyword.add(word)
            if (!searching) {
                searching = true
                goToNextScreen(listKeyword)
            }
            val action = getString(R.string.search_action)
            trackingEventFirebase(action, binding.includedToolbar.etSearch.text.toString())
            binding.includedToolbar.etSearch.setText("")
        }
        if (listTemp.isNotEmpty()) {
            adapterMostSeller.setWords(listTemp)
            // Two horizontal rows of uneven-width chips that scroll sideways.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            binding.includeSeachOptions.rvSuggestions.layoutManager = layoutManager
            binding.includeSeachOptions.rvSuggestions.adapter = adapterMostSeller
            binding.includeSeachOptions.rvSuggestions.visibility = View.VISIBLE
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    private fun setupHistoryWords(listWord: List<Word>) {
        // A history tap searches the stored word. A delete tap asks the view model to remove it,
        // and suggestionsSearch reloads the list once removal reports true.
        adapterHistory = HistoryWordsAdapter(onItemClick = { word ->
            val listKeyword = ArrayList<String>()
            listKeyword.add(word.word)
            if (!searching) {
                searching = true
                goToNextScreen(listKeyword)
            }
            val action = getString(R.string.search_action)
            trackingEventFirebase(action, binding.includedToolbar.etSearch.text.toString())
            binding.includedToolbar.etSearch.setText("")
        },
            onDelete = { word ->
                suggestViewModel.deleteWord(word)
            }
        )

        if (listWord.isNotEmpty()) {
            adapterHistory.setWords(listWord)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            // With no history, the separator lines of that section are hidden as well.
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }
    }

    private fun suggestionsSearch() {
        // Requests top searches and the full history. The results arrive through
        // topSearchesResult, observed in setListenerSuggest, and wordsResult, observed below.
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
        // Called on every focus gain or empty-text pass, so a new observer is added each time with
        // the view lifecycle as owner.
        suggestViewModel.wordsResult.observe(viewLifecycleOwner) { listWord ->
            setupHistoryWords(listWord)
        }
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                suggestViewModel.getAllWords()
            }
        }
    }

    private fun trackingEventFirebase(label: String, action: String) {
        // Sends the label and action with the remaining four fields left empty.
        tracking.createUsabilityEventAnalytics(label, action, "", "", "", "")
    }

    private fun initViewModel() {
        // Scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CategoriesViewModel::class.java)
        // Registered on the fragment lifecycle, so the view model receives its lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
    }

    private fun doOnPrime() {
        // Reads the session from its own Preferences instance rather than the lazy field.
        val pref = Preferences(requireContext())
        val cached = pref.user
        val isGuest = pref.isGuestUser
        if (!isGuest) {
            // Only a signed-in user's token is decoded. The Prime logo replaces the header image
            // only when the decoded user has a non-null prime with isPrime true.
            val user = cached.decodeUserToken()
            val prime = user?.prime
            if (prime != null) {
                if (prime.isPrime) {
                    binding.arrowImageView.setImageResource(R.drawable.ic_logo_wong_prime)
                    binding.arrowImageView.requestLayout()
                }
            }
        }
    }

    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner, {
            // A Progress outcome also hides the progress bar.
            if (it is Outcome.Progress) {
                binding.progressBar.hide()
            } else if (it is Outcome.Success) onSuccess(it.data)
            else if (it is Outcome.Failure) onError(it.e)
        })
    }

    private fun onSuccess(data: CategoriesActions) {
        binding.progressBar.hide()
        when (data) {
            is CategoriesActions.OnCategoriesFound -> {
                populateCategoriesRecyclerView(data.categories)
            }
            is CategoriesActions.OnMultipleSearch -> {}
        }
    }

    private fun onError(error: Throwable) {
        binding.progressBar.hide()
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun populateCategoriesRecyclerView(categories: List<Category>) {
        // Takes focus away from the search field so its focus listener closes the options panel.
        binding.includedToolbar.etSearch.clearFocus()
        // A new decoration is added on each call.
        val bottomMarginItemDecoration = BottomMarginDecoration(  // Esto agrega 8dp
            resources.getDimensionPixelSize(R.dimen.space_8)
        )
        binding.recyclerView.addItemDecoration(bottomMarginItemDecoration)
        // The adapter receives the communication channel and the preferences.
        binding.recyclerView.adapter = CategoriesAdapter(
            categories,
            communication,
            preferences
        )
    }

    private fun goToNextScreen(listKeyword: List<String>) {
        binding.progressBar.hide()
        searchJob?.cancel()
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        // Clicking the close icon programmatically reuses its listener, which hides the options
        // panel, the icon and the keyboard.
        binding.includedToolbar.ivCloseSearch.performClick()
        // Emits only when a caller set searching to true, then resets it. A repeated call
        // therefore sends no second event, and the next search can start.
        if (searching) { // Nos aseguramos de que no se vuelva a procesar esto
            searching = false
            communication.onFragmentEvent(CommunicationAction.OnSearchResult(listKeyword, false))
        }
    }

    private fun hideKeyboard() {
        val service = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = service as InputMethodManager
        // requireView throws if the view is already gone, so this must run while the view exists.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun updateCartTotals() {
        // The badge is shown only for signed-in users and holds the count of stored cart entries;
        // for guests it is left untouched.
        if (!preferences.isGuestUser) {
            binding.itemsQuantityTextView.show()
            binding.itemsQuantityTextView.text = preferences.cartList.size.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. Coroutines started in viewLifecycleOwner.lifecycleScope, such
        // as searchJob, are cancelled when the view is destroyed, so the debounce cannot touch the
        // cleared binding.
        _binding = null
    }
}
