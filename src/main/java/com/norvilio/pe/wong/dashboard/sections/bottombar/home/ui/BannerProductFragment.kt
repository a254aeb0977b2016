/*
 * Loads the recommended products of one cluster into a grid and pages in more as the user scrolls
 * to the end. onViewCreated creates the view models, asks for the first page and observes the view
 * model's outcome. A Success carrying found products builds the adapter on the first page and
 * appends to it after that. The scroll listener requests the next page only while canLoadMore
 * holds and the progress bar is hidden, so the bar acts as an in-flight flag that Progress and
 * each populated page clear. Product taps and add requests go through the listener object either
 * to the view model or to the host via communication, and a finished add comes back as
 * OnProductAdded and refreshes one row.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.content.Context
import android.os.Bundle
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentProductsBannerBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Shows the recommended products of one product cluster in a paged grid. The cluster id comes from
 * the constructor, kept in the arguments so a fragment the system recreates shows the same
 * cluster, and defaults to an empty string.
 */
class BannerProductFragment() : CommunicationFragment() {

    constructor(productClusterId: String) : this() {
        arguments = Bundle().apply { putString("productClusterId", productClusterId) }
    }

    /**
     * Read lazily on first use, in onViewCreated, after the arguments are set; a missing key
     * yields an empty string that is still passed to the view model.
     */
    private val productClusterId by lazy { arguments?.getString("productClusterId").orEmpty() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentProductsBannerBinding

    private lateinit var viewModel: BannerViewModel
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel
    /**
     * Mirrors the flag of the last page received; it stays false until the first page arrives, so
     * scrolling before then requests nothing.
     */
    private var canLoadMore = false
    /**
     * Sent to the host in onViewCreated so the landing navigation bar is shown on this screen.
     */
    override val isNavigationBarVisible = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because initViewModel reads viewModelFactory, and reading
        // the lateinit factory uninjected throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductsBannerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = "Productos"
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        // The view models must exist before the provider is initialized and the first page is
        // requested. The observer is attached after the request, but LiveData delivers its latest
        // value when observation starts, so a result that is already posted still arrives.
        initViewModel()
        PromotionalProductsEventsProvider.initialize(promotionalEventsViewModel)
        viewModel.getRecommendedProducts(productClusterId)
        listenToObserver()
        setClickListeners()
        // Hides the full-screen loading image at once; later outcomes hide it again with no
        // further effect.
        hideLoadingView()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("BannerProductFragment")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        promotionalEventsViewModel =
            ViewModelProvider(this, viewModelFactory)[PromotionalEventsViewModel::class.java]
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Tied to the view's lifecycle, so the observer is dropped in onDestroyView and a
        // recreated view does not collect duplicate observers.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                // The view model ends every page request, failed or refused ones included, with
                // this; hiding the progress bar lets the scroll listener ask for the page again.
                is Outcome.Progress -> {
                    hideLoadingView()
                    binding.progressBar.hide()
                }
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
            }
        }
    }

    private fun onSuccess(data: ProductsActions) {
        hideLoadingView()
        // Any other ProductsActions are ignored here.
        when (data) {
            is ProductsActions.OnProductsFound -> populateProductsRecyclerView(
                data.productsResponse,
                data.canLoadMore
            )
            is ProductsActions.OnProductAdded -> productAddedOrUpdated(
                data.count,
                data.productId
            )
            is ProductsActions.ProductSuccessWithInternalError -> handleSuccessWithError(data.message)
            else -> {}
        }
    }

    private fun handleSuccessWithError(message: String) {
        binding.container.snackBar(
            message = message,
            actionLbl = getString(R.string.close)
        )
    }

    private fun onError(error: Throwable) {
        hideLoadingView()
        // Logs the trace, then the inherited showErrorMessage shows the error to the user.
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun populateProductsRecyclerView(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
    ) {
        // Kept for the scroll listener, which uses it to tell whether a next page exists.
        this.canLoadMore = canLoadMore

        // A null adapter means this is the first page, so the adapter is built once. Later pages
        // are appended through addNewItems, which also receives the flag.
        if (binding.recyclerView.adapter != null)
            (binding.recyclerView.adapter as ProductsAdapter).addNewItems(
                productsResponse.products.toMutableList(),
                canLoadMore
            )
        else {
            val list = productsResponse.products.toMutableList()
            // When more pages exist, a copy of the first product named "dummy" is
            // appended as an extra trailing row. This assumes products is non-empty; an empty
            // first page with canLoadMore set throws IndexOutOfBoundsException.
            if (canLoadMore) list.add(productsResponse.products[0].copy(productName = "dummy"))

            val adapter = ProductsAdapter(
                Preferences(requireContext()),
                onProductClickListener,
                ProductComesFrom.COLLECTION.value,
                ""
            )
            // The cast holds because toMutableList builds an ArrayList from a collection.
            adapter.submitList(list as ArrayList<Product>)
            binding.recyclerView.adapter = adapter
            // The listener is added only together with the adapter, so later pages do not stack
            // extra listeners.
            binding.recyclerView.addOnScrollListener(onRecyclerViewScrollListener)
        }
        // Hiding the bar lets the scroll check fire again.
        binding.progressBar.hide()
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.loadingImageView.hide()
    }

    /**
     * Holds the latest Runnable handed over through onRunnable; it starts as a no-op.
     */
    var runnableAction: Runnable = Runnable { }

    private val onProductClickListener = object :
        ProductInteractionListener {
        override fun onProductClick(product: Product, position: Int) {
            // The detail callback does nothing, so returning from the detail does not refresh this
            // list.
            communication.onFragmentEvent(CommunicationAction.OnShowProductDetail(product, needUpdateHomeFragment = { _, _ -> }))
        }

        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {
            TODO("Not yet implemented")
        }

        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {
            // For a guest, the row is marked as adding by its numeric id and the host shows the
            // guest dialog. Any other user's add goes straight to the view model, whose result
            // returns as OnProductAdded. toInt throws NumberFormatException on an id that is not
            // numeric.
            if (viewModel.getIsGuestUser()) {
                (binding.recyclerView.adapter as ProductsAdapter).setIsAddingProduct(product.productId.toInt())
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            } else viewModel.addProduct(product)
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (valor: Int) -> Unit,
        ) {
            (binding.recyclerView.adapter as ProductsAdapter).setIsAddingProduct(product.productId.toInt())
            // quantity, adapterPosition and the value callback are unused, so this sends the same
            // request as a first add.
            viewModel.addProduct(product)
        }

        override fun onRunnable(runnable: Runnable) {
            runnableAction = runnable
        }

        override fun showMegaDialog(product: Product) {
            // Needs product.mega to be set; its points and stickers fill both the message and the
            // dialog.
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
            TODO("Not yet implemented")
        }
    }

    /**
     * Only productId is used: the adapter refreshes the matching row and count is ignored.
     */
    private fun productAddedOrUpdated(count: Int, productId: Int) {
        (binding.recyclerView.adapter as ProductsAdapter).updateProduct(productId)
    }

    private val onRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val adapter = recyclerView.adapter
            // Assumes the layout uses a GridLayoutManager; any other manager throws
            // ClassCastException.
            val manager = recyclerView.layoutManager as GridLayoutManager

            // Example: with itemCount 20, the request fires once row 19 is fully visible, a next
            // page exists and the bar is hidden. The bar is then shown, so further scroll events
            // skip the request until Progress or the new page hides it.
            if (adapter != null && manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1 && canLoadMore && binding.progressBar.visibility != View.VISIBLE) {
                viewModel.getRecommendedProducts(this@BannerProductFragment.productClusterId)
                //Add progressbar
                binding.progressBar.show()
            }
        }
    }
}
