/*
 * Shows the products of one saved shopping list, lets the user change quantities, remove items or
 * copy the whole list into the cart kept in Preferences, and hosts a product search bar.
 * onViewCreated asks MyListViewModel for the list's products, and its outcome LiveData flows
 * through listenToObserver into onSuccess: the first detail result builds the screen in setUi, and
 * later results patch productsList and the totals. On the search side, typing starts a debounced
 * SuggestViewModel request, and the observers in setListenerSuggest fill the suggestion,
 * top-search and history panels. Every pick ends in goToNextScreen, whose searching flag allows
 * one navigation per pick.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import com.norvilio.pe.wong.dashboard.sections.mylists.MyListAction
import com.norvilio.pe.wong.dashboard.sections.mylists.adapter.ProductsListAdapter
import com.norvilio.pe.wong.dashboard.sections.mylists.model.AddProducstListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.dashboard.sections.mylists.model.RemoveProductFromListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.SkuListItem
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentListDetailBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Constants
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A no-argument constructor is required so the system can recreate the fragment; the list itself
 * comes only from the arguments Bundle. Dagger fills viewModelFactory in onAttach, which runs
 * before onViewCreated reads it.
 */
class ListDetailFragment() : CommunicationFragment() {

    /**
     * Kept in the arguments, so a fragment the system recreates (after a rotation or a process
     * restore) shows the same list.
     */
    constructor(list: MyListResponse) : this() {
        // The key "list" must match the key read by the lazy property below.
        arguments = Bundle().apply { putParcelable("list", list) }
    }

