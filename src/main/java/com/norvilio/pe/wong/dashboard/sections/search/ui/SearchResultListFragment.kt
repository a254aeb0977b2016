/*
 * Shows the product results for one search term in a paged grid, with filter chips for sort, brand
 * and specification, and a strip of category bubbles that narrows the search. Results arrive
 * through SearchViewModel's outcome LiveData. onSuccess routes each SearchActions value, and setUI
 * then either builds the ProductsAdapter or appends a page to it, gated by countProducts, which
 * the scroll listener, filter changes and category taps set to 1 before each request. Quantity
 * taps are written to the cart in Preferences at once and queued in listTempProduct, then sent to
 * the view model in one debounced batch; item impressions are batched the same way for a Firebase
 * view_item_list event. Every new request reads its filters, categoriesIds and offset from fields,
 * so each handler resets those fields before it calls the view model.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.RightTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.BrandsFiltersApplyAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.CollectionCategoriesBubbleAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalProductsEventsProvider
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.model.ObjectSearch
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.ShareSearchViewModel
import com.norvilio.pe.wong.databinding.FragmentSearchResultListBinding
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Must be created through newInstance: that is where the lateinit searchResultFragment and the
 * onBindingReady callback are set, while the search term and filters travel in the arguments
 * bundle that onCreate reads back.
 */
class SearchResultListFragment : CommunicationFragment() {
    private lateinit var viewModel: SearchViewModel
    lateinit var binding: FragmentSearchResultListBinding
        private set
    /**
     * Offset of the next page, sent with load-more requests; it is replaced by each
     * OnUpdateSearchList or OnMultipleSearch outcome and reset to 0 by showAll.
     */
    private var offset = 0
    /**
     * Cached results for text, taken from the shared view model in onCreate; with nothing cached
     * it is ObjectSearch("0", listOf()), so the header reads "0 Resultados Encontrados" and the
     * first adapter starts empty.
     */
    private lateinit var productsList: ObjectSearch
    private lateinit var text: String
    private lateinit var productSearch: String
    /**
     * Whether the scroll listener may ask for another page; copied from each page response and
     * forced to true by showAll.
     */
    private var canLoadMore = false
    /**
     * One-shot flag: 1 means the next result outcome should be shown, 0 means it has been applied.
     * Every request sets it to 1, and setUI sets it back to 0 once the adapter has been built or
     * extended.
     */
    private var countProducts = 0
    private lateinit var adapterLeftTags: LeftTagsAdapter
    /**
     * Root category from the last ProductSearchByCategory outcome, kept so that showAll can
     * restore its name, icon and subcategory bubbles.
     */
    private var stackCategory: Category? = null
    private var collectionCategoriesBubbleAdapter: CollectionCategoriesBubbleAdapter? = null
    private lateinit var adapterRightTags: RightTagsAdapter
    /**
     * View lifecycle owner that the outcome observer is attached to, compared by identity in
     * listenToObserver so that each view gets exactly one subscription.
     */
    private var observedOwner: LifecycleOwner? = null

