/*
 * Shows a grid of offer products and loads more pages as the user scrolls, using OffersViewModel
 * for the data. The view model's outcome LiveData drives the screen. A page of found products
 * either builds a ProductsAdapter or is appended to the existing one, and a failure hides the
 * loaders and shows an error. Taps in the adapter either go to the host through communication
 * events or go back to the view model to add the product. Viewed-item analytics are collected in
 * one shared Bundle and logged after a one-second debounce on the main-thread handler.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalProductsEventsProvider
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel.OffersViewModel
import com.norvilio.pe.wong.databinding.FragmentOffersBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The host activity must provide the communication channel inherited from CommunicationFragment,
 * and Dagger must provide viewModelFactory.
 */
class OffersFragment : CommunicationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OffersViewModel
    /**
     * Taken from each successful page and read by the scroll listener. It starts false, so no
     * paging happens until a page reports that more results exist.
     */
    private var canLoadMore: Boolean = false
    private lateinit var binding: FragmentOffersBinding
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel
    override val isNavigationBarVisible: Boolean
        get() = true

    val itemList: MutableList<Parcelable> = ArrayList()

    /**
     * Holds the last runnable the adapter handed over through onRunnable.
     */
    var runnableAction: Runnable = Runnable { }
    /**
     * Replaced in onViewCreated by a runnable that calls sendToTag. The debounce only cancels
     * correctly because removeCallbacks and postDelayed receive this same instance.
     */
    var runnableTag: Runnable = Runnable { }

    /**
     * Shared parameters for the VIEW_ITEM_LIST event. analyticList sets the list id and name on
     * every page, and each onAddForTagging overwrites "items", so the event carries only the most
     * recently tagged product.
     */
    val viewItemListParams = Bundle()
    /**
     * Lazy, so requireContext is not called before the fragment is attached.
     */
    val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext().applicationContext)
    }

    /**
     * Main-looper handler used only to delay and cancel runnableTag.
     */
    val mainHandlerTag = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens at attach, so viewModelFactory is ready before initViewModel runs in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOffersBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = requireContext().getString(R.string.navigation_bar_offers)
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        // This must run before listenToObserver and PromotionalProductsEventsProvider.initialize,
        // because both read the lateinit view models.
        initViewModel()
        listenToObserver()
        setClickListeners()
        // The spinner keeps rotating until the first outcome hides it.
        binding.loadingImageView.rotate(requireContext())
        
        runnableTag = Runnable {
            sendToTag()
        }

        PromotionalProductsEventsProvider.initialize(promotionalEventsViewModel)

    }
    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen tracks it again.
        NavigationManager.trackScreen("OffersFragment")
    }
    /**
     * Valid only after the first page has created the adapter. Before that the adapter is null and
     * the cast throws.
     */
    fun updateProductsList(productId: Int) {
        (binding.recyclerView.adapter as ProductsAdapter).updateProduct(productId)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OffersViewModel::class.java)
        promotionalEventsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PromotionalEventsViewModel::class.java)
        // Registers the view model as an observer of this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and do not touch
        // a stale binding. A Progress outcome only clears the loading image.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccess(outcome.data)
                is Outcome.Failure -> onError(outcome.e)
                is Outcome.Progress -> hideLoadingView()
            }
        }
    }

    private fun onSuccess(data: ProductsActions) {
        // Every success hides the initial loader. Only found products and internal-error messages
        // change the screen; the other actions are ignored here.
        binding.loadingImageView.hide()
        when (data) {
            is ProductsActions.OnProductsFound ->
                populateProductsRecyclerView(data.productsResponse, data.canLoadMore)
            is ProductsActions.ProductSuccessWithInternalError ->
                handleSuccessWithError(data.message)

            is ProductsActions.OnMultipleProductsAdded -> {

            }

            is ProductsActions.OnProductDeleted -> {

            }

            is ProductsActions.OnProductAdded -> {

            }

            is ProductsActions.OnShowDeliveryPromise -> {

            }

            is ProductsActions.OnGetFilterFields -> {

            }

            is ProductsActions.OnGetBubbleCollections -> {

            }

            is ProductsActions.OnCartFetched -> {

            }

            is ProductsActions.OnMultipleSearch -> {

            }
            else -> {}
        }
    }

    private val onProductClickListener = object : ProductInteractionListener {
        override fun onProductClick(product: Product, position: Int) {
            // The detail screen gets a no-op callback, so nothing here refreshes after it closes.
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(
                    product,
                    needUpdateHomeFragment = { _: Boolean, _: Product -> }
                )
            )
        }

        override fun addProductClick(
            product: Product,
            currentQuantity: Int,
            position: Int
        ) {
            // Guests see a dialog and no add request is sent.
            if (viewModel.getIsGuestUser())
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            else {
                val adapter = binding.recyclerView.adapter as ProductsAdapter
                // The adapter marks the product as being added before the request goes out. The id
                // string must parse as an Int.
                adapter.setIsAddingProduct(product.productId.toInt())
                viewModel.addProduct(product)
            }
        }

        override fun updateProductClick(
            product: Product,
            currentQuantity: Int,
            position: Int
        ) {
            TODO("Not yet implemented")
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (response: Int) -> Unit
        ) {
            val adapter = binding.recyclerView.adapter as ProductsAdapter
            adapter.setIsAddingProduct(product.productId.toInt())
            // Takes the same add path as addProductClick, without the guest check.
            viewModel.addProduct(product)
        }

        override fun onRunnable(runnable: Runnable) {
            runnableAction = runnable
        }

        override fun showMegaDialog(product: Product) {
            // Requires product.mega to be non-null; the adapter is expected to call this only for
            // such products.
            DialogMegaHome(
                requireContext(),
                getString(
                    R.string.mega_label_you_need_stickers_and_points,
                    product.mega!!.points,
                    product.mega!!.stickers
                ),
                product.mega!!.points,
                product.mega!!.stickers
            ).show()
        }

        override fun trackListProduct() {
            TODO("Not yet implemented")
        }

        override fun onAddForTagging(product: Product) {
            val bundle = Bundle()
            bundle.putString("item_id", product.skuId)
            bundle.putString("item_name", product.productName)

            // The first category is sent, or "CATEGORY" when it is null or empty. For example,
            // ["", "Dairy"] gives "CATEGORY". If the list is null, the key is left out.
            if (product.categories != null) {
                bundle.putString(
                    "item_category",
                    if (product.categories!!.getOrNull(0).isNullOrEmpty()) "CATEGORY" else product.categories!![0]
                )
            }
            bundle.putString("item_brand", product.brand)

            bundle.putDouble("price", product.price)

            // The item bundle is copied and given its index, with 0 used when index is null.
            val maplong = Bundle(bundle)
            maplong.putLong("index", product.index?.toLong() ?: 0)

            // Each call replaces the array with this single item.
            viewItemListParams.putParcelableArray("items", arrayOf(maplong))

            // Only the last tagged product within one second is sent
            mainHandlerTag.removeCallbacks(runnableTag)
            // Each tag restarts the one-second timer. For example, tags at 0, 300 and 600 ms
            // produce one event at about 1600 ms containing the third product.
            mainHandlerTag.postDelayed(runnableTag, 1000)
        }
    }

    private val onRecyclerViewScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val adapter = recyclerView.adapter
                // Assumes the RecyclerView layout uses a GridLayoutManager; any other manager
                // makes this cast throw.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                adapter?.let {
                    // With 20 items, paging starts once position 19 is fully visible and the last
                    // page reported that more exist.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                        adapter.itemCount - 1 &&
                        canLoadMore
                    ) {
                        if (binding.progressBar.visibility != View.VISIBLE) {
                            viewModel.getOffers()
                            // The bar stays visible until populateProductsRecyclerView hides it,
                            // which blocks further requests in the meantime. A failed request
                            // hides it in onError, so paging can resume after an error.
                            binding.progressBar.show()
                        }
                    }
                }
            }
        }

    private fun handleSuccessWithError(message: String) {
        // The request succeeded but carried a message, which is shown in a snackbar with a close
        // action.
        binding.container.snackBar(
            message = message,
            actionLbl = getString(R.string.close)
        )
    }

    private fun onError(error: Throwable) {
        binding.loadingImageView.hide()
        // Hiding the progress bar reopens the paging guard, so scrolling can retry after an error.
        binding.progressBar.hide()
        error.printStackTrace()
        showErrorMessage(error)
    }

    /**
     * The first page creates the adapter; every later page is appended to it.
     */
    private fun populateProductsRecyclerView(productsResponse: ProductsResponse, canLoadMore: Boolean) {
        analyticList(productsResponse)
        this.canLoadMore = canLoadMore
        if (binding.recyclerView.adapter != null) {
            val adapter = binding.recyclerView.adapter as ProductsAdapter
            // Later pages are appended along with the new canLoadMore value.
            adapter.addNewItems(productsResponse.products.toMutableList(), canLoadMore)
        } else {
            // A trailing "dummy" product acts as the loading placeholder when more pages exist
            val listWithLoader: List<Product> =
                productsResponse.products.plus(
                    if (canLoadMore)
                        listOf(productsResponse.products[0].copy(productName = "dummy"))
                    else listOf()
                )
            // Empty string and isFromCampaign false mark these products as a collection list, not
            // a campaign.
            val adapter = ProductsAdapter(
                Preferences(requireContext()),
                onProductClickListener,
                ProductComesFrom.COLLECTION.value,
                "",
                isFromCampaign = false
            )
            adapter.submitList(listWithLoader)
            binding.recyclerView.adapter = adapter
            // The scroll listener is added only when the adapter is created, so it is registered
            // once per view.
            binding.recyclerView.addOnScrollListener(onRecyclerViewScrollListener)
        }
        // Ends the in-flight state that the scroll listener set.
        binding.progressBar.hide()
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            // The arrow behaves like the system back action.
            requireActivity().onBackPressed()
        }
    }

    private fun hideLoadingView(){
        binding.loadingImageView.apply {
            // The rotation is cleared before hiding, so the animation does not keep running on a
            // hidden view.
            clearAnimation()
            hide()
        }
    }

    private fun analyticList(productsResponse: ProductsResponse) {
        // Sets a fixed list id and name on the shared bundle for each loaded page.
        viewItemListParams.putString("item_list_id", "L001")
        viewItemListParams.putString("item_list_name", "Related products")
    }

    private fun sendToTag() {
        // Logs whatever the shared bundle holds when the debounce expires.
        analytics.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            viewItemListParams
        )
    }
}