    /**
     * Read on first access, which happens in onViewCreated. requireArguments throws if no Bundle
     * was set, and the !! throws if the Bundle has no "list" entry.
     */
    private val list by lazy { requireArguments().getParcelable<MyListResponse>("list")!! }
    internal lateinit var binding: FragmentListDetailBinding
    lateinit var viewModel: MyListViewModel
    lateinit var preferences: Preferences
    lateinit var rvAdapter: ProductsListAdapter
    /**
     * A separate copy of the list that holds the same SkuListItem objects the adapter shows, so
     * quantity edits made here are seen by the adapter as well. Positions must match adapter
     * positions, because deletions remove items by index.
     */
    var productsList: MutableList<SkuListItem> = mutableListOf()
    /**
     * Adapter position of the product whose removal is pending; onRemoveProduct sets it and
     * onSuccess reads it when OnProductDelete arrives.
     */
    var itemDelete = 0
    private val tracking = EventTrackingAnalytics()
    /**
     * Callers set this to true right before goToNextScreen, which fires only while it is true and
     * then resets it, so each pick navigates once.
     */
    internal var searching: Boolean = false
    private lateinit var activityMainBinding: ActivityMainBinding
    /**
     * Debounce window for suggestion requests: typing "arr" and then "arroz" within one second
     * cancels the first request, and only "arroz" is sent.
     */
    internal val delayMillis = 1000L
    /**
     * The pending debounced request; each non-empty keystroke cancels it before starting a new
     * one.
     */
    private var searchJob: Job? = null


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the same injected factory as MyListViewModel and scoped to this fragment, so it is
     * created on first access, after injection.
     */
    internal val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }

    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    /**
     * Last non-empty text typed in the search field. Brand picks append to it, so "arroz" plus the
     * brand tap "Marca" searches "arroz Marca".
     */
    private var currentSearch = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads viewModelFactory directly and through
        // suggestViewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be MainActivity; with any other activity the !! throws a
        // NullPointerException. The activity binding is needed later to open the navigation
        // drawer.
        activityMainBinding = (activity as? MainActivity)?.binding!!
        // Must be set before updateCartTotals and the adapter, because both read it.
        preferences = Preferences(requireContext())
        // Shows the cart badge from stored preferences at once, before the list has loaded.
        updateCartTotals()
        // The observers must be registered here, after the view exists, because listenToObserver
        // binds them to viewLifecycleOwner.
        initViewModel()
        // The spinner stays visible until onSuccess or onError hides it.
        binding.progressBarListDetail.show()
        // A missing list id is sent as an empty string.
        viewModel.getProductsOnList(list.listId ?: "")
        setListenerSuggest()

    }

    /**
     * Each observer is bound to the view lifecycle, so no update reaches a destroyed binding.
     */
    private fun setListenerSuggest() {
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    // Hides the spinner that the text watcher shows on every keystroke.
                    binding.progressBarListDetail.hide()
                    setUpSuggestions(it.data.payload)
                }

                is Outcome.Progress -> {

                }

                is Outcome.Failure -> {


                }
                else -> {}
            }
        }

        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    setupTopSearches(it.data.payload.topSearches)
                }

                is Outcome.Progress -> {

                }

                is Outcome.Failure -> {

                }
            }
        }

        suggestViewModel.wordsResult.observe(viewLifecycleOwner) {
            // Redraws the recent-search panel from the stored words each time the word list is
            // loaded.
            setupHistoryWords(it)
        }

        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) {
            // After a stored word is deleted, reloads the words so that the observer above redraws
            // the history without it.
            if (it) {
                suggestViewModel.getAllWords()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ListDetailFragment")
    }

    /**
     * Runs for each OnListDetail result; it fills the title, the products and the totals, then
     * attaches every click, focus, key and text listener of the screen.
     */
    private fun setUi(listDetail: ListDetailResponse) {
        binding.run {
            doOnPrime()
            arrowImageView.setOnClickListener {
                requireActivity().onBackPressed()
            }

            menuLinearLayout.setOnClickListener {
                activityMainBinding.drawerLayout?.openDrawer(Gravity.START)
            }

            // The title comes from the list passed in the arguments, not from the detail response.
            titleTextView.text = list.name

            // A new mutable list that holds the same items, so removals here do not change the
            // list the adapter was built with until updateList is called.
            productsList = listDetail.responseSkuList.toMutableList()

            // setTotals reads productsList, so it has to run after the assignment above.
            setTotals()

            rvAdapter = ProductsListAdapter(listDetail.responseSkuList, requireContext(), onClickAdapter, preferences)
            productsRV.adapter = rvAdapter

            addListToCartButton.setOnClickListener {
                binding.progressBarListDetail.show()
                // Merges this list's quantities into the stored cart before the server request, so
                // the badge updates even before the response. onSuccess hides the spinner when the
                // request finishes.
                updateQuantity(productsList)
                viewModel.addListToCart(productsList)
            }

            btnBuy.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowCategoriesFragment)
            }

            // With no products, the button is disabled and the empty-list panel replaces the
            // totals; the same rule runs again after each deletion in onSuccess.
            if (productsList.size == 0) {
                addListToCartButton.isEnabled = false
                modalEmptyList.visibility = View.VISIBLE
                totalsContainer.visibility = View.GONE
            } else {
                addListToCartButton.isEnabled = true
                modalEmptyList.visibility = View.GONE
                totalsContainer.visibility = View.VISIBLE
            }

            cartImageView.setOnClickListener {
                // Guest users get a dialog instead of the cart screen.
                if (viewModel.getIsGuestUser())
                    communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
                else
                    communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
            }

            // Gaining focus opens the search options and loads top searches and history; losing
            // focus closes them and hides the keyboard. The analytics event fires in both cases.
            includedToolbar.etSearch.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.includeSeachOptions.root.visibility = View.VISIBLE
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                } else {
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    hideKeyboard()
                }

                val category = getString(R.string.list_detail_event)+":"+getString(R.string.foco_search_text_label)
                val action = getString(R.string.click_action)
                trackingEventFirebase(category, action)
            }

            includedToolbar.etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every change shows the spinner. It is hidden again by the empty-text branch
                    // below or by a successful suggestion result.
                    binding.progressBarListDetail.show()
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isNotEmpty()) {

                        // A lone space sends no request and leaves currentSearch unchanged.
                        if (s.toString() == " ") {
                            return
                        }

                        currentSearch = s.toString()
                        // While the field holds text, the options panel and the close icon are
                        // hidden, so the suggestion panel can take their place.
                        binding.includeSeachOptions.root.visibility = View.GONE
                        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                        // Debounce the suggestion request while the user keeps typing
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {
                            delay(delayMillis)
                            // Reads s when the delay ends, after the one-second wait.
                            suggestViewModel.getSearchSuggestions(s.toString())
                        }

                    } else {
                        binding.progressBarListDetail.hide()
                        // useNavigationPrime is a one-shot switch: the first time the text is
                        // cleared after it is set, the options panel stays hidden and the switch
                        // is reset. Later clears show the panel again.
                        if (Constants.useNavigationPrime) {
                            Constants.useNavigationPrime = false
                            binding.includeSeachOptions.root.visibility = View.GONE
                        } else {
                            binding.includeSeachOptions.root.visibility = View.VISIBLE
                        }
                        binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                        // Clearing the field reloads top searches and history, as gaining focus
                        // does.
                        suggestionsSearch()
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
            })

            // Enter on key-down searches only for text longer than two characters that is not
            // blank: "pan" passes, while "té" or three spaces show the minimum-length message. The
            // history stores the trimmed text, but the search uses the raw text.
            includedToolbar.etSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    view?.hideKeyboard()
                    val filterWords = mutableListOf<String>()
                    filterWords.add(binding.includedToolbar.etSearch.text.toString())

                    if (!searching) {
                        if (binding.includedToolbar.etSearch.text.toString().isNotBlank() && binding.includedToolbar.etSearch.text.length > 2) {
                            searching = true
                            suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                            goToNextScreen(filterWords)
                        } else {
                            val msgMinimum =  getString(R.string.insert_min_characters)
                            showUpToast(msgMinimum)
                        }
                    }
                }
                // Returning false leaves the key event to the field's own handling.
                false
            }

            includedToolbar.ivCloseSearch.setOnClickListener {
                binding.includeSeachOptions.root.visibility = View.GONE
                binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                hideKeyboard()
            }

            includedToolbar.etSearch.setOnClickListener {
                binding.includeSeachOptions.root.visibility = View.VISIBLE
                binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                val category = getString(R.string.list_detail_event)+":"+getString(R.string.foco_search_text_label)
                val action = getString(R.string.click_action)
                trackingEventFirebase(category, action)
            }

            includeSeachOptions.voiceSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)

            }

            includeSeachOptions.multipleSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
            }


            includeSeachOptions.scanProductSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
            }

        }
    }

    /**
     * Shared by suggestion, brand and category picks. Analytics reads the field before it is
     * cleared. The clear then runs the text watcher's empty branch, which reopens the options
     * panel.
     */
    private fun setUpMultipleSearch(word: String) {
        view?.hideKeyboard()
        val filterWords = mutableListOf<String>()
        filterWords.add(word)

        if (!searching) {
            searching = true
            goToNextScreen(filterWords)
        }

        trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())

        binding.includedToolbar.etSearch.setText("")
    }

    /**
     * Rebuilds all three adapters on each response. Every pick first resets searching, so a flag
     * left set by an earlier pick cannot block the new one.
     */
    private fun setUpSuggestions(result: SearchSuggestionResponse) {

        adapterSuggestions = SuggestionAdapter {
            searching = false
            binding.includeSuggestions.root.visibility = View.GONE
            setUpMultipleSearch(it)
        }

        adapterBrands = MostSellerAdapter {
            searching = false
            val word = "$currentSearch $it"
            setUpMultipleSearch(word)
        }

        adapterCategories = MostSellerAdapter {
            searching = false
            setUpMultipleSearch(it)
        }

        var hasData = false

        if (!result.suggestions.isNullOrEmpty()) {
            adapterSuggestions.setWords(result.suggestions)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE
            hasData = true
        }

        if (!result.brands.isNullOrEmpty()) {
            adapterBrands.setWords(result.brands)

            // Deferred with post until the RecyclerView has been measured, because its width is 0
            // before layout. For example, a 1080 px width and 300 px items give 3 per row: 3
            // brands use one row and 5 brands use two.
            binding.includeSuggestions.rvSuggestionsBrands.post {
                val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                val recyclerViewWidth = binding.includeSuggestions.rvSuggestionsBrands.width
                val maxItemsPerRow = recyclerViewWidth / itemWidth
                val totalBrands = result.brands.size

                val spanCount = if (totalBrands <= maxItemsPerRow) {
                    1
                } else {
                    2
                }

                val layoutManager = GridLayoutManager(requireContext(), spanCount, GridLayoutManager.HORIZONTAL, false)
                binding.includeSuggestions.rvSuggestionsBrands.layoutManager = layoutManager
                binding.includeSuggestions.rvSuggestionsBrands.adapter = adapterBrands
                binding.includeSuggestions.rvSuggestionsBrands.overScrollMode = View.OVER_SCROLL_NEVER
                binding.includeSuggestions.rvSuggestionsBrands.isNestedScrollingEnabled = false
                binding.includeSuggestions.rvSuggestionsBrands.visibility = View.VISIBLE
            }
            // Set right away, even though the grid itself is set up later inside post.
            hasData = true
        }

        if (!result.categories.isNullOrEmpty()) {
            adapterCategories.setWords(result.categories)

            binding.includeSuggestions.rvSuggestionsCategories.post {
                val itemWidth = resources.getDimensionPixelSize(R.dimen.item_width)
                val recyclerViewWidth = binding.includeSuggestions.rvSuggestionsCategories.width
                val maxItemsPerRow = recyclerViewWidth / itemWidth
                val totalCategories = result.categories.size

                val spanCount = if (totalCategories <= maxItemsPerRow) {
                    1
                } else {
                    2
                }

                val layoutManager = GridLayoutManager(requireContext(), spanCount, GridLayoutManager.HORIZONTAL, false)
                binding.includeSuggestions.rvSuggestionsCategories.layoutManager = layoutManager
                binding.includeSuggestions.rvSuggestionsCategories.adapter = adapterCategories
                binding.includeSuggestions.rvSuggestionsCategories.overScrollMode = View.OVER_SCROLL_NEVER
                binding.includeSuggestions.rvSuggestionsCategories.isNestedScrollingEnabled = false
                binding.includeSuggestions.rvSuggestionsCategories.visibility = View.VISIBLE
            }
            hasData = true
        }

        suggestViewModel.emptySearchResult()

        // When suggestions, brands and categories are all empty, the panel is hidden and the
        // not-found screen is shown.
        if (hasData) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            navigateErrorNotFound()
        }
    }

    private fun navigateErrorNotFound() {
        // Clearing the text first runs the watcher's empty branch before the host shows the
        // not-found screen.
        binding.includedToolbar.etSearch.setText("")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * Top searches appear as a horizontal staggered grid with two rows. A tap searches for the
     * word directly and then clears the field.
     */
    private fun setupTopSearches(topSearches: List<String>) {

        adapterMostSeller = MostSellerAdapter {

            val filterWords = mutableListOf<String>()
            filterWords.add(it)

            if (!searching) {
                searching = true
                goToNextScreen(filterWords)
            }

            trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())

            binding.includedToolbar.etSearch.setText("")
        }

        val isNotEmpty = topSearches.isNotEmpty()
        if (isNotEmpty) {
            adapterMostSeller.setWords(topSearches)
            val layoutManager = StaggeredGridLayoutManager(
                2, LinearLayoutManager.HORIZONTAL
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
     * The first callback searches for a tapped history word. The second deletes it, and that
     * deletion leads back here through removeWordResult and getAllWords.
     */
    private fun setupHistoryWords(history: List<Word>) {
        adapterHistory = HistoryWordsAdapter(
            { word ->
                val filterWords = mutableListOf<String>()
                filterWords.add(word.word)

                if (!searching) {
                    searching = true
                    goToNextScreen(filterWords)
                }

                trackingEventFirebase(getString(R.string.search_action), binding.includedToolbar.etSearch.text.toString())

                binding.includedToolbar.etSearch.setText("")
            },
            { word ->
                suggestViewModel.deleteWord(word)
            }
        )

        val isNotEmpty = history.isNotEmpty()
        if (isNotEmpty) {
            adapterHistory.setWords(history)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            // An empty history also hides the two divider lines of that section.
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }

    }

    /**
     * Both results come back through the observers registered in setListenerSuggest.
     */
    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
    }

    /**
     * Merges the list into the cart stored in Preferences, matching cart entries by productId.
     * Example: cart {A:2}, list A at 0 and B at 3 gives {B:3}; list A at 5 would instead replace
     * A:2 with A:5.
     */
    private fun updateQuantity(productsList: List<SkuListItem>) {
        val myList = preferences.cartList.toMutableList()

        productsList.forEach {
            var indexList = myList.indexOfFirst { product ->
                return@indexOfFirst product.id == it.product.productId
            }

            if(indexList != -1) {
                if(it.product.currentQuantity == 0)
                    myList.removeAt(indexList)
                else {
                    val updateQuantity = ProductList(it.product.productId, it.product.currentQuantity ?: 0, it.product.skuId, it.product.sellerId)
                    myList[indexList] = updateQuantity
                }
            } else {
                if(it.product.currentQuantity != 0) {
                    val newAdd = ProductList(it.product.productId, it.product.currentQuantity ?: 0, it.product.skuId, it.product.sellerId)
                    myList.add(newAdd)
                }
            }
        }

        // Writes back the whole merged list, then refreshes the badge from it.
        preferences.cartList = myList
        updateCartTotals()
    }

    private fun trackingEventFirebase(category: String, actionEvent: String) {
        // Only the category and the action are sent; the other four fields are empty strings.
        tracking.createUsabilityEventAnalytics(category, actionEvent, "", "", "", "")
    }

    private fun initViewModel() {
        // Scoped to this fragment and registered as an observer of its lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyListViewModel::class.java)
        lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    private fun doOnPrime() {
        val prefs = Preferences(requireContext())
        // Decodes the stored user token. The logo changes only when it decodes to a user whose
        // prime status reports isPrime; otherwise nothing happens.
        val user = decodeUserToken(prefs.user)
        user?.prime?.takeIf { it.isPrime() }?.let {
            binding.ivLogo.setImageResource(R.drawable.ic_logo_wong_prime)
            binding.ivLogo.requestLayout()
        }
    }

    /**
     * Progress results are ignored here, because the spinner is shown by the caller before each
     * request.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Outcome.Success -> {
                    onSuccess(it.data)
                }

                is Outcome.Failure -> {
                    onError(it.e)
                }

                else -> {}
            }
        })
    }

    private fun onSuccess(data: MyListAction) {
        // The spinner is hidden for every action type, including those that do nothing else.
        binding.progressBarListDetail.hide()
        when (data) {
            is MyListAction.OnListDetail -> {
                setUi(data.listDetail)
            }
            is MyListAction.OnProductDelete -> {
                // Removes by the position saved in onRemoveProduct, which relies on productsList
                // keeping the adapter's order.
                productsList.removeAt(itemDelete)
                rvAdapter.updateList(productsList)
                if (productsList.size == 0) {
                    binding.run {
                        addListToCartButton.isEnabled = false
                        modalEmptyList.visibility = View.VISIBLE
                        totalsContainer.visibility = View.GONE
                    }
                } else {
                    binding.run {
                        addListToCartButton.isEnabled = true
                        modalEmptyList.visibility = View.GONE
                        totalsContainer.visibility = View.VISIBLE
                    }
                }
                // Recomputed from the shortened list, so the removed item's price drops out of
                // both totals.
                setTotals()
                view?.snackBar("¡Producto eliminado en lista!", "")
            }
            is MyListAction.OnFetchListEmpty -> TODO()
            is MyListAction.OnCreateList -> { }
            is MyListAction.OnFetchList -> {}
            is MyListAction.OnDeleteList -> {}
            is MyListAction.OnEditList -> {}
            is MyListAction.OnAddProductList -> {
                view?.snackBar("¡Producto actualizado en lista!", "")
                // onUpdateProduct has already written the new quantity into productsList, so the
                // totals reflect it.
                setTotals()
            }
            is MyListAction.OnAddListToCart -> {
                view?.snackBar("¡Lista agregada al carrito!", "")
            }
            is MyListAction.OnShowMessage -> view?.snackBar(data.message, "")
            is MyListAction.OnMultipleSearch -> {

            }
        }
    }


    /**
     * Sends the words to the host as a single-keyword search (isMultiple is false), even when
     * called from setUpMultipleSearch.
     */
    private fun goToNextScreen(words: MutableList<String>) {
        if (searching) {
            searching = false

            communication.onFragmentEvent(CommunicationAction.OnSearchResult(listKeyword = words, isMultiple = false))
        }
    }

    private fun onError(error: Throwable) {
        // Prints the stack trace, hides the spinner and shows the message through the base class's
        // showErrorMessage.
        error.printStackTrace()
        binding.progressBarListDetail.hide()
        showErrorMessage(error)
    }

    /**
     * Sums only the available items. Each adds price × quantity × the first SkuData's
     * unitMultiplier × (1 − discountRate/100): price 10.0, quantity "2", multiplier 1.0 and a 20
     * percent discount give 16.0.
     */
    private fun setTotals() {
        var total = 0.0
        // map is used only for its side effect of adding to total. The quantity string must parse
        // as a number, and skuData must hold a SkuData first, or this line throws.
        productsList.filter { it.product.available}.map { total += it.product.price * it.quantity.toDouble() * (it.product.skuData[0] as SkuData).unitMultiplier * (1 - it.product.discountRate/100.0) }

        // The total is cut to two decimals with RoundingMode.DOWN, while the subtotal below goes
        // through format rounding. A raw 16.006 therefore shows as S/16.00 in the total and
        // S/16.01 in the subtotal. Going through total.toString() keeps BigDecimal from picking up
        // the binary tail of the double, and rounding to six decimals first drops the tail the sum
        // itself carries (4.1 × 2 + 19.9 + 6.5 × 2 adds up to 41.0999…, which is S/41.10).
        binding.totalTV.text = "S/%.2f".format(BigDecimal(total.toString()).setScale(6, RoundingMode.HALF_UP).setScale(2, RoundingMode.DOWN).toDouble())
        binding.subtotalTV.text = "S/%.2f".format(total)
    }

    /**
     * Callbacks from ProductsListAdapter. Each one shows the spinner and sends one request, whose
     * result is handled in onSuccess.
     */
    private val onClickAdapter = object : ProductsListAdapter.OnClickAdapter {
        override fun onRemoveProduct(skuId: String, position: Int) {
            binding.progressBarListDetail.show()
            itemDelete = position
            // A missing list id is sent as an empty string, as in onViewCreated.
            viewModel.removeProductFromList(RemoveProductFromListRequest(list?.listId ?: "", skuId))
        }

        override fun onUpdateProduct(product: ProductList) {
            val listProducts = mutableListOf<ProductList>()
            // The request item carries the list id in ProductList's first slot, and the request is
            // keyed by product.id.
            listProducts.add(ProductList(list.listId ?: "", product.quantity, product.skuId, product.seller))

            productsList.forEach { p ->
                if (p.product.skuId == product.id) {
                    p.quantity = product.quantity.toString()
                }
            }

            binding.progressBarListDetail.show()
            viewModel.updateProductList(AddProducstListRequest(product.id, listProducts))
        }
    }

    private fun hideKeyboard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Guests get no badge update. The badge counts distinct cart entries, not units: entries with
     * quantities 3 and 1 show "2".
     */
    private fun updateCartTotals() {
        if(!preferences.isGuestUser) {
            binding.itemsQuantityTextView.show()
            binding.itemsQuantityTextView.text = "${preferences.cartList.size}"
        }
    }

}