    companion object {
        /**
         * The StringBuilder filters go into the bundle as strings, and onCreate wraps them in new
         * builders, so later edits in this fragment never reach the caller's builders.
         */
        fun newInstance(
            searchResultFragment: SearchResultFragment,
            text: String,
            productSearch: String,
            basicFilter: String = "",
            brandFilter: String = "",
            specificationFilter: StringBuilder = StringBuilder(),
            specificationFilterApply: StringBuilder = StringBuilder(),
            canLoadMore: Boolean = false,
            offset: Int = 0,
            onBindingReady: ((FragmentSearchResultListBinding) -> Unit)? = null
        ) = SearchResultListFragment().apply {
            this.searchResultFragment = searchResultFragment
            this.onBindingReady = onBindingReady

            // These keys must match the ones read in onCreate; a missing key falls back there to
            // "", false or 0.
            arguments = Bundle().apply {
                putString("text", text)
                putString("productSearch", productSearch)
                putString("basicFilter", basicFilter)
                putString("brandFilter", brandFilter)
                putString("specificationFilter", specificationFilter.toString())
                putString("specificationFilterApply", specificationFilterApply.toString())
                putBoolean("canLoadMore", canLoadMore)
                putInt("offset", offset)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects viewModelFactory, which initViewModel needs from onCreateView onwards.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Factory for SearchViewModel and PromotionalEventsViewModel, both scoped to this fragment
     * rather than to the activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var searchResultFragment: SearchResultFragment

    /**
     * Receives each newly inflated binding before the view model does, so the creator can hook
     * into the layout.
     */
    private var onBindingReady: ((FragmentSearchResultListBinding) -> Unit)? = null

    /**
     * Sort code such as "OrderByPriceASC"; getSimpleFilter turns it into the label shown on the
     * first chip.
     */
    private var basicFilter = ""
    /**
     * Selected brand names joined by "/", for example "A/B"; filtersApplied splits and rejoins it
     * when a chip is removed.
     */
    private var brandFilter = ""
    /**
     * Specification filter sent to the server as "key,name" pairs joined by "/", rebuilt by
     * applyFilter from listSpecificationsFilter.
     */
    private var specificationFilter = StringBuilder()
    /**
     * The same selections in display form, "title: name" joined by "/".
     */
    private var specificationFilterApply = StringBuilder()
    /**
     * Selected specification values; the list comes from the shared view model in onCreate, and
     * applyFilter replaces it.
     */
    private var listSpecificationsFilter: MutableList<EspecificationFilterValues> = ArrayList()
    /**
     * Products whose quantity changed since the last batch; products() drains it after the
     * trackListProduct delay.
     */
    private var listTempProduct: MutableList<Product> = ArrayList()
    /**
     * Category ids of the selected bubble, also sent with load-more requests; showAll sets it back
     * to empty.
     */
    private var categoriesIds = ""
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel
    /**
     * Lazy, so requireContext is only called after the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    /**
     * Holds only the filter of the last tapped subcategory and is sent to the host with
     * OnUpdateMultifilters.
     */
    val listMultifilters: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so cached results and the pending lists outlive this fragment.
        // It is assigned before the arguments block because productsList and the two lists below
        // are read from it.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShareSearchViewModel::class.java)
        // Without arguments, text, productSearch and productsList are never set, and the first
        // read of any of them throws.
        arguments?.let { args ->
            text = args.getString("text", "")
            productSearch = args.getString("productSearch", "")
            basicFilter = args.getString("basicFilter", "")
            brandFilter = args.getString("brandFilter", "")
            specificationFilter = StringBuilder(args.getString("specificationFilter", ""))
            specificationFilterApply =
                StringBuilder(args.getString("specificationFilterApply", ""))
            canLoadMore = args.getBoolean("canLoadMore")
            offset = args.getInt("offset")
            productsList =
                sharedViewModel.searchResults[text] ?: ObjectSearch("0", listOf())
            listSpecificationsFilter = sharedViewModel.listSpecificationsFilter
            listTempProduct = sharedViewModel.listTempProduct
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view models must exist before viewModel.setBinding runs below.
        initViewModel()
        binding = FragmentSearchResultListBinding.inflate(inflater, container, false)

        onBindingReady?.invoke(binding)

        viewModel.setBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the cached results as a pending page, so setUI builds the adapter from them right
        // away.
        countProducts = 1
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShareSearchViewModel::class.java)
        // Requests the category tree for the term; the answer comes back as
        // ProductSearchByCategory and fills the bubble strip through initAdapter.
        viewModel.searchBycategories(text)
        binding.results.text = "${productsList.results} Resultados Encontrados"
        setUI(productsList)
        listeners()
        setScreenName("PLP Search: $productSearch", requireContext())
        PromotionalProductsEventsProvider.initialize(promotionalEventsViewModel)
        // Replaces the empty placeholder runnables now that the view exists; trackListProduct and
        // onAddForTagging post these after a delay.
        runnable = Runnable {
            products()
        }

        runnableTag = Runnable {
            sendListToTag()
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("SearchResultListFragment")
        // Running this again does no harm, because listenToObserver skips an owner it already
        // observes and listeners() just replaces the click listeners.
        initViewModel()

        listenToObserver()
        listeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initViewModel()
        listenToObserver()
        listeners()
    }

    private fun initViewModel() {
        // Runs from onCreateView, onResume and onDestroyView; ViewModelProvider returns the same
        // instance each time, and the outcome observer is added once per view.
        viewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        promotionalEventsViewModel =
            ViewModelProvider(this, viewModelFactory).get(PromotionalEventsViewModel::class.java)
        // LifecycleRegistry ignores an observer that is already registered, so the repeated calls
        // from onResume and onDestroyView do not double the view model's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        listenToObserver()
    }

    private fun listenToObserver() {
        // The same owner means the current view is already observed.
        if (observedOwner === viewLifecycleOwner) return
        observedOwner = viewLifecycleOwner
        viewModel.outcome.observe(
            viewLifecycleOwner,
        ) {
            // Outcomes other than Success and Failure fall through to the empty else branch.
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    private fun onSuccess(data: SearchActions) {
        when (data) {
            is SearchActions.OnProductAdded -> {
                // Added and deleted products are handled alike: the badge count goes to the host
                // and the product's row is redrawn.
                productAddedOrUpdated(data.productId, data.count)
            }

            is SearchActions.OnUpdateSearchList -> {
                // A page is applied only while a load-more request is pending. offset and
                // canLoadMore are copied first, so that the scroll listener and setUI use the new
                // values.
                if (countProducts == 1) {
                    canLoadMore = data.canLoadMore
                    offset = data.offset
                    setUI(data.products)
                }
            }

            is SearchActions.OnProductDeleted -> {
                productAddedOrUpdated(data.productId, data.count)
            }

            is SearchActions.ProductSuccessWithInternalError -> {
                handleSuccessWithInternalError(data.message, data.productId)
            }

            is SearchActions.OnMultipleSearch -> {
                // Takes the last entry of searchResult, so the list must hold at least one; this
                // fragment always asks with the single key text.
                offset = data.offset
                canLoadMore = data.canLoadMore
                setUI(data.searchResult[data.searchResult.size - 1].objectSearch)
            }

            is SearchActions.FiltersByCategories -> {
                filtersByCategories()
            }

            is SearchActions.ProductSearchByCategory -> {
                // With no category tree both the bubble strip and the category header are hidden.
                if (data.filterCollectionsResponse.categories != null) {
                    initAdapter(data.filterCollectionsResponse)
                } else {
                    binding.rvBSubCategory.hide()
                    binding.constraintLayout2.hide()
                }
            }
            else -> {}
        }
    }

    private fun handleSuccessWithInternalError(message: String, productId: Int) {
        // The as? cast gives null when no ProductsAdapter is attached, and the row refresh is then
        // skipped while the message still shows.
        val adapter = binding.recyclerView.adapter as? ProductsAdapter
        adapter?.updateProduct(productId)

        binding.container.snackBar(
            message,
            getString(R.string.close)
        )
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        if (binding.recyclerView != null) {
            // Stops the adapter's loading state only when an adapter is attached, then shows the
            // error.
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                adapter.stopLoadingProducts()
            }
        }
        showErrorMessage(error)
    }

    /**
     * Lets the host refresh one row by product id; it does nothing while no adapter is attached.
     */
    fun updateProductsList(productId: Int) {
        if (binding.recyclerView != null) {
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                adapter.updateProduct(productId)
            }
        }
    }

    /**
     * Refreshes the row of every product listed in the stored cart quantities, so the badges match
     * Preferences; products that are not in the cart keep their rows as they are.
     */
    fun updateBadge() {
        if (binding.recyclerView != null) {
            preferences.cartItemsQuantity.forEach {
                if (binding.recyclerView.adapter != null) {
                    val adapter = binding.recyclerView.adapter as ProductsAdapter
                    adapter.updateProduct(it.itemId)
                }
            }
        }
    }

    private fun setUI(search: ObjectSearch) {
        // Sets the list id and name that later impression events are sent with.
        analyticList(search)
        binding.ivCategory.apply {
            borderColor = requireContext().resources.getColor(R.color.red_48)
            borderWidth = 8
        }
        binding.tvCategory.apply {
            setTextColor(requireContext().resources.getColor(R.color.red_48))
            textSize = 12F
        }
        binding.ivCategory.isEnabled = false
        // With no adapter, this is a fresh list (first display, or after applyFilter, showAll or a
        // bubble tap cleared it); with one attached, the result is a further page.
        if (binding.recyclerView.adapter != null) {
            // Appends only when a page was requested; with countProducts at 0 an outcome replayed
            // on resubscribe (a new view observes again) leaves the list as it is.
            if (countProducts == 1) {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                // canLoadMore goes along so that the adapter knows whether more pages may follow.
                adapter.addNewItems(search.products.toMutableList(), canLoadMore)
                countProducts = 0
            }
        } else {
            setProductsAdapter(canLoadMore, search)
            countProducts = 0
        }
        // The chips are rebuilt after every result, so they show the filters that produced it.
        setFilterView()
        // Hiding progressBarButton lets the scroll listener request the next page again.
        binding.progressBarButton.hide()
        binding.progressBar.hide()
    }

    private fun setProductsAdapter(
        canLoadMore: Boolean,
        search: ObjectSearch
    ) {
        val adapter = ProductsAdapter(
            Preferences(requireContext()),
            onProductClickListener, ProductComesFrom.SEARCH.value, ""
        )
        adapter.submitList(search.products)
        binding.recyclerView.adapter = adapter
        val space = resources.getDimensionPixelSize(R.dimen.space_12)
        // The RecyclerView outlives the adapters that filters and category taps swap in, so the
        // spacing is added only once; a second SpaceItemDecoration would double the gap under each
        // item.
        if ((0 until binding.recyclerView.itemDecorationCount).none {
                binding.recyclerView.getItemDecorationAt(it) is SpaceItemDecoration
            }
        ) {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(space))
        }
        binding.results.text = "${search.results} Resultados Encontrados"
        binding.ivCategory.isEnabled = true
        binding.recyclerView.addOnScrollListener(onRecyclerViewScrollListener)
    }

    // Requests the next page once the last item is fully visible and no page load is running.
    private val onRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val total: Int? = recyclerView.adapter?.itemCount
            // The cast requires a GridLayoutManager on the list.
            val lastPosition = (recyclerView.layoutManager as GridLayoutManager)
                .findLastCompletelyVisibleItemPosition()
            // With 20 items this fires only when position 19 is fully visible. A visible
            // progressBarButton marks a request in flight, so scrolling while it waits sends
            // nothing more.
            if (total != null && lastPosition == total - 1 && canLoadMore &&
                binding.progressBarButton.visibility != View.VISIBLE
            ) {
                // Makes the coming OnUpdateSearchList outcome be applied and appended.
                countProducts = 1
                viewModel.updateSearchList(
                    key = text,
                    newOffset = offset,
                    brand = brandFilter,
                    specification = specificationFilter.toString(),
                    order = basicFilter,
                    categoriesIds = categoriesIds
                )
                binding.progressBarButton.show()
            }
        }
    }

