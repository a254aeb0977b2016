/*
 * Shows a product grid for one category or collection, with paging, sort, brand and specification
 * filters, sub-category bubbles, in-grid cart quantity edits, a search box with suggestions, and
 * Firebase analytics. The Category stored in arguments under "category" sets the mode: an id of 0
 * means collection mode (banner or deep-link products), and any other id means category mode. That
 * one check decides which ProductsViewModel call loads each page, the origin given to
 * ProductsAdapter and the analytics list id. Results come back through viewModel.outcome as
 * ProductsActions, and onSuccess routes them to the grid, the filter chips or the bubble rows.
 * Cart edits are written to preferences at once, buffered in listTempProduct and sent to the view
 * model by a debounced runnable, while product impressions are batched in itemList and sent by a
 * second one.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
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
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.Prime
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.RightTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.BrandsFiltersApplyAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.CollectionCategoriesBubbleAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SubCategoriesBubbleAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.AdvanceSearchDialog
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalProductsEventsProvider
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.ProductHomeAdapter
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentProductsBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.google.firebase.analytics.FirebaseAnalytics.Param.INDEX
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every navigation request (product detail, cart, guest dialog, search results, voice or scan
 * search) leaves through the communication field of CommunicationFragment. Dagger fills
 * viewModelFactory in onAttach, so nothing may build a view model before that.
 */