    private val onProductClickListener = object : ProductInteractionListener {

        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {

            // Guests only get the guest dialog; neither the pending list nor the cart changes.
            if (!viewModel.getIsGuestUser()) {
                // Keeps one pending entry per productId: a repeat tap replaces the stored product
                // instead of queueing it twice.
                val indexExisting =
                    listTempProduct.indexOfFirst { it.productId == product.productId }

                if (indexExisting != -1) {
                    listTempProduct[indexExisting] = product
                } else {
                    listTempProduct.add(product)
                }

                if (binding.recyclerView != null) {
                    if (binding.recyclerView.adapter != null) {
                        val adapter = binding.recyclerView.adapter as ProductsAdapter
                        adapter.setIsAddingFalse(product.productId.toInt())
                    }
                }

                // The cart in Preferences changes at once, while the server calls wait for the
                // batch in products().
                updateQuantity(product = product, quantity = currentQuantity)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            }

        }

        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {

            // If the product is already pending, only the stored entry's quantity changes;
            // otherwise this product gets the quantity and is queued.
            val existingProduct =
                listTempProduct.find { it.productId == product.productId }

            existingProduct?.let {
                it.currentQuantity = currentQuantity
            } ?: run {
                product.currentQuantity = currentQuantity
                listTempProduct.add(product)
            }
            updateQuantity(product = product, quantity = currentQuantity)
        }

        override fun onProductClick(product: Product, position: Int) {
            // Logs select_item and view_item, then asks the parent search fragment to open the
            // detail screen with a callback that does nothing.
            analitycClickProduct(product, requireContext())
            analyticsDetailProduct(product, requireContext())
            searchResultFragment.communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(product, needUpdateHomeFragment = { _, _ -> })
            )
        }