class ProductsFragment : CommunicationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below uses !!, so it
     * throws a NullPointerException if read outside that window.
     */
    private var _binding: FragmentProductsBinding? = null

    internal val binding: FragmentProductsBinding get() = _binding!!

    /**
     * Tag adapters, created by setAdapterRightTags and setAdapterLeftTags.
     */
    private lateinit var adapterRightTags: RightTagsAdapter
    private lateinit var adapterLeftTags: LeftTagsAdapter

    /**
     * Suggestion adapters for brands and categories, rebuilt on each suggestion response in
     * setUpSuggestions.
     */
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterCategories: MostSellerAdapter

    override val isNavigationBarVisible = true

    /**
     * updateProductAddingFalse walks this list and clears the adding flag on every adapter in it.
     */
    internal val productHomeAdapterList: MutableList<ProductHomeAdapter> = mutableListOf()

    /**
     * Search-box adapters, rebuilt each time their observer delivers new data.
     */
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter

    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned by initViewModel on every onViewCreated and onResume. ViewModelProvider hands back
     * the same instance for this owner, so the reassignment does not reset its paging state.
     */
    private lateinit var viewModel: ProductsViewModel

    /**
     * Created lazily from viewModelFactory the first time it is read, which happens in
     * setListenerSuggest after injection.
     */
    internal val suggestViewModel: SuggestViewModel by viewModels { viewModelFactory }

    /**
     * Passed to showUpToast for the too-short query message; a successful enter-key search sets it
     * to false.
     */
    var showingToast: Boolean = true

    /**
     * Guards against double navigation: each search entry point sets it to true before calling
     * goToNextScreen, and that method only dispatches OnSearchResult, then resets it, while it is
     * still true.
     */
    internal var searching = false

    /**
     * Sort key chosen in the filter dialog, for example "OrderByPriceASC". Empty means no sort,
     * and getSimpleFilter turns the key into the chip label.
     */
    private var basicFilter: String = ""

    /**
     * Selected brands joined with "/", for example "BrandA/BrandB". setFilterView and onBrandClick
     * split it on "/" to build or remove chips.
     */
    private var brandFilter: String = ""

    /**
     * Request form of the specifications: "key,name" pairs joined by "/". applyFilter rebuilds it
     * from listSpecificationsFilter.
     */
    private var specificationFilter: StringBuilder = StringBuilder()
    /**
     * Display form of the same specifications, "title: name" joined by "/" in the same order.
     * onBrandClick splits it to match a tapped chip.
     */
    private var specificationFilterApply: StringBuilder = StringBuilder()

    /**
     * Source list for both builders above and for the specification chips; chip removal drops
     * entries whose "title: name" equals the tapped text.
     */
    private var listSpecificationsFilter: MutableList<EspecificationFilterValues> = mutableListOf()

    /**
     * In collection mode a non-empty value sends paging and filtering to
     * getBannerProductsCollection instead of getBannerProducts. A collection bubble tap sets it
     * and showAll clears it.
     */
    private var categoriesIds = ""

    /**
     * Set by newInstance, not by arguments; subCategories and allCategories build the first
     * sub-category bubble row in onViewCreated.
     */
    private var subCategoriesBubbleAdapter: SubCategoriesBubbleAdapter? = null
    private var collectionCategoriesBubbleAdapter: CollectionCategoriesBubbleAdapter? = null
    private var subCategories: List<Category>? = null
    private var collectionCategories: List<Category>? = null
    private var allCategories: List<Category>? = null
    private var subCategory: Category? = null

    /**
     * Root category of the last bubble-collection response; showAll restores the header and the
     * bubble row from it.
     */
    private var stackCategory: Category? =null

    private val tracking = EventTrackingAnalytics()

    /**
     * Name of the argument category, used as the adapter label and as the dialog category name.
     */
    private var categoryName = ""
    /**
     * Starts as the argument filter and is replaced by each collection response and bubble tap. In
     * category mode the filter button sends it as the only multi-filter.
     */
    private var categoryFilter = ""


    /**
     * May come from newInstance, and in collection mode initView overwrites it with the argument
     * filter. The filter button checks it for null to choose between category and collection
     * multi-filters.
     */
    private var productClusterId: String? = null

    /**
     * Label of the search-focus analytics event. If the category or its name is null, toString
     * yields the text "null".
     */
    private var titleSearchProducts = ""

    /**
     * Empty keeps the default header colour; any other value goes through Color.parseColor, for
     * example "#FFCC00".
     */
    private var backgroundColor = ""

    /**
     * Built on first use, so it needs the fragment to be attached to a context by then.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    /**
     * Filter groups sent to filterFieldsSearch and AdvanceSearchDialog. Collection responses,
     * collection bubble taps and the filter button each rewrite it.
     */
    var multiFilters: MutableList<String> = mutableListOf()

    /**
     * Kept so the filter button can reuse its multipleFilters in collection mode.
     */
    private var filterCollectionsResponse: FilterCollectionsResponse? = null

    /**
     * Only the filter button creates it. filterDialogAvailable tells clearFilters whether it
     * exists, because reading a lateinit property before assignment throws.
     */
    private lateinit var adVanceSearchDialog: AdvanceSearchDialog

    /**
     * The filter button sets it; setFilterView then resets the chips and the dialog once, when a
     * response arrives with no filter left.
     */
    internal var alreadyFiltered = false

    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Becomes true the first time the filter dialog is built, and never returns to false.
     */
    private var filterDialogAvailable = false

    /**
     * Told which sort key was removed when the user taps the sort chip away.
     */
    private var onRadioButtonSelected: OnRadioButtonSelected? = null

    /**
     * Pending cart edits, at most one entry per productId. products() splits the entries into
     * remove, refresh and update groups, then empties the list.
     */
    private var listTempProduct = mutableListOf<Product>()

    /**
     * With runnable, forms the cart-flush debounce. Runnable starts empty and onViewCreated
     * replaces it with a call to products().
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var runnable = Runnable {}

    /**
     * With runnableTag, forms the impression debounce. onViewCreated replaces runnableTag with a
     * call to sendListToTag().
     */
    val mainHandlerTag = Handler(Looper.getMainLooper())

    var runnableTag = Runnable {}

    /**
     * Item bundles collected by onAddForTagging until sendListToTag sends them together and clears
     * the list.
     */
    val itemList = mutableListOf<Parcelable>()

    /**
     * Header params of the view_item_list event. analyticList fills the list id and name, and
     * sendListToTag adds the items.
     */
    val viewItemListParams = Bundle()

    /**
     * Quiet period, in milliseconds, before collected impressions are sent.
     */
    internal val delayMillis = 1000L
    /**
     * Taken from the last non-empty response; the scroll listener only asks for a new page while
     * it is true.
     */
    private var canLoadMore = false
    /**
     * Cancelled on each accepted query and in goToNextScreen before a new one starts.
     */
    private var searchJob: Job? = null

    /**
     * Last query accepted by the text watcher. Typing that repeats it after trimming is ignored,
     * and brand suggestions are prefixed with it.
     */
    private var currentSearch = ""

    /**
     * One-shot gate: every product request sets it to 1, and updateProductsRecyclerView sets it
     * back to 0 after installing or appending a page. While it is 0 and an adapter exists, another
     * OnProductsFound is not appended.
     */
    private var countProducts = 0
    /**
     * Copy of the sort key stored by applyFilter.
     */
    private var secondFilter = ""

    /**
     * In collection mode, true loads products with getProductsDeepLink and hides the bubbles, the
     * category header and the filter button.
     */
    private var isDeepLink = false


    /**
     * Listener given to every ProductsAdapter this fragment builds; it connects grid actions to
     * the cart buffer, analytics and navigation.
     */
    private val onProductClickListener = object : ProductInteractionListener {
        // Logs select_item and view_item, then asks the host to open the detail. The two-argument
        // callback ignores its values and refreshes the badge and rows from preferences.
        override fun onProductClick(product: Product, position: Int) {
            val list: MutableList<Product> = mutableListOf()
            analitycClickProduct(product, requireContext())

            analyticsDetailProduct(product)
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(
                    product,
                    null,
                    { _, _ -> updateBadge() },
                ),
            )
        }

        // Guests get the guest dialog and nothing changes. Signed-in users get the product stored
        // in listTempProduct (replaced if its id is already there), the adapter's adding flag
        // cleared, and the new quantity written to preferences. The with block makes
        // getIsGuestUser resolve on the view model.
        override fun addProductClick(product: Product, quantity: Int, position: Int) {
            with(viewModel) {
                if (!getIsGuestUser()) {
                    val index = listTempProduct.indexOfFirst { it.productId == product.productId }
                    if (index != -1) {
                        listTempProduct[index] = product
                    } else {
                        listTempProduct.add(product)
                    }
                    binding.recyclerView?.adapter?.let { (it as ProductsAdapter).setIsAddingFalse(product.productId.toInt()) }
                    updateQuantity(quantity, product)
                    return
                }
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            }
        }

        // Stamps the quantity on the buffered entry if one exists, or on the incoming product,
        // which is then buffered. In both cases preferences are updated at once, and the server
        // call waits for the debounced flush.
        override fun updateProductClick(product: Product, quantity: Int, position: Int) {
            val productInsideCart = listTempProduct.find { it.productId == product.productId }
            productInsideCart?.apply {
                this.currentQuantity = quantity
            } ?: kotlin.run {
                product.currentQuantity = quantity
                listTempProduct.add(product)
            }
            updateQuantity(quantity, product)
        }

        // Each call cancels the pending flush and schedules products() 1500 ms later, so only the
        // last call in a burst runs. Example: calls at 0, 500 and 1200 ms give one flush at 2700
        // ms.
        override fun trackListProduct() {
            mainHandler.removeCallbacks(runnable)
            mainHandler.postDelayed(runnable, 1500)
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (Int) -> Unit,
        ) {
        }

        override fun onRunnable(runnable: Runnable) {
        }

        // Builds an item bundle. When the first category is missing or empty, the category becomes
        // the text "CATEGORY", and the index defaults to 0. The bundle is copied with Bundle(this)
        // before the index is added and queued in itemList. The 1000 ms debounce then sends all
        // items bound within a burst as one view_item_list event.
        override fun onAddForTagging(product: Product) {
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                if (product.categories != null) {
                    putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY,
                        product.categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" },
                    )
                }
                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                putDouble(FirebaseAnalytics.Param.PRICE, product.price)
                val bundle = Bundle(this).apply {
                    putLong(Param.INDEX, product.index?.toLong() ?: 0)
                }
                itemList.add(bundle)
            }
            mainHandlerTag.removeCallbacks(runnableTag)
            mainHandlerTag.postDelayed(runnableTag, delayMillis)
        }

        // The !! on mega asserts the product carries that data; its points and stickers fill both
        // the message text and the dialog fields.
        override fun showMegaDialog(product: Product) {
            DialogMegaHome(
                context = requireContext(),
                secondMessage = getString(
                    R.string.mega_label_you_need_stickers_and_points,
                    product.mega!!.points,
                    product.mega.stickers
                ),
                bonusPoints = product.mega.points,
                stickers = product.mega.stickers
            )
                .show()
        }
    }

    companion object {
        /**
         * Only subCategory goes into arguments, under the key "category", which every
         * requireArguments() read in this class depends on. The other values are assigned straight
         * to fields.
         */
        fun newInstance(
            subCategory: Category?,
            subCategories: List<Category>?,
            allCategories: List<Category>?,
            productClusterId: String?,
            backgroundColor: String,
            isDeepLink: Boolean,
        ): ProductsFragment {
            val fragment = ProductsFragment()
            val args = Bundle()
            args.putParcelable("category", subCategory)
            fragment.arguments = args
            fragment.subCategories = subCategories
            fragment.allCategories = allCategories
            fragment.subCategory = subCategory
            fragment.productClusterId = productClusterId
            fragment.backgroundColor = backgroundColor
            fragment.isDeepLink = isDeepLink
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onViewCreated reads viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, since the fragment container attaches the returned root.
        _binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same pair of Utils calls runs again on each category change and in showAll.
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()

        // The !! throws if the host activity is not MainActivity, whose binding supplies the
        // drawer.
        activityMainBinding = (activity as? MainActivity)?.binding!!

        // Kept disabled until an OnGetFilterFields result arrives and setFilterFieldList enables
        // it.
        binding.filterButton.isEnabled = false
        binding.titleTextView.text = requireArguments().getParcelable<Category>("category")?.name

        // Read from arguments several times below, each time with the same "category" key.
        titleSearchProducts =
            requireArguments().getParcelable<Category>("category")?.name.toString()

        categoryName = requireArguments().getParcelable<Category>("category")?.name ?: ""

        categoryFilter = requireArguments().getParcelable<Category>("category")?.filter ?: ""

        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        // initViewModel must run before listenToObserver and initView, since both use viewModel
        // and initView sends the first request.
        initViewModel()
        listenToObserver()
        setClickListeners()
        setColorBackground()

        // Hidden again by populateProductsRecyclerView or onError; while visible, the scroll
        // listener does not ask for another page.
        binding.progressBar.show()
        doOnPrime()
        initView()

        // The search panels stay hidden until the search field gains focus.
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE

        binding.loadingImageView.rotate(requireContext())

        updateCartTotals()

        // Needs promotionalEventsViewModel, which initViewModel assigned above.
        PromotionalProductsEventsProvider.initialize(promotionalEventsViewModel)

        // The first bubble row comes from the lists passed to newInstance; a tap goes to
        // OnSubCategoriesBubbleClickListener.
        subCategoriesBubbleAdapter =
            SubCategoriesBubbleAdapter(
                subCategories,
                allCategories,
                context,
                OnSubCategoriesBubbleClickListener,
            )

        binding.rvSubCategory.adapter = subCategoriesBubbleAdapter

        // Until these assignments the handlers would post empty runnables, so the adapter
        // callbacks depend on this step having run.
        runnable = Runnable {
            products()
        }
        runnableTag = Runnable {
            sendListToTag()
        }
        /**
         * suggest search listener for setup suggestion list
         */
        setListenerSuggest()
    }

    /**
     * All four observers use viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again on the next onViewCreated.
     */
    private fun setListenerSuggest() {
        /**
         * suggestSearchResult in the suggest view model is a LiveData of type Outcome;
         * each change shows the suggestion list.
         */
        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) {
            // Only Success acts: it hides the progress bar and rebuilds the suggestion panel;
            // failures and progress updates are ignored.
            when (it) {
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    setUpSuggestions(it.data.payload)
                }
                is Outcome.Failure -> {
                    /**no body*/
                }
                is Outcome.Progress -> {
                    /**no body*/
                }
                else -> {}
            }
        }

        /**
         * topSearchesResult in the suggest view model is a LiveData of type Outcome;
         * each change shows the most searched words.
         */
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) {
            // A successful response fills the "most searched" row; failures leave the row as it
            // was.
            when (it) {
                is Outcome.Success -> {
                    setupTopSearches(it.data.payload.topSearches)
                }
                is Outcome.Failure -> {
                    /**no body*/
                }
                is Outcome.Progress -> {
                    /**no body*/
                }
            }
        }

        /**
         * wordsResult in the suggest view model holds the list of saved words, so each change
         * updates the recent searches.
         */
        suggestViewModel.wordsResult.observe(viewLifecycleOwner) {
            setupHistoryWords(it)
        }

        /**
         * reloads the recent search words after a word has been deleted.
         */
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) {
            // A true result reloads the saved words, which come back through wordsResult into
            // setupHistoryWords.
            if (it) {
                suggestViewModel.getAllWords()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ProductsFragment")
        // Adding the same view model again as an observer is ignored by LifecycleRegistry, so
        // calling this on each resume does not duplicate callbacks.
        initViewModel()
    }

    /**
     * Sends the first page request for the current mode and sets countProducts to 1 each time, so
     * the first OnProductsFound installs the adapter. A deep link loads only the cluster; a plain
     * collection also asks for the bubble collections of categoriesIds; category mode asks for
     * filter fields with productClusterId.
     */
    private fun initView() {
        // The same collection-mode test appears throughout the class: the argument category id
        // must equal 0.
        if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
            if (isDeepLink) {
                binding.rvCollectionCategory.hide()
                binding.constraintLayout2.hide()
                binding.rvSubCategory.hide()
                binding.filterButton.visibility = View.INVISIBLE
                binding.titleTextView.text = "Productos"

                productClusterId =
                    requireArguments().getParcelable<Category>("category")?.filter
                countProducts = 1
                viewModel.getProductsDeepLink(
                    productClusterId ?: ""
                )
            } else {
                productClusterId =
                    requireArguments().getParcelable<Category>("category")?.filter
                countProducts = 1
                viewModel.getBannerProducts(
                    basicFilter,
                    brandFilter,
                    specificationFilter.toString(),
                    productClusterId,
                )
                viewModel.getFilterFieldsBubbleCollections(
                    requireArguments().getParcelable<Category>("category")?.categoriesIds ?: ""
                )
            }
        } else {
            // In category mode the collection header is hidden and only the sub-category bubbles
            // remain.
            binding.constraintLayout2.hide()
            countProducts = 1
            viewModel.getProducts(basicFilter, brandFilter, specificationFilter.toString(), false, null)
            viewModel.filterFieldsSearch(productClusterId ?: "", multiFilters)
        }
    }

    /**
     * The header and the status bar first take yellow_50, then a non-empty backgroundColor
     * overrides both. Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    private fun setColorBackground() {
        binding.apply {
            if (preferences.eventId != "") {
                headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            } else {
                headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            }

            if (backgroundColor != "") {
                headerView.setBackgroundColor(Color.parseColor(backgroundColor))
                requireActivity().window.statusBarColor = Color.parseColor(backgroundColor)
            }
        }
    }

    /**
     * Swaps the logo for the prime variant only when the user is not a guest and the decoded token
     * reports isPrime as true; in every other case the default logo stays.
     */
    private fun doOnPrime() {
        val preferences = Preferences(requireContext())
        val token = preferences.user
        if (!preferences.isGuestUser) {
            val decodeUserToken = token.decodeUserToken()
            if (decodeUserToken?.prime != null) {
                val prime: Prime? = decodeUserToken.prime
                if (prime?.isPrime == true) {
                    binding.ivLogoProducts.setImageResource(R.drawable.ic_logo_wong_prime)
                    binding.ivLogoProducts.requestLayout()
                }
            }
        }
    }

    /**
     * Set from outside; filtersApplied calls it with the old sort key when the sort chip is
     * removed.
     */
    fun setOnRadioButtonSelected(onRadioButtonSelected: OnRadioButtonSelected) {
        this.onRadioButtonSelected = onRadioButtonSelected
    }

    /**
     * Casts the grid adapter to ProductsAdapter, so it needs the adapter to have been installed
     * first.
     */
    fun updateProductsList(productId: Int) {
        (binding.recyclerView.adapter as ProductsAdapter).updateProduct(productId = productId)
    }

    private fun initViewModel() {
        // Both view models are scoped to this fragment through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductsViewModel::class.java]
        promotionalEventsViewModel =
            ViewModelProvider(this, viewModelFactory)[PromotionalEventsViewModel::class.java]
        // The cast needs ProductsViewModel to implement LifecycleObserver, so that it receives
        // this fragment's lifecycle events.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    private fun listenToObserver() {
        viewModel.outcome.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Outcome.Success -> {
                        onSuccess(it.data)
                    }
                    is Outcome.Failure -> {
                        onError(it.e)
                    }
                    is Outcome.Progress -> {
                        // A Progress outcome stops and hides the rotating image rather than
                        // showing it.
                        hideLoadingView()
                    }
                }
            },
        )
    }

    /**
     * Hides the loading image first and then routes each action. Added and deleted products take
     * the same path: the row is refreshed and the delivery promise is requested again. Any other
     * action is ignored.
     */
    private fun onSuccess(data: ProductsActions) {
        binding.loadingImageView.hide()
        when (data) {
            is ProductsActions.OnProductsFound -> {
                populateProductsRecyclerView(
                    data.productsResponse,
                    data.canLoadMore,
                )
            }
            is ProductsActions.OnProductAdded -> {
                productAddedOrUpdated(productId = data.productId)
            }
            is ProductsActions.ProductSuccessWithInternalError -> {
                handleSuccessWithInternalError(data.message, data.productId)
            }
            is ProductsActions.OnGetFilterFields -> {
                setFilterFieldList(data.filterFieldsResponse)
            }
            is ProductsActions.OnGetBubbleCollections -> {
                setFilterFieldCollectionsList(data.filterCollectionsResponse)
            }
            is ProductsActions.OnProductDeleted -> {
                productAddedOrUpdated(productId = data.productId)
            }
            else -> {}
        }
    }

    /**
     * Refreshes the row so it shows the server's state, then shows the message in a snackbar with
     * a close action.
     */
    private fun handleSuccessWithInternalError(message: String, productId: Int) {
        binding.recyclerView.let { recyclerView ->
            (recyclerView.adapter as ProductsAdapter).updateProduct(productId = productId)
        }
        binding.container.snackBar(
            message,
            getString(R.string.close),
        )
    }

    private fun setFilterFieldList(data: FilterFieldsResponse) {
        // The button stays disabled from onViewCreated until this response arrives.
        binding.filterButton.isEnabled = true
    }

    /**
     * Saves the response and its root category for showAll, highlights the header, and builds the
     * bubble row from the subcategories. It then replaces categoryFilter and multiFilters with the
     * response values before asking for filter fields, so the filter request uses the new groups.
     */
    private fun setFilterFieldCollectionsList(data: FilterCollectionsResponse) {
        filterCollectionsResponse = data
        stackCategory = data.categories
        collectionCategories = data.categories.subcategories

        binding.ivCategory.borderColor = requireContext().resources.getColor(R.color.red_48)
        binding.ivCategory.borderWidth = 8
        binding.tvCategory.setTextColor(requireContext().resources.getColor(R.color.red_48))
        binding.tvCategory.textSize = 12f
        binding.constraintLayout2.show()
        binding.tvCategory.text = data.categories.name
        // The icon is a relative path appended to CMS_BASE_URL.
        binding.ivCategory.loadImage(requireContext(), Constants.CMS_BASE_URL + data.categories.icon)

        collectionCategoriesBubbleAdapter =
            CollectionCategoriesBubbleAdapter(
                data.categories.subcategories,
                data.categories.subcategories,
                context,
                OnCollectionCategoriesBubbleClickListener,
            )
        binding.rvCollectionCategory.adapter = collectionCategoriesBubbleAdapter

        categoryFilter = data.categories.filter

        multiFilters.clear()
        multiFilters.addAll(data.multipleFilters)

        viewModel.filterFieldsSearch(productClusterId ?: "", multiFilters)
    }

    /**
     * Clears both loaders and, if the grid has an adapter, stops its paging spinner before showing
     * the error.
     */
    private fun onError(error: Throwable) {
        binding.loadingImageView.hide()
        binding.progressBar.hide()
        error.printStackTrace()
        binding.recyclerView.let {
            if (it.adapter != null) {
                (it.adapter as ProductsAdapter).stopLoadingProducts()
            }
        }
        showErrorMessage(error)
    }

    /**
     * The count text is set in both branches, for example 37 results give "37" plus the
     * products_find string. Zero results show the empty view and leave canLoadMore as it was.
     * Otherwise the new canLoadMore is stored, and products are logged and added only when the
     * page actually holds some.
     */
    private fun populateProductsRecyclerView(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
    ) {
        if (productsResponse.results == 0) {
            displayEmptyProductsView()
            setFilterView(productsResponse.results)
            binding.filterResults.text = productsResponse.results.toString() + " " + context?.getString(R.string.products_find)
        } else {
            binding.filterResults.text = productsResponse.results.toString() + " " + context?.getString(R.string.products_find)
            hideEmptyProductsView()
            setFilterView(productsResponse.results)
            this.canLoadMore = canLoadMore
            if (productsResponse.products.isNotEmpty()) {
                analyzeProductsList(productsResponse)
                updateProductsRecyclerView(productsResponse, canLoadMore)
            }
        }
        binding.progressBar.hide()
    }

    private fun displayEmptyProductsView() {
        binding.emptyProducts.show()
    }

    private fun hideEmptyProductsView() {
        binding.emptyProducts.hide()
    }

    /**
     * Fills the view_item_list header params and the screen name for the current mode.
     */
    private fun analyzeProductsList(products: ProductsResponse) {
        analyticList()
    }

    /**
     * With an adapter present, the page is appended only while countProducts is 1, which is then
     * reset to 0. Without one, a new adapter is built whatever the gate says; that is the case
     * after every filter or category change, because those set the adapter to null.
     */
    private fun updateProductsRecyclerView(productsResponse: ProductsResponse, canLoadMore: Boolean) {
        if (binding.recyclerView.adapter != null) {
            if (countProducts == 1) {
                addNewProductsToAdapter(productsResponse, canLoadMore)
                countProducts = 0
            }
        } else {
            setProductsAdapter(productsResponse, canLoadMore)
            countProducts = 0
        }
    }

    private fun addNewProductsToAdapter(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
    ) {
        (binding.recyclerView.adapter as ProductsAdapter).addNewItems(
            productsResponse.products.toMutableList(),
                canLoadMore,
        )
    }

    /**
     * Collection mode gives the adapter the COLLECTION origin and category mode gives it CATEGORY.
     * The first page is submitted and the paging scroll listener attached each time an adapter is
     * built.
     */
    private fun setProductsAdapter(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
    ) {
        val productsAdapter = if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
            ProductsAdapter(
                Preferences(requireContext()) as IPreferenceHelper,
                onProductClickListener,
                ProductComesFrom.COLLECTION.value,
                categoryName,
            )
        } else {
            ProductsAdapter(
                Preferences(requireContext()) as IPreferenceHelper,
                onProductClickListener,
                ProductComesFrom.CATEGORY.value,
                categoryName,
            )
        }
        productsAdapter.submitList(productsResponse.products)
        binding.recyclerView.adapter = productsAdapter
        binding.recyclerView.addOnScrollListener(onRecyclerViewScrollListener)
    }

    /**
     * Builds a RightTagsAdapter in "normal" style and attaches it to the given row.
     */
    private fun setAdapterRightTags(tags: MutableList<DynamicTag>, rvTag: RecyclerView) {
        adapterRightTags = RightTagsAdapter().apply {
            setTags(
                tags,
                requireContext(),
                "normal",
            )
        }
        rvTag.adapter = adapterRightTags
    }

    /**
     * Same as setAdapterRightTags, but with a LeftTagsAdapter.
     */
    private fun setAdapterLeftTags(tags: MutableList<DynamicTag>, rvTag: RecyclerView) {
        adapterLeftTags = LeftTagsAdapter().apply {
            setTags(
                tags,
                requireContext(),
                "normal",
            )
        }
        rvTag.adapter = adapterLeftTags
    }

    /**
     * Asks for a page when the last fully visible item is the final one, the server reported more
     * pages, and the progress bar is hidden, which allows one request at a time. Example: with 20
     * items, seeing position 19 asks for the next page. The layout manager must be a
     * GridLayoutManager, or the cast throws.
     */
    private val onRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val adapter = recyclerView.adapter
            val layoutManager = recyclerView.layoutManager
            val gridLayoutManager = layoutManager as GridLayoutManager

            if (adapter != null && gridLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1 && canLoadMore && binding.progressBar.visibility != View.VISIBLE) {
                // Routes the request the same way applyFilter does: deep link, banner cluster, or
                // banner collection when categoriesIds is set, and otherwise the category listing.
                if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>(
                        "category"
                    )?.id == 0
                ) {
                    if (isDeepLink) {
                        countProducts = 1
                        viewModel.getProductsDeepLink(
                            productClusterId ?: ""
                        )
                    } else {
                        if (categoriesIds == "") {
                            countProducts = 1
                            viewModel.getBannerProducts(
                                basicFilter,
                                brandFilter,
                                specificationFilter.toString(),
                                productClusterId,
                            )
                        } else {
                            countProducts = 1
                            viewModel.getBannerProductsCollection(
                                basicFilter,
                                brandFilter,
                                specificationFilter.toString(),
                                categoriesIds,
                            )
                        }
                    }
                } else {
                    countProducts = 1
                    viewModel.getProducts(
                        basicFilter,
                        brandFilter,
                        specificationFilter.toString(),
                        false,
                        null,
                    )
                }
                // Showing the bar blocks further paging until the response hides it.
                binding.progressBar.show()
            }
        }
    }

    /**
     * Clears the adding flag for the product in every adapter registered in
     * productHomeAdapterList.
     */
    fun updateProductAddingFalse(productId: Int) {
        productHomeAdapterList.map {
            it.setIsAddingFalse(productId)
        }
    }

    /**
     * Edits the preferences cart list by product id. A product already present with 0 is removed
     * and logged as remove_from_cart; present with n, it is replaced and logged as add_to_cart. An
     * absent product with n is appended; absent with 0 changes nothing. The badge counts distinct
     * lines, not units: three of one product plus one of another shows 2.
     */
    internal fun updateQuantity(newQty: Int, product: Product) {
        var productList = preferences.cartList.toMutableList()
        val index = productList.indexOfFirst { it.id == product.productId }
        if (index != -1) {
            if (newQty == 0) {
                analyticRemoveProduct(product, requireContext())
                productList.removeAt(index)
            } else {
                analyticAddProduct(newQty, product, requireContext())
                productList[index] = ProductList(
                    id = product.productId,
                    quantity = newQty,
                    skuId = product.skuId,
                    sellerId = product.sellerId,
                    hasMegaBenefit = product.promotionalProduct != null,
                    product.productId,
                )
            }
        } else {
            if (newQty != 0) {
                analyticAddProduct(newQty, product, requireContext())
                productList.add(
                    ProductList(
                        id = product.productId,
                        quantity = newQty,
                        skuId = product.skuId,
                        sellerId = product.sellerId,
                        hasMegaBenefit = product.promotionalProduct != null,
                        product.productId,
                    ),
                )
            }
        }
        preferences.cartList = productList
        binding.apply {
            itemsQuantityTextView.text = "${productList.size}"
        }
    }

    /**
     * Runs after the flush debounce, split by each buffered product's quantity and its quantity in
     * preferences.cartItemsQuantity. Quantity 0 with a cart quantity goes to removal; 0 with none
     * only refreshes the row; 1 or more goes to addProductList. Example: A at 0 with cart 2 is
     * removed, B at 0 with cart 0 is refreshed, C at 3 is updated. Every buffered product needs
     * currentQuantity set, because the update filter asserts it.
     */
    private fun products() {
        if (listTempProduct.isNotEmpty()) {
            val listRemove = listTempProduct.filter {
                it.currentQuantity?.let { it2 ->

                    it2 == 0 && getCurrentItemCartQuantity(it.productId.toInt()) != 0
                } == true
            }

            val listAdd = listTempProduct.filter {
                it.currentQuantity?.let { it2 ->

                    it2 == 0 && getCurrentItemCartQuantity(it.productId.toInt()) == 0
                } == true
            }

            val listUpdate = listTempProduct.filter {
                (it.currentQuantity!! >= 1 && getCurrentItemCartQuantity(it.productId.toInt()) == 0) ||
                    (it.currentQuantity!! >= 1 && getCurrentItemCartQuantity(it.productId.toInt()) != 0)
            }
            if (listUpdate.isNotEmpty()) {
                viewModel.addProductList(listUpdate)
            }
            if (listRemove.isNotEmpty()) {
                viewModel.removeProductToCartList(listRemove)
            }
            if (listAdd.isNotEmpty()) {
                listAdd.map {
                    binding.recyclerView?.let { it2 ->
                        (it2.adapter as? ProductsAdapter)?.updateProduct(it.productId.toInt())
                    }
                }
            }
            // Cleared after the calls are sent, so a later flush only handles edits made after
            // this one.
            listTempProduct.clear()
        }
    }

    /**
     * Returns 0 when the product is not in the stored cart quantities.
     */
    fun getCurrentItemCartQuantity(productId: Int): Int {
        return (preferences.cartItemsQuantity.firstOrNull { it.itemId == productId })?.quantity ?: 0
    }

    /**
     * Sets the badge to the number of cartItemsQuantity entries and refreshes the grid row of each
     * of them. updateQuantity counts cartList instead.
     */
    fun updateBadge() {
        binding.apply {
            itemsQuantityTextView.text = "${preferences.cartItemsQuantity.size}"
            if (binding.recyclerView != null) {
                preferences.cartItemsQuantity.forEach { cartItemQuantity ->
                    binding.recyclerView.adapter?.let { adapter ->
                        (adapter as ProductsAdapter).updateProduct(cartItemQuantity.itemId)
                    }
                }
            }
        }
    }

    /**
     * Logs add_to_cart with the list id and name of the current mode. The quantity goes on a copy
     * of the item bundle, and the value is quantity times price with currency "PEN", for example 3
     * × 4.50 = 13.50. In category mode the !! requires the argument category to have a filter.
     */
    private fun analyticAddProduct(productQuantity: Int, product: Product, context: Context) {
        FirebaseAnalytics.getInstance(context.applicationContext).apply {
            val bundle = Bundle().apply {
                putString(Param.ITEM_ID, product.skuId)
                putString(Param.ITEM_NAME, product.productName)
                putLong(INDEX, product.index?.toLong() ?: 0)
                if (product.categories != null) {
                    putString(
                        Param.ITEM_CATEGORY,
                        product.categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" }
                    )
                }
                if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
                    putString(Param.ITEM_LIST_ID, "L003")
                    putString(Param.ITEM_LIST_NAME, "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name)
                } else {
                    putString(Param.ITEM_LIST_ID, "L001")
                    putString(Param.ITEM_LIST_NAME, "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!)
                }
                putString(Param.ITEM_BRAND, product.brand)
                putDouble(Param.PRICE, product.price)
            }
            val bundle1 = Bundle(bundle).apply {
                putLong(Param.QUANTITY, productQuantity.toLong())
            }
            val bundle2 = Bundle().apply {
                putString(Param.CURRENCY, "PEN")
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    productQuantity.toDouble() * product.price
                )
                putParcelableArray(
                    Param.ITEMS,
                    arrayOf(bundle1)
                )
            }
            logEvent(Event.ADD_TO_CART, bundle2)
        }
    }

    /**
     * Replaces the arguments with the tapped subcategory, so later title, mode checks and
     * analytics read it. Setting the adapter to null makes the next page build a new adapter. The
     * offset is restarted and countProducts opened before the category request.
     */
    private fun updateProductsByCategory(subCategory: Category) {
        arguments = Bundle().apply {
            putParcelable("category", subCategory)
        }
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()
        this.subCategory = subCategory
        binding.titleTextView.text = requireArguments().getParcelable<Category>("category")?.name
        binding.loadingImageView.rotate(requireContext())
        binding.recyclerView.adapter = null
        categoryFilter = subCategory.filter
        viewModel.updateSubcategory(subCategory)
        viewModel.restartOffset()
        countProducts = 1
        viewModel.getProducts(
            basicFilter,
            brandFilter,
            specificationFilter.toString(),
            false,
            productClusterId,
        )
    }

    /**
     * Leaves the arguments alone, so the fragment stays in collection mode. categoriesIds comes
     * from the tapped subcategory, and a parentId of 0 appends a slash, turning "12/34" into
     * "12/34/". multiFilters becomes just the subcategory filter. Filter fields are asked for with
     * the root category's categoriesIds, which !! requires to be present.
     */
    private fun updateProductsByCategoryCollection(subCategory: Category) {
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()
        categoriesIds = subCategory.categoriesIds
        binding.loadingImageView.rotate(requireContext())
        binding.recyclerView.adapter = null
        viewModel.restartOffset()

        if (subCategory.parentId != null && subCategory.parentId == 0) {
            categoriesIds = "$categoriesIds/"
        }

        categoryFilter = subCategory.filter

        multiFilters.clear()
        multiFilters.add(subCategory.filter)
        countProducts = 1
        viewModel.getBannerProductsCollection(
            basicFilter,
            brandFilter,
            specificationFilter.toString(),
            categoriesIds,
        )

        viewModel.filterFieldsSearch(
            requireArguments().getParcelable<Category>("category")?.categoriesIds!!.toString(),
            multiFilters,
        )
    }

    /**
     * Restores the root collection header from stackCategory and clears categoriesIds, so paging
     * returns to getBannerProducts. It then unselects every subcategory, rebuilds the bubble row
     * and asks for the first page again. The sort, brand and specification strings held here still
     * go into that request.
     */
    private fun showAll() {
        clearFilters()
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()

        binding.ivCategory.borderColor =
            requireContext().resources.getColor(R.color.red_48)
        binding.ivCategory.borderWidth = 8
        binding.tvCategory.setTextColor(requireContext().resources.getColor(R.color.red_48))
        binding.tvCategory.textSize = 12f
        binding.tvCategory.text = stackCategory?.name
        binding.ivCategory.loadImage(requireContext(), Constants.CMS_BASE_URL + stackCategory?.icon)

        categoriesIds = ""

        binding.loadingImageView.rotate(requireContext())
        binding.recyclerView.adapter = null
        stackCategory?.subcategories?.forEach {
            it.isSelected = false
        }
        collectionCategoriesBubbleAdapter =
            CollectionCategoriesBubbleAdapter(
                stackCategory?.subcategories,
                stackCategory?.subcategories,
                context,
                OnCollectionCategoriesBubbleClickListener,
            )
        binding.rvCollectionCategory.adapter = collectionCategoriesBubbleAdapter
        viewModel.restartOffset()
        countProducts = 1
        viewModel.getBannerProducts(
            basicFilter,
            brandFilter,
            specificationFilter.toString(),
            productClusterId,
        )
    }

    /**
     * A tap rebuilds the row from the list the adapter passed back, giving itself as the listener
     * again, then loads that subcategory.
     */
    private val OnSubCategoriesBubbleClickListener =
        object : SubCategoriesBubbleAdapter.OnSubCategoriesBubbleClickListener {
            override fun OnShowProductsByCategory(
                subCategory: Category,
                subCategories: List<Category>,
            ) {
                clearFilters()
                binding.rvSubCategory.adapter?.let { adapter ->
                    (adapter as SubCategoriesBubbleAdapter).clearSubcategories()
                }
                binding.rvSubCategory.adapter = null

                binding.rvSubCategory.adapter =
                    SubCategoriesBubbleAdapter(
                        subCategories,
                        allCategories,
                        context,
                        this,
                    )
                viewModel.restartOffset()
                updateProductsByCategory(
                    subCategory,
                )
            }
        }

    /**
     * Hides the chip row; the dialog is reset only if the filter button has created it.
     */
    private fun clearFilters() {
        binding.rvBrandFilters.visibility = View.GONE
        if (filterDialogAvailable) {
            adVanceSearchDialog.clearFilter()
        }
    }

    /**
     * When the tapped subcategory has children, all siblings are unselected and it becomes the
     * header. The row is always rebuilt from the list passed back, and products are loaded through
     * updateProductsByCategoryCollection.
     */
    private val OnCollectionCategoriesBubbleClickListener =
        object : CollectionCategoriesBubbleAdapter.OnSubCategoriesBubbleClickListener {
            override fun OnShowProductsByCategory(
                subCategory: Category,
                subCategories: List<Category>,
            ) {
                hideEmptyProductsView()
                clearFilters()
                if (subCategory.subcategories.isNotEmpty()) {
                    subCategories.forEach {
                        it.isSelected = false
                    }
                    binding.tvCategory.text = subCategory.name
                    binding.ivCategory.loadImage(
                        requireContext(),
                        Constants.CMS_BASE_URL + subCategory.icon,
                    )
                }
                binding.rvCollectionCategory.adapter = null
                binding.rvCollectionCategory.adapter = CollectionCategoriesBubbleAdapter(
                    subCategories,
                    subCategories,
                    context,
                    this,
                )
                viewModel.restartOffset()
                updateProductsByCategoryCollection(
                    subCategory,
                )
            }
        }

    /**
     * Removes the tapped chip text from the brand, specification or sort state. A brand is any
     * text without a comma that is not the sort label, and the rest are joined again with "/", for
     * example ["A","B"] minus "B" gives "A". Matching specifications are dropped from
     * listSpecificationsFilter, and applyFilter rebuilds the request strings from that list. If
     * the text equals the sort label, the listener gets the old key and the sort is cleared.
     */
    private fun filtersApplied(
        filtersApply: MutableList<String>,
        uri: String,
        indexFilter: Int,
        filtersSpecifications: MutableList<String>,
    ) {
        if (filtersApply.size == 1 && filtersApply.contains(uri) && !uri.contains(",") && uri != getSimpleFilter()) {
            brandFilter = ""
        } else if (!uri.contains(",") && uri != getSimpleFilter()) {
            brandFilter = ""
            if (filtersSpecifications.size > 1) {
                filtersApply.remove(uri)
            } else {
                filtersApply.remove(uri)
            }
            filtersApply.forEach {
                brandFilter += "$it/"
            }
            // Drops the trailing slash left by the loop; the list from split always has at least
            // one entry, so the string is never empty at this point.
            brandFilter = brandFilter.substring(0, brandFilter.length - 1)
        }

        if (filtersSpecifications.size == 0 && uri != getSimpleFilter()) {
            specificationFilter = StringBuilder()
        } else if (uri != getSimpleFilter()) {
            filtersSpecifications.removeAll(listOf(uri))
            listSpecificationsFilter.removeAll {
                "${it.title}: ${it.name}" == uri
            }
            specificationFilter = StringBuilder().apply {
                filtersSpecifications.forEach {
                    append(it)
                    append("/")
                }
                if (length > 0) deleteCharAt(length - 1)
            }
        }

        if (uri == getSimpleFilter()) {
            onRadioButtonSelected?.onRadioButtonDeleted(basicFilter)
            basicFilter = ""
        }
    }

    private val onClickBrandsFiltersApplyAdapter =
        object : BrandsFiltersApplyAdapter.OnBrandSelectedClickListener {
            // Splits the current strings into lists, removes the tapped chip, syncs the dialog
            // with what remains, and loads again with the reduced filters.
            override fun onBrandClick(pos: Int, uri: String) {
                val brandsApply = brandFilter.split("/").toMutableList()
                val filtersSpecificationsApply =
                    specificationFilterApply.toString().split("/").toMutableList()
                filtersApplied(brandsApply, uri, pos, filtersSpecificationsApply)
                adVanceSearchDialog.updateFilters(
                    brandFilter,
                    specificationFilter.toString(),
                )
                applyFilter(
                    basicFilter,
                    brandFilter,
                    listSpecificationsFilter,
                )
            }
        }

    private fun setClickListeners() {
        binding.apply {
            // Refreshes the bubble adapter before leaving through the activity's back handling.
            arrowImageView.setOnClickListener {
                subCategoriesBubbleAdapter?.let {
                    it.notifyDataSetChanged()
                }
                requireActivity().onBackPressed()
            }

            /**
             * opens the side drawer, or the guest dialog for guest users
             */
            menuLinearLayout.setOnClickListener {
                if (preferences.isGuestUser) {
                    showGuestDialog()
                } else {
                    // The drawer belongs to MainActivity, whose binding was taken in
                    // onViewCreated.
                    activityMainBinding.drawerLayout?.openDrawer(Gravity.LEFT)
                }
            }

            /**
             *  this navigate for cart page
             */
            cartImageView.setOnClickListener {
                if (viewModel.getIsGuestUser()) {
                    communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
                } else {
                    communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
                }
            }
            /**
             * hides the search options panel
             */
            includedToolbar.ivCloseSearch.setOnClickListener {
                binding.includeSeachOptions.root.visibility = View.GONE
                binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                hideKeyboard()
            }

            // Gaining focus shows the search panels and loads top searches and history; losing
            // focus hides them and the keyboard. The focus event is logged both ways.
            includedToolbar.etSearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.includeSeachOptions.root.visibility = View.VISIBLE
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                } else {
                    binding.includeSeachOptions.root.visibility = View.GONE
                    binding.includedToolbar.ivCloseSearch.visibility = View.GONE
                    hideKeyboard()
                }
                trackingEventFirebase(
                    "${getString(R.string.plp_event)}:${getString(R.string.foco_search_text_label)}",
                    getString(R.string.click_action),
                    titleSearchProducts,
                )
            }

            /**
             * collapses repeated spaces in the query and starts a new search job.
             */
            includedToolbar.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // body is not needed
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // body is not needed
                }

                // Text equal to currentSearch after trimming is ignored. Runs of two or more
                // whitespace characters become one space, and setText calls this watcher again
                // with the clean text, for example "milk   bread" becomes "milk bread" with the
                // cursor at the end. A non-blank query hides the panels and replaces the search
                // job, while blank text shows them again.
                override fun afterTextChanged(s: Editable) {
                    if (currentSearch == s.toString().trim()) {
                        return
                    }

                    s.toString().let { text ->
                        val cleanText = text.replace("\\s{2,}".toRegex(), " ")
                        if (text != cleanText) {
                            binding.includedToolbar.etSearch.setText(cleanText)
                            binding.includedToolbar.etSearch.setSelection(cleanText.length)
                            return
                        }
                    }

                    if (s.toString().isNotBlank()) {
                        if (s.toString() == " ") {
                            return
                        }

                        currentSearch = s.toString()
                        binding.includeSeachOptions.root.visibility = View.GONE
                        binding.includedToolbar.ivCloseSearch.visibility = View.GONE

                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {

                        }
                    } else {
                        binding.progressBar.hide()
                        binding.includeSeachOptions.root.visibility = View.VISIBLE
                        binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    }
                }
            })

            /**
             * on enter, saves the word to the search history and opens the results.
             */
            includedToolbar.etSearch.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    view?.hideKeyboard()

                    val keywords = mutableListOf<String>().apply {
                        add(binding.includedToolbar.etSearch.text.toString())
                    }

                    if (!searching) {
                        if (binding.includedToolbar.etSearch.text.toString()
                            .isNotBlank() && binding.includedToolbar.etSearch.text.length > 2
                        ) {
                            searching = true
                            showingToast = false
                            suggestViewModel.insertWord(
                                binding.includedToolbar.etSearch.text.toString().trim(),
                            )
                            goToNextScreen(keywords)
                        } else {
                            showUpToast(
                                getString(R.string.insert_min_characters),
                                showingToast,
                            )
                        }
                    }

                    trackingEventFirebase(
                        getString(R.string.search_action),
                        binding.includedToolbar.etSearch.text.toString(),
                    )
                    binding.includedToolbar.etSearch.setText("")
                }
                false
            }

            /**
             * voice, multiple and scan search options.
             */
            includeSeachOptions.voiceSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
            }
            includeSeachOptions.multipleSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
            }
            includeSeachOptions.scanProductSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
            }
            // In category mode multiFilters is reset to categoryFilter; in collection mode the
            // saved response groups are appended to the list as it stands. A new dialog is built
            // on every tap with the current sort.
            filterButton.setOnClickListener {
                alreadyFiltered = true
                filterDialogAvailable = true
                if (productClusterId == null) {
                    multiFilters.clear()
                    multiFilters.add(categoryFilter)
                }else{
                    multiFilters.addAll(filterCollectionsResponse?.multipleFilters?: listOf())
                }
                adVanceSearchDialog = AdvanceSearchDialog(
                    requireContext(),
                    this@ProductsFragment,
                    categoryName = categoryName,
                    viewModel,
                    viewLifecycleOwner,
                    multiFilters,
                    productClusterId ?: "",
                    basicFilter = basicFilter,
                )
                adVanceSearchDialog.show()
            }
            // Tapping the collection header clears any empty view and goes back to the whole
            // collection.
            constraintLayout2.setOnClickListener {
                emptyProducts.visibility = View.GONE
                showAll()
            }
        }
    }

    /**
     * Searches for one suggested phrase; the searching flag keeps a second tap from navigating
     * twice.
     */
    private fun setUpMultipleSearch(keyword: String) {
        /**keyboard hide after search*/
        view?.let { it.hideKeyboard() }

        val keywords = mutableListOf<String>().apply {
            add(keyword)
        }

        if (!searching) {
            searching = true
            goToNextScreen(keywords)
        }

        trackingEventFirebase(
            getString(R.string.search_action),
            binding.includedToolbar.etSearch.text.toString(),
            "")
        binding.includedToolbar.etSearch.setText("")
    }

    /**
     * A suggestion tap hides the panel. A brand tap searches currentSearch plus the brand, for
     * example "rice" then "BrandA" gives "rice BrandA", and a category tap searches the category
     * text. Brands and categories show only when suggestions exist, and no suggestions opens the
     * not-found screen. emptySearchResult is called once the response has been used.
     */
    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        var hasData: Boolean

        adapterSuggestions = SuggestionAdapter {
            searching = false
            binding.includeSuggestions.root.visibility = View.GONE
        }

        adapterBrands = MostSellerAdapter {
            searching = false
            setUpMultipleSearch("$currentSearch $it")
        }

        adapterCategories = MostSellerAdapter {
            searching = false
            setUpMultipleSearch(it)
        }

        hasData = if (!result.suggestions.isNullOrEmpty()) {
            adapterSuggestions.setWords(result.suggestions!!)
            binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
            binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE

            if (!result.brands.isNullOrEmpty()) {
                adapterBrands.setWords(result.brands!!)
                // Posted so the row has been measured. The span is width divided by item width,
                // for example 1080 / 300 = 3, so three or fewer brands fit one row and more use
                // two.
                binding.includeSuggestions.rvSuggestionsBrands.post {
                    val spanCount = binding.includeSuggestions.rvSuggestionsBrands.width.div(
                        resources.getDimensionPixelSize(R.dimen.item_width),
                    )
                    val gridLayoutManager =
                        GridLayoutManager(requireContext(), if (result.brands!!.size <= spanCount) 1 else 2, RecyclerView.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsBrands.apply {
                        layoutManager = gridLayoutManager
                        adapter = adapterBrands
                        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        isNestedScrollingEnabled = false
                        visibility = View.VISIBLE
                    }
                }
            }

            if (!result.categories.isNullOrEmpty()) {
                adapterCategories.setWords(result.categories!!)
                binding.includeSuggestions.rvSuggestionsCategories.post {
                    val spanCount = binding.includeSuggestions.rvSuggestionsCategories.width.div(
                        resources.getDimensionPixelSize(R.dimen.item_width),
                    )
                    // Uses the same one-or-two-row rule as the brand row, based on the category
                    // count.
                    val gridLayoutManager =
                        GridLayoutManager(requireContext(), if (result.categories!!.size <= spanCount) 1 else 2, RecyclerView.HORIZONTAL, false)
                    binding.includeSuggestions.rvSuggestionsCategories.apply {
                        layoutManager = gridLayoutManager
                        adapter = adapterCategories
                        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        isNestedScrollingEnabled = false
                        visibility = View.VISIBLE
                    }
                }
            }
            true
        } else {
            false
        }

        suggestViewModel.emptySearchResult()

        if (hasData) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            navigateErrorNotFound()
        }
    }

    private fun navigateErrorNotFound() {
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * A tap searches the word and clears the field. A non-empty list is laid out in two horizontal
     * staggered rows; an empty list hides the row and its title.
     */
    private fun setupTopSearches(topSearches: List<String>) {
        adapterMostSeller = MostSellerAdapter {
            val keywords = mutableListOf<String>().apply {
                add(it)
            }

            if (!searching) {
                searching = true
                goToNextScreen(keywords)
            }

            trackingEventFirebase(
                getString(R.string.search_action),
                binding.includedToolbar.etSearch.text.toString(),
                "",
            )
            binding.includedToolbar.etSearch.setText("")
        }

        if (topSearches.isNotEmpty()) {
            adapterMostSeller.setWords(topSearches)
            val mostSellerLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
            binding.includeSeachOptions.rvSuggestions.layoutManager = mostSellerLayoutManager
            binding.includeSeachOptions.rvSuggestions.adapter = adapterMostSeller
            binding.includeSeachOptions.rvSuggestions.visibility = View.VISIBLE
            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
        }
    }

    /**
     * The first lambda searches the tapped saved word; the second deletes it, and the
     * removeWordResult observer then reloads the list. An empty history also hides both separator
     * lines.
     */
    private fun setupHistoryWords(history: List<Word>) {
        adapterHistory = HistoryWordsAdapter(
            {
                val keywords = mutableListOf<String>().apply {
                    add(it.word)
                }

                if (!searching) {
                    searching = true
                    goToNextScreen(keywords)
                }

                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString(),
                    "",
                )
                binding.includedToolbar.etSearch.setText("")
            },
            {
                suggestViewModel.deleteWord(it)
            },
        )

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
     * Both results arrive through the observers registered in setListenerSuggest.
     */
    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
    }

    /**
     * shows the guest user dialog
     */
    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * Enter-key variant: the category is the search box event and the last fields name the space.
     */
    private fun trackingEventFirebase(actionEvent: String, searchOption: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.search_box_event),
            actionEvent,
            searchOption,
            "",
            "espacio",
            getString(R.string.home_space),
        )
    }

    /**
     * General variant: category, action and label are passed as given, and the last three fields
     * are empty.
     */
    private fun trackingEventFirebase(category: String, actionEvent: String, label: String) {
        tracking.createUsabilityEventAnalytics(
            category,
            actionEvent,
            label,
            "",
            "",
            "",
        )
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.loadingImageView.hide()
    }

    /**
     * hides the search panels and opens the search results for the given keywords
     */
    private fun goToNextScreen(listKeyword: MutableList<String>) {
        binding.progressBar.hide()
        hideLoadingView()
        searchJob?.cancel()
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.performClick()

        if (searching) {
            searching = false
            communication.onFragmentEvent(
                CommunicationAction.OnSearchResult(
                    listKeyword,
                    false,
                ),
            )
        }
    }

    /**
     * Called by the filter dialog and by chip removal, so the dialog must exist when it runs. Old
     * products are cleared, the filters stored, and both specification strings rebuilt. For
     * example, key 5 Red (title Color) and key 7 L (title Size) give "5,Red/7,L" and "Color:
     * Red/Size: L". The offset then restarts and the request follows the same mode routing as
     * paging.
     */
    fun applyFilter(
        basicFilter: String,
        brandFilter: String,
        specificationFilters: MutableList<EspecificationFilterValues>,
    ) {
        if (binding.emptyProducts != null) {
            binding.emptyProducts.visibility = View.GONE
        }
        adVanceSearchDialog.dismiss()
        binding.recyclerView.let {
            if (binding.recyclerView.adapter != null) {
                binding.recyclerView.adapter?.let { adapter ->
                    (adapter as ProductsAdapter).clearproducts()
                }
            }
        }
        this.basicFilter = basicFilter
        secondFilter = basicFilter
        this.brandFilter = brandFilter
        listSpecificationsFilter = specificationFilters
        specificationFilter = StringBuilder()
        specificationFilterApply = StringBuilder()
        listSpecificationsFilter.forEach {
            specificationFilter.append("${it.key},${it.name}")
            specificationFilter.append("/")
            specificationFilterApply.append("${it.title}: ${it.name}")
            specificationFilterApply.append("/")
        }

        if (specificationFilter.isNotEmpty()) {
            specificationFilter.deleteCharAt(specificationFilter.length - 1)
        }

        if (specificationFilterApply.isNotEmpty()) {
            specificationFilterApply.deleteCharAt(specificationFilterApply.length - 1)
        }

        binding.loadingImageView?.rotate(requireContext())
        binding.recyclerView.adapter = null

        viewModel.restartOffset()
        if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
            if (categoriesIds == "") {
                countProducts = 1
                viewModel.getBannerProducts(
                    basicFilter,
                    brandFilter,
                    specificationFilter.toString(),
                    this.productClusterId,
                )
            } else {
                countProducts = 1
                viewModel.getBannerProductsCollection(
                    basicFilter,
                    brandFilter,
                    specificationFilter.toString(),
                    categoriesIds,
                )
            }
        } else {
            countProducts = 1
            viewModel.getProducts(
                basicFilter,
                brandFilter,
                specificationFilter.toString(),
                false,
                null,
            )
        }
    }

    /**
     * Chips start with the sort label, which is empty when there is no sort, then each brand, then
     * each "title: name". For example, sort "OrderByPriceASC" with brands "A/B" gives "Menor
     * Precio", "A" and "B". With nothing set and alreadyFiltered true, it clears the flag, hides
     * the chips and resets the dialog once.
     */
    private fun setFilterView(results: Int) {
        val filters = mutableListOf<String>()
        if (basicFilter.isNotEmpty() || brandFilter.isNotEmpty() || listSpecificationsFilter.isNotEmpty()) {
            filters.add(getSimpleFilter())
            if (brandFilter.isNotEmpty() || listSpecificationsFilter.isNotEmpty()) {
                brandFilter.split("/").map {
                    filters.add(it)
                }
                listSpecificationsFilter.forEach {
                    filters.add("${it.title}: ${it.name}")
                }
                if (filters.isEmpty()) {
                    binding.rvBrandFilters.adapter = BrandsFiltersApplyAdapter(
                        mutableListOf(
                            brandFilter,
                            specificationFilter.toString(),
                            getSimpleFilter(),
                        ),
                        onClickBrandsFiltersApplyAdapter,
                    )
                } else {
                    binding.rvBrandFilters.adapter =
                        BrandsFiltersApplyAdapter(
                            filters,
                            onClickBrandsFiltersApplyAdapter,
                        )
                }
                binding.rvBrandFilters.visibility = View.VISIBLE
            } else {
                binding.rvBrandFilters.adapter =
                    BrandsFiltersApplyAdapter(
                        filters,
                        onClickBrandsFiltersApplyAdapter,
                    )
                binding.rvBrandFilters.visibility = View.VISIBLE
            }
            binding.filterResults.text = "$results ${context?.getString(R.string.products_find)}"
        } else {
            if (alreadyFiltered) {
                alreadyFiltered = false
                binding.rvBrandFilters.visibility = View.GONE
                adVanceSearchDialog.clearFilter()
            }
        }
    }

    /**
     * Keys not listed return an empty string, which then equals no real chip text.
     */
    private fun getSimpleFilter(): String {
        when (basicFilter) {
            "OrderByReleaseDateDESC" -> {
                return "Más nuevo"
            }
            "OrderByTopSaleDESC" -> {
                return "Más vendido"
            }
            "OrderByBestDiscountDESC" -> {
                return "Mayor Descuento"
            }
            "OrderByNameDESC" -> {
                return "Z - A"
            }
            "OrderByNameASC" -> {
                return "A - Z"
            }
            "OrderByPriceASC" -> {
                return "Menor Precio"
            }
            "OrderByPriceDESC" -> {
                return "Mayor Precio"
            }
        }
        return ""
    }

    /**
     * Lets the filter dialog set or clear the one-time reset flag.
     */
    fun setAlreadyFiltered(alreadyFilteredState: Boolean) {
        alreadyFiltered = alreadyFilteredState
    }

    /**
     * Collection mode uses list id "L003" with "PLP Colección:" and the name; category mode uses
     * "L001" with "PLP Category:" and the filter, which !! requires. The screen name follows the
     * same text.
     */
    private fun analyticList() {
        if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>(
                "category"
            )?.id == 0
        ) {
            viewItemListParams.putString(Param.ITEM_LIST_ID, "L003")
            viewItemListParams.putString(
                Param.ITEM_LIST_NAME,
                "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name
            )

            setScreenName("PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name,
                requireContext())
        } else {
            viewItemListParams.putString(Param.ITEM_LIST_ID, "L001")
            viewItemListParams.putString(
                Param.ITEM_LIST_NAME,
                "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!
            )

            setScreenName("PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!,
                requireContext())
        }
    }

    /**
     * Returns early when the fragment is detached, because requireContext would throw. The stored
     * header params get all queued items, are sent as view_item_list, and the queue is emptied.
     */
    private fun sendListToTag() {
        if (!isAdded) return
        FirebaseAnalytics.getInstance(requireContext().applicationContext).apply {
            viewItemListParams.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                itemList.toTypedArray(),
            )
            logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                viewItemListParams,
            )
        }
        itemList.clear()
    }

    /**
     * The delivery promise is requested before the row is refreshed; a missing or different
     * adapter only skips the refresh.
     */
    private fun productAddedOrUpdated(productId: Int) {
        binding.recyclerView.let { it ->
            val adapter = it.adapter as? ProductsAdapter
            callDeliveyrPromise()
            adapter?.updateProduct(productId = productId)
        }
    }

    /**
     * The delivery method "ED" uses the coordinates of the default address, and any other method
     * uses the store address. A missing value becomes an empty string, and the token is decoded
     * again for each field.
     */
    fun callDeliveyrPromise() {
        if (preferences.deliveryMethod == "ED") {
            viewModel.deliveryPromise(
                deliveryType = preferences.deliveryMethod,
                geoCoordinates = GeoCoordinates(
                    latitude = preferences.user.decodeUserToken()?.defaultAddress?.geoCoordinates?.latitude
                        ?: "",
                    longitude = preferences.user.decodeUserToken()?.defaultAddress?.geoCoordinates?.longitude
                        ?: "",
                ),
                isPrime = preferences.user.decodeUserToken()?.prime?.isPrime ?: false,
            )
        } else {
            viewModel.deliveryPromise(
                deliveryType = preferences.deliveryMethod,
                geoCoordinates = GeoCoordinates(
                    latitude = preferences.user.decodeUserToken()?.storeAddress?.geoCoordinates?.latitude
                        ?: "",
                    longitude = preferences.user.decodeUserToken()?.storeAddress?.geoCoordinates?.longitude
                        ?: "",
                ),
                isPrime = preferences.user.decodeUserToken()?.prime?.isPrime ?: false,
            )
        }
    }

    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token, so requireView throws if the view is gone.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Guests keep the badge as the layout defines it; other users see the number of cart lines.
     */
    private fun updateCartTotals() {
        preferences.apply {
            if (!isGuestUser) {
                binding.itemsQuantityTextView.show()
                binding.itemsQuantityTextView.text = cartList.size.toString()
            }
        }
    }

    /**
     * Logs select_item with the mode's list id and name on the event, and the product as its
     * single item.
     */
    private fun analitycClickProduct(
        product: Product,
        context: Context
    ) {
        val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val bundle = Bundle().apply {
            if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
                putString(Param.ITEM_LIST_ID, "L003")
                putString(Param.ITEM_LIST_NAME, "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name)
            } else {
                putString(Param.ITEM_LIST_ID, "L001")
                putString(Param.ITEM_LIST_NAME, "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!)
            }
        }
        val item = Bundle().apply {
            putString(Param.ITEM_ID, product.skuId)
            putString(Param.ITEM_NAME, product.productName)
            putLong(INDEX, product.index?.toLong() ?: 0)
            if (product.categories != null) {
                putString(Param.ITEM_CATEGORY, product.categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
            }
            putString(Param.ITEM_BRAND, product.brand)
            putDouble(Param.PRICE, product.price)
        }

        val bundle1 = Bundle().apply {
            if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
                putString(Param.ITEM_LIST_ID, "L003")
                putString(Param.ITEM_LIST_NAME, "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name)
            } else {
                putString(Param.ITEM_LIST_ID, "L001")
                putString(Param.ITEM_LIST_NAME, "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!)
            }
            putParcelableArray(Param.ITEMS, arrayOf(item))
        }

        analytics.logEvent(Event.SELECT_ITEM, bundle1)
    }

    /**
     * Logs view_item with currency "PEN" and a value of one unit's price. A null product still
     * sends an item with null fields and index 0.
     */
    private fun analyticsDetailProduct(product: Product?) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext().applicationContext)
        val parentBundle = Bundle().apply {
            if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
                putString(Param.ITEM_LIST_ID, "L003")
                putString(Param.ITEM_LIST_NAME, "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name)
            } else {
                putString(Param.ITEM_LIST_ID, "L001")
                putString(Param.ITEM_LIST_NAME, "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!)
            }
            putString(Param.CURRENCY, "PEN")
            if (product != null) {
                putDouble(Param.VALUE, product.price)
            }
        }
        val bundle = Bundle().apply {
            putString(Param.ITEM_ID, product?.skuId)
            putString(Param.ITEM_NAME, product?.productName)
            putLong(INDEX, if (product != null && product.index != null) product.index!!.toLong() else 0)
            if (product?.categories != null) {
                putString(Param.ITEM_CATEGORY, product.categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
            }
            putString(Param.ITEM_BRAND, product?.brand)
            if (product != null) {
                putDouble(Param.PRICE, product.price)
            }
        }

        parentBundle.apply { putParcelableArray(Param.ITEMS, arrayOf(bundle)) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, parentBundle)
    }

    /**
     * Always logs quantity 1 and a value of one unit's price, whatever quantity was removed. For
     * example, dropping 3 units of a 4.50 item logs 1 and 4.50.
     */
    private fun analyticRemoveProduct(product: Product, context: Context) {
        FirebaseAnalytics.getInstance(context.applicationContext).apply {
            val bundle = Bundle().apply {
                putString(Param.ITEM_ID, product.skuId)
                putString(Param.ITEM_NAME, product.productName)
                putLong(INDEX, product.index?.toLong() ?: 0)
                if (product.categories != null) {
                    putString(
                        Param.ITEM_CATEGORY,
                        product.categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" }
                    )
                }
                if (requireArguments().getParcelable<Category>("category")?.id != null && requireArguments().getParcelable<Category>("category")?.id == 0) {
                    putString(Param.ITEM_LIST_ID, "L003")
                    putString(Param.ITEM_LIST_NAME, "PLP Colección: " + requireArguments().getParcelable<Category>("category")?.name)
                } else {
                    putString(Param.ITEM_LIST_ID, "L001")
                    putString(Param.ITEM_LIST_NAME, "PLP Category: " + requireArguments().getParcelable<Category>("category")?.filter!!)
                }
                putLong(Param.QUANTITY, 1L)
                putString(Param.ITEM_BRAND, product.brand)
                putDouble(Param.PRICE, product.price)
            }
            val bundle1 = Bundle().apply {
                putString(Param.CURRENCY, "PEN")
                putDouble(FirebaseAnalytics.Param.VALUE, 1.toDouble() * product.price)
                putParcelableArray(Param.ITEMS, arrayOf(bundle))
            }
            logEvent(Event.REMOVE_FROM_CART, bundle1)
        }
    }

    /**
     * Pending runnables are removed first, so no posted flush or tag event runs against the
     * binding after it is nulled. The adapter is detached before the binding is released.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacks(runnable)
        mainHandlerTag.removeCallbacks(runnableTag)
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