        override fun showMegaDialog(product: Product) {
            // The !! requires product.mega to be set for any product that offers this dialog.
            val mega = product.mega!!
            DialogMegaHome(
                requireContext(),
                getString(
                    R.string.mega_label_you_need_stickers_and_points,
                    mega.points, mega.stickers
                ),
                mega.points,
                mega.stickers
            ).show()
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (Int) -> Unit
        ) {
        }

        override fun trackListProduct() {
            // Debounces the batch: taps at 0 s, 0.8 s and 1.2 s cancel each earlier post, so
            // products() runs once, at about 2.7 s, and covers all three changes.
            mainHandler.removeCallbacks(runnable)
            mainHandler.postDelayed(runnable, 1500)
        }

        override fun onRunnable(runnable: Runnable) {}

        override fun onAddForTagging(product: Product) {
            val bundle = Bundle().apply {
                putString("item_id", product.skuId)
                putString("item_name", product.productName)
                // item_category is put only when categories is non-null, and holds the first entry
                // or "CATEGORY" when that entry is missing or empty; the same rule applies in the
                // analytics methods below.
                product.categories?.let { categories ->
                    putString("item_category", categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
                }
                putString("item_brand", product.brand)
                putDouble("price", product.price)
            }
            // Copies the item fields and adds the list index, which is 0 when the product has
            // none.
            val bundleIfProduct = Bundle(bundle).apply {
                putLong(
                    "index",
                    product.index?.toLong() ?: 0
                )
            }
            itemList.add(bundleIfProduct)

            // Impressions that arrive within one second of each other go out in a single
            // view_item_list event.
            mainHandlerTag.removeCallbacks(runnableTag)
            mainHandlerTag.postDelayed(runnableTag, 1000)
        }
    }
    private fun setAdapterRightTags(list: List<DynamicTag>, rvTag: RecyclerView) {
        adapterRightTags = RightTagsAdapter()
        adapterRightTags.setTags(list, requireContext(), "normal")
        rvTag.adapter = adapterRightTags
    }

    private fun setAdapterLeftTags(list: List<DynamicTag>, rvTag: RecyclerView) {
        adapterLeftTags = LeftTagsAdapter()
        adapterLeftTags.setTags(list, requireContext(), "normal")
        rvTag.adapter = adapterLeftTags
    }

    /**
     * Adds the given space below every item and no offset on the other sides.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = space
        }
    }

    /**
     * Builds the applied-filter chips: the sort label first, then each brand, then each
     * specification as "title: name". For example, basicFilter "OrderByPriceASC", brandFilter
     * "A/B" and one spec Color/Rojo give ["Menor Precio", "A", "B", "Color: Rojo"].
     */
    private fun setFilterView() {
        val brandFiltersApply: MutableList<String> = ArrayList()

        // With no sort, brand or specification set, the chips are left as they are.
        if (basicFilter.isNotEmpty() || brandFilter.isNotEmpty() || listSpecificationsFilter.isNotEmpty()) {
            // The first chip is "" when basicFilter is empty or holds an unknown code.
            brandFiltersApply.add(getSimpleFilter())
            if (brandFilter.isNotEmpty() || listSpecificationsFilter.isNotEmpty()) {
                // An empty brandFilter still splits into one empty label.
                brandFilter.split("/").forEach { brand ->
                    brandFiltersApply.add(brand)
                }
                listSpecificationsFilter.forEach { espec ->
                    brandFiltersApply.add("${espec.title}: ${espec.name}")
                }
                if (brandFiltersApply.isEmpty()) {
                    brandFiltersApply.add(brandFilter)
                    brandFiltersApply.add(specificationFilter.toString())
                    brandFiltersApply.add(getSimpleFilter())
                    if (binding.rvBrandFiltersSearch == null) return else {
                        if (binding.rvBrandFiltersSearch.adapter != null) {
                            binding.rvBrandFiltersSearch.adapter = BrandsFiltersApplyAdapter(
                                brandFiltersApply,
                                onClickBrandsFiltersApplyAdapter
                            )
                        }
                    }
                } else {
                    if (binding.rvBrandFiltersSearch == null) return else {
                        // The adapter is swapped only when the chip list already has one; the list
                        // is also made visible here.
                        if (binding.rvBrandFiltersSearch.adapter != null) {
                            binding.rvBrandFiltersSearch.adapter =
                                BrandsFiltersApplyAdapter(
                                    brandFiltersApply,
                                    onClickBrandsFiltersApplyAdapter
                                )
                            binding.rvBrandFiltersSearch.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                if (binding.rvBrandFiltersSearch == null) return else {
                    if (binding.rvBrandFiltersSearch.adapter != null) {
                        binding.rvBrandFiltersSearch.adapter =
                            BrandsFiltersApplyAdapter(brandFiltersApply, onClickBrandsFiltersApplyAdapter)
                        binding.rvBrandFiltersSearch.visibility = View.VISIBLE
                    }
                }

            }
        }

    }

    /**
     * Called with a new filter selection. It clears the shown products, stores the filters,
     * rebuilds both specification strings, and starts a fresh multipleSearch from offset 0, whose
     * OnMultipleSearch answer builds a new adapter.
     */
    fun applyFilter(
        basicFilter: String,
        brandFilter: String,
        specificationFilters: MutableList<EspecificationFilterValues>
    ) {
        if (binding.recyclerView != null) {
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                adapter.clearproducts()
            }
        }
        this.brandFilter = brandFilter
        this.basicFilter = basicFilter
        this.listSpecificationsFilter = specificationFilters
        this.specificationFilter = StringBuilder()
        this.specificationFilterApply = StringBuilder()

        // Two specs (key k1, name Rojo, title Color) and (k2, Azul, Tono) give "k1,Rojo/k2,Azul/"
        // and "Color: Rojo/Tono: Azul/" before the trailing slashes are cut.
        listSpecificationsFilter.forEach { espec ->
            this.specificationFilter.append(espec.key + "," + espec.name)
            this.specificationFilter.append("/")
            this.specificationFilterApply.append(espec.title + ": " + espec.name)
            this.specificationFilterApply.append("/")
        }

        if (this.specificationFilter.isNotEmpty()) {
            this.specificationFilter.deleteCharAt(this.specificationFilter.length - 1)
        }
        if (this.specificationFilterApply.isNotEmpty()) {
            this.specificationFilterApply.deleteCharAt(this.specificationFilterApply.length - 1)
        }
        if (binding.recyclerView != null) {
            // Dropping the adapter makes the next setUI build a new one instead of appending to
            // the old list.
            binding.recyclerView.adapter = null
        }
        viewModel.restartOffset()
        countProducts = 1
        // The chips appear before the results arrive.
        setFilterView()
        // categoriesIds is not passed here, though later load-more requests still send it.
        viewModel.multipleSearch(
            keys = listOf(text),
            brand = brandFilter,
            specification = this.specificationFilter.toString(),
            order = basicFilter
        )
    }

    private val onClickBrandsFiltersApplyAdapter =
        object : BrandsFiltersApplyAdapter.OnBrandSelectedClickListener {
            // Inside this method text is the tapped chip label, which shadows the fragment's
            // search term.
            override fun onBrandClick(
                pos: Int,
                text: String
            ) {
                // Splits the current brand and specification strings into lists, so filtersApplied
                // can take out the tapped label.
                val brandFiltersApply: MutableList<String> =
                    brandFilter.split("/").toMutableList()
                val filtersSpecifications = specificationFilter.split("/").toMutableList()
                filtersApplied(brandFiltersApply, text, pos, filtersSpecifications)
                // Runs the search again with whatever filters remain; applyFilter resets the
                // offset and clears the list.
                applyFilter(
                    basicFilter,
                    brandFilter,
                    listSpecificationsFilter
                )
            }
        }

    /**
     * Removes one tapped chip from the brand or specification state. A label with no comma that
     * isn't the sort label is handled as a brand; a tap on the sort label changes nothing.
     */
    private fun filtersApplied(
        brandFiltersApply: MutableList<String>,
        text: String,
        pos: Int,
        filtersSpecifications: MutableList<String>
    ) {
        // Tapping the only brand, as with brandFilter "A" and tap "A", empties brandFilter.
        if (brandFiltersApply.size == 1 && text in brandFiltersApply && !text.contains(",") && text != getSimpleFilter()) {
            brandFilter = ""
        } else if (!text.contains(",") && text != getSimpleFilter()) {
            brandFilter = ""
            if (filtersSpecifications.size > 1) {
                brandFiltersApply.remove(text)
            } else {
                brandFiltersApply.remove(text)
            }
            brandFiltersApply.forEach {
                brandFilter += "$it/"
            }
            brandFilter = brandFilter.substring(0, brandFilter.length - 1)
        }
        if (filtersSpecifications.size == 0 && text != getSimpleFilter()) {
            specificationFilter = StringBuilder()
        } else if (text != getSimpleFilter()) {
            filtersSpecifications.removeAll(listOf(text))
            // This is the removal that drops a specification, because applyFilter rebuilds
            // specificationFilter from listSpecificationsFilter.
            listSpecificationsFilter.removeAll { "${it.title}: ${it.name}" == text }
            specificationFilter = StringBuilder()
            for (filter in filtersSpecifications) {
                specificationFilter.append(filter)
                specificationFilter.append("/")
            }
            if (specificationFilter.isNotEmpty()) {
                specificationFilter.deleteCharAt(specificationFilter.length - 1)
            }
        }
    }


    /**
     * Maps the sort code to its chip label; empty or unknown codes give "". filtersApplied
     * compares chip text with this value to recognise the sort chip.
     */
    private fun getSimpleFilter(): String {
        if (basicFilter.isNotEmpty()) {
            return when (basicFilter) {
                "OrderByNameASC" -> {
                    "A - Z"
                }

                "OrderByPriceASC" -> {
                    "Menor Precio"
                }

                "OrderByBestDiscountDESC" -> {
                    "Mayor Descuento"
                }

                "OrderByTopSaleDESC" -> {
                    "Más vendido"
                }

                "OrderByPriceDESC" -> {
                    "Mayor Precio"
                }

                "OrderByNameDESC" -> {
                    "Z - A"
                }

                "OrderByReleaseDateDESC" -> {
                    "Más nuevo"
                }

                else -> {
                    ""
                }
            }
        }
        return ""
    }

    private fun initAdapter(data: FilterCollectionsResponse) {
        // Kept so that showAll can return to this root category later.
        stackCategory = data.categories
        binding.ivCategory.apply {
            borderColor = requireContext().resources.getColor(R.color.red_48)
            borderWidth = 8
        }
        binding.tvCategory.apply {
            setTextColor(requireContext().resources.getColor(R.color.red_48))
            textSize = 12F
        }
        binding.constraintLayout2.show()
        binding.tvCategory.text = data.categories.name
        // The icon path is relative and is appended to CMS_BASE_URL.
        binding.ivCategory.loadImage(requireContext(), Constants.CMS_BASE_URL + data.categories.icon)

        // With no subcategories the strip and header are hidden, but the empty bubble adapter is
        // still attached below.
        if (data.categories.subcategories.isEmpty()) {
            binding.rvBSubCategory.hide()
            binding.constraintLayout2.hide()
        }
        collectionCategoriesBubbleAdapter = CollectionCategoriesBubbleAdapter(
            data.categories.subcategories,
            data.categories.subcategories,
            context,
            OnCollectionCategoriesBubbleClickListener
        )

        binding.rvBSubCategory.adapter = collectionCategoriesBubbleAdapter
    }

    private val OnCollectionCategoriesBubbleClickListener  = object :
        CollectionCategoriesBubbleAdapter.OnSubCategoriesBubbleClickListener {
        override fun OnShowProductsByCategory(
            subCategory: Category,
            subCategories: List<Category>
        ) {
            // Only a subcategory with children of its own clears the selection flags and takes
            // over the header name and icon; a leaf keeps the current header.
            if (subCategory.subcategories.isNotEmpty()) {
                subCategories.forEach {
                    it.isSelected = false
                }
                binding.tvCategory.text = subCategory.name
                binding.ivCategory.loadImage(
                    requireContext(),
                    Constants.CMS_BASE_URL + subCategory.icon
                )
            }
            binding.rvBSubCategory.adapter = null

            // A new adapter over the same list, with this same listener, redraws the bubbles.
            binding.rvBSubCategory.adapter = CollectionCategoriesBubbleAdapter(
                subCategories, subCategories, context, this
            )

            // The progress bar stays until setUI hides it when the results arrive.
            binding.progressBar.show()
            binding.loadingImageView.rotate(requireContext())
            updateProductsByCategoryCollection(subCategory)
        }
    }

    private fun updateProductsByCategoryCollection(subCategory: Category) {
        // A category search starts without sort, brand or specification filters, both in Utils and
        // in these fields.
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()
        basicFilter = ""
        brandFilter = ""
        specificationFilter = StringBuilder()
        categoriesIds = subCategory.categoriesIds
        binding.recyclerView.adapter = null
        // A top-level subcategory (parentId 0) gets a trailing slash, so "12" becomes "12/".
        if (subCategory.parentId != null && subCategory.parentId == 0) {
            categoriesIds += "/"
        }
        val searchFilters: MutableList<String> = ArrayList()
        searchFilters.add(subCategory.filter)
        // The host receives a list holding only this subcategory's filter.
        listMultifilters.clear()
        listMultifilters.add(subCategory.filter)
        communication.onFragmentEvent(CommunicationAction.OnUpdateMultifilters(listMultifilters))
        countProducts = 1
        // The offset is reset in the view model and on its field, so the category search starts at
        // the first page.
        viewModel.restartOffset()
        viewModel.offset = 0
        viewModel.multipleSearchByCategoryId(
            keys = listOf(text),
            categoriesIds = categoriesIds,
            brand = brandFilter,
            specification = specificationFilter.toString()
        )
    }

    /**
     * Goes back to the root category: it clears the filters and categoriesIds, restores the root
     * header and bubbles from stackCategory, and searches text again with no category.
     */
    private fun showAll() {
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()
        basicFilter = ""
        brandFilter = ""
        specificationFilter = StringBuilder()
        binding.progressBar.show()
        binding.loadingImageView.rotate(requireContext())
        binding.ivCategory.apply {
            borderColor = requireContext().resources.getColor(R.color.red_48)
            borderWidth = 8
        }
        binding.tvCategory.apply {
            setTextColor(requireContext().resources.getColor(R.color.red_48))
            textSize = 12F
        }
        binding.tvCategory.text = stackCategory?.name
        binding.ivCategory.loadImage(requireContext(), Constants.CMS_BASE_URL + stackCategory?.icon)

        categoriesIds = ""
        // Forced to true so that scrolling can page the new results before a response states
        // otherwise.
        canLoadMore = true
        binding.recyclerView.adapter = null

        // No bubble stays selected after returning to the root.
        stackCategory?.subcategories?.forEach {
            it.isSelected = false
        }
        collectionCategoriesBubbleAdapter =
            CollectionCategoriesBubbleAdapter(
                stackCategory?.subcategories,
                stackCategory?.subcategories,
                context,
                OnCollectionCategoriesBubbleClickListener
            )

        binding.rvBSubCategory.adapter = collectionCategoriesBubbleAdapter

        viewModel.restartOffset()
        countProducts = 1
        viewModel.offset = 0
        // The local offset is reset as well, so a load-more request before the first response
        // starts at 0.
        offset = 0
        viewModel.multipleSearchByCategoryId(
            keys = listOf(text),
            categoriesIds = categoriesIds,
            brand = brandFilter,
            specification = specificationFilter.toString()
        )
    }

    /**
     * Impression bundles collected by onAddForTagging; each view_item_list event sends all of them
     * as items.
     */
    val itemList: MutableList<Parcelable> = ArrayList()

    /**
     * Reused across events: analyticList sets its list id and name, and sendListToTag replaces its
     * items each time.
     */
    val viewItemListParams = Bundle()

    private fun analyticList(productsResponse: ObjectSearch) {
        viewItemListParams.putString("item_list_id", "L002")
        viewItemListParams.putString("item_list_name", "PLP Search: ${text}")
    }

    val mainHandlerTag = Handler(Looper.getMainLooper())
    var runnableTag = Runnable {}

    private fun sendListToTag() {
        // The delayed runnable can fire after the fragment is detached, and requireContext would
        // then throw.
        if (!isAdded) {
            Log.d("SearchResultList", "Fragment not attached to activity")
            return
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        viewItemListParams.putParcelableArray("items", itemList.toTypedArray())
        firebaseAnalytics.logEvent("view_item_list", viewItemListParams)
    }

    /**
     * Edits the cart stored in Preferences. With product 5 in the cart, quantity 0 removes it and
     * 3 replaces its entry; with product 5 absent, quantity 0 changes nothing and 3 adds it.
     */
    private fun updateQuantity(quantity: Int, product: Product) {
        val cartList = preferences.cartList.toMutableList()
        val existingItemIndex = cartList.indexOfFirst { it.id == product.productId }
        if (existingItemIndex != -1) {
            if (quantity == 0) {
                cartList.removeAt(existingItemIndex)
            } else {
                cartList[existingItemIndex] =
                    ProductList(
                        product.productId,
                        quantity,
                        product.skuId,
                        product.sellerId
                    )
            }
        } else {
            if (quantity != 0) {
                cartList.add(
                    ProductList(
                        product.productId,
                        quantity,
                        product.skuId,
                        product.sellerId
                    )
                )
            }
        }
        preferences.cartList = cartList
        // Publishes the number of distinct products in the cart, not the number of units.
        sharedViewModel.textData.value = preferences.cartList.size
    }

    /**
     * Main-thread handler for the debounced batch; runnable is an empty placeholder until
     * onViewCreated replaces it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var runnable = Runnable {}

    // Syncs the pending quantity changes with the cart: adds, removes or just refreshes each product.
    private fun products() {
        if (listTempProduct.isNotEmpty()) {
            val productsToRemove = listTempProduct.filter {
                // Pending products set to 0 that still have a cart quantity are removed on the
                // server.
                it.currentQuantity == 0 && getCurrentItemCartQuantity(it.productId.toInt()) != 0
            }

            val productsEliminate = listTempProduct.filter {
                // Set to 0 and not in the cart: no call is made, and only the row is redrawn
                // below.
                it.currentQuantity == 0 && getCurrentItemCartQuantity(it.productId.toInt()) == 0
            }

            // Both halves require currentQuantity >= 1, so every pending product with a positive
            // quantity is sent to addProductList whatever its cart state; the !! requires
            // currentQuantity to be set.
            val productsAdd = listTempProduct.filter {
                (it.currentQuantity!! >= 1 && getCurrentItemCartQuantity(it.productId.toInt()) == 0) ||
                    (it.currentQuantity!! >= 1 && getCurrentItemCartQuantity(it.productId.toInt()) != 0)
            }

            if (productsAdd.isNotEmpty()) {
                viewModel.addProductList(productsAdd)
            }

            if (productsToRemove.isNotEmpty()) {
                viewModel.removeProductToCartList(productsToRemove)
            }

            if (productsEliminate.isNotEmpty()) {
                productsEliminate.forEach {
                    if (binding.recyclerView != null) {
                        val adapter = binding.recyclerView.adapter as? ProductsAdapter
                        adapter?.updateProduct(it.productId.toInt())
                    }
                }
            }
            // Cleared after dispatch, so the next batch holds only newer changes.
            listTempProduct.clear()
        }
    }

    /**
     * Reads the stored cart quantities and returns 0 when the product is not listed.
     */
    fun getCurrentItemCartQuantity(productId: Int): Int {
        val item = preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }
        return item?.quantity ?: 0
    }

    /**
     * Each call replaces the previous click listeners, so repeated calls leave a single handler
     * per view.
     */
    private fun listeners() {
        binding.voiceSearchR.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
        }

        binding.multipleSearchR.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
        }

        binding.scanProductSearchR.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
        }

        // Tapping the category header returns to the root category with showAll.
        binding.constraintLayout2.setOnClickListener { showAll() }
    }

    /**
     * Scoped to the activity; assigned in onCreate before the arguments are read, and again in
     * onViewCreated.
     */
    private lateinit var sharedViewModel: ShareSearchViewModel

    private fun productAddedOrUpdated(productId: Int, count: Int) {
        // The host updates the search badge with the count from the outcome before the row is
        // redrawn.
        communication.onFragmentEvent(CommunicationAction.OnUpdateBagdeSearch(count))
        if (binding.recyclerView != null) {
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                adapter.updateProduct(productId)
            }
        }
    }

    private fun filtersByCategories() {
        // Restores the count from the cached productsList, not from the list currently shown.
        binding.results.text = "${productsList.results} Resultados Encontrados"
    }

    private fun analyticAddProduct(quantity: Int, product: Product, context: Context) {
        FirebaseAnalytics.getInstance(context.applicationContext).apply {
            val bundleItem = Bundle().apply {
                putString("item_id", product.skuId)
                putString("item_name", product.productName)
                product.categories?.let { categories ->
                    putString("item_category", categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
                }
                putString("item_brand", product.brand)
                putDouble("price", product.price)
            }

            val bundleIfProduct = Bundle(bundleItem).apply {
                putLong("quantity", quantity.toLong())
            }

            val ecommerce = Bundle().apply {
                putString("currency", "PEN")
                putDouble("value", quantity * product.price)
                putParcelableArray("items", arrayOf(bundleIfProduct))
                putString("item_list_id", "L002")
                putString("item_list_name", "PLP Search $text")
            }
            logEvent("add_to_cart", ecommerce)
        }
    }
    /**
     * Logs select_item with the one tapped product, under the search list id and name.
     */
    private fun analitycClickProduct(product: Product, context: Context) {
        FirebaseAnalytics.getInstance(context.applicationContext).apply {
            val bundleItem = Bundle().apply {
                putString("item_id", product.skuId)
                putString("item_name", product.productName)
                product.categories?.let { categories ->
                    putString("item_category", categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
                }
                putString("item_brand", product.brand)
                putDouble("price", product.price)
            }
            val ecommerce = Bundle().apply {
                putString("item_list_id", "L002")
                putString("item_list_name", "PLP Search $text")
                putParcelableArray("items", arrayOf(bundleItem))
            }
            logEvent("select_item", ecommerce)
        }
    }
    /**
     * Logs view_item: run makes the outer bundle this, the item bundle is filled in two steps, and
     * value is the price of a single unit.
     */
    private fun analyticsDetailProduct(product: Product, context: Context) {
        FirebaseAnalytics.getInstance(context).apply {
            Bundle().run {
                val bundleItem = Bundle().apply {
                    putString("item_id", product.skuId)
                    putString("item_name", product.productName)
                }
                putString("item_list_id", "L002")
                putString("item_list_name", "PLP Search $text")
                bundleItem.apply {
                    product.categories?.let { categories ->
                        putString("item_category", categories.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
                    }
                    putString("item_brand", product.brand)
                    putDouble("price", product.price)
                }
                putString("currency", "PEN")
                putDouble("value", product.price)
                putParcelableArray("items", arrayOf(bundleItem))
                logEvent("view_item", this)
            }
        }
    }

}
