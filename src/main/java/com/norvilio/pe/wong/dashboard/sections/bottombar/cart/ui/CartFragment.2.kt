package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SynchronizableProductAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.Utils
import kotlinx.coroutines.launch

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener ,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {

    private lateinit var binding: FragmentCartBinding
    private lateinit var cartItems: List<CartItem>
    private lateinit var campaignAdapter: ProductsAdapter

    // Routes interactions from the campaign carousel to the handlers below
    private val productClickListener: ProductInteractionListener = object : ProductInteractionListener {
        override fun onProductClick(product: Product) = handleProductClick(product)
        override fun onAddProduct(product: Product, currentQuantity: Int) =
            handleAddProduct(product, currentQuantity)
        override fun onUpdateProduct(product: Product, currentQuantity: Int) =
            handleUpdateProduct(product, currentQuantity)
    }

    override fun onResume() {
        // Cleared before super.onResume so an outcome left from a previous visit is not delivered
        // again when observers become active.
        getViewModel().resetOutComeState()
        super.onResume()
        NavigationManager.trackScreen("CartFragment")
    }

    override fun onPause() {
        super.onPause()
        // Pending quantity updates in the cart adapter are dropped when leaving the screen rather
        // than kept across pauses.
        getProductsInCartAdapter().clearPendingUpdates()
    }

    override fun onDestroyView() {
        // Adapter teardown runs before super.onDestroyView, while the binding is still set.
        getProductsInCartAdapter().onDestroy()
        getViewModel().resetOutComeState()
        super.onDestroyView()
    }

    fun updateCartShippingTotal(
        shippingValue: String,
        totalToPay: String,
    ) {
        binding.apply {
            shippingTagTextView.show()
            clShipping.show()
            shippingTextView.show()
            // toFloat() throws NumberFormatException if the value is not numeric.
            shippingTextView.text = getString(
                R.string.sol_unit_price,
                updateUnits("", shippingValue.toFloat())
            )
            totalToPayTextView.text = getString(
                R.string.sol_unit_price,
                updateUnits("", totalToPay.toFloat())
            )
        }
    }

    internal fun fetchCart() {
        // Waits 2000 ms on the main looper before loading the campaign carousel and the cart. The
        // callback is not removed when the view is destroyed, so it can fire after onDestroyView.
        Handler(Looper.getMainLooper()).postDelayed({
            dinamicCampaignCart { syncCampaignAdapterWithCart() }
            getViewModel().fetchCart()
        }, 2000)
    }

    private fun setColorBackground() {
        val eventId = getPreferences().eventId
        val backgroundColor = getPreferences().backgroundColor

        val defaultColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        // Event colour is used only when both the event id and the colour are non-empty;
        // Color.parseColor throws IllegalArgumentException on a malformed colour string.
        val color = if (eventId.isNotEmpty() && backgroundColor.isNotEmpty()) {
            Color.parseColor(backgroundColor)
        } else {
            defaultColor
        }
        requireActivity().window.statusBarColor = color
    }

    private fun observeSwipeDeleteUI() {
        getViewModel().shouldUpdateSwipeDeleteUI.observe(viewLifecycleOwner) { shouldUpdate ->
            if (shouldUpdate && isAdded) {
                binding.continueButton.isEnabled = false
                binding.loadingImageView.rotate(requireContext())
                // Resets the flag so the same true value does not disable the button again on the
                // next delivery.
                getViewModel().shouldUpdateSwipeDeleteUI.value = false
            }
        }
    }

    private fun listenToObserver() {
        getViewModel().outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    hideLoadingView()
                    onSuccess(outcome.data)
                }

                is Outcome.Failure -> {
                    hideLoadingView()
                    onError(outcome.e)
                }

                is Outcome.Progress -> if (outcome.loading) {
                    // The rotate animation starts only on the first Progress(true) while the
                    // spinner is hidden, so repeated progress events do not restart it.
                    if (binding.loadingImageView.getVisibility() != View.VISIBLE) {
                        binding.loadingImageView.show()
                        binding.loadingImageView.rotate(requireContext())
                    }
                } else {
                    hideLoadingView()
                }
            }
        }

        observeCartEvents()
    }

    private fun observeCartEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both event collectors run only while the view is at least STARTED and are cancelled
            // on stop, then relaunched on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchMonitorEventBus()
                launchListenEventsCart()
            }
        }
    }

    private fun notifyAdaptersWithProductIds(products: List<Product>) {
        // Ids that do not parse as Int are dropped silently; if none parse, no adapter is touched.
        val productIds = products.mapNotNull { it.productId.toIntOrNull() }
        if (productIds.isNotEmpty()) {
            updateProductsAdaptersWithProductIds(productIds)
        }
    }

    /**
     * campaignAdapter and cartItems are lateinit, so calling this before both are set throws.
     */
    fun updateProductsAdaptersWithProductIds(productIds: List<Int>) {
        productIds.forEach { productId ->
            campaignAdapter.updateProduct(productId)
            getProductsInCartAdapter().updateProduct(productId, cartItems)
        }
    }

    internal fun notifyAllAdapters() {
        // Guard needed because this can run before setupCampaignRecyclerView has created the
        // adapter.
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.refreshProductQuantities()
        }
        syncCampaignAdapterWithCart()
    }

    private fun setupCampaignRecyclerView() {
        campaignAdapter = ProductsAdapter(
            getPreferences(),
            productClickListener = productClickListener,
            origin = "CART_CAMPAIGN",
            title = "Campañas",
            isSynchronizable = true
        )

        binding.rvCartCampaign.apply {
            adapter = this@CartFragment.campaignAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    fun getProductClickListener(): ProductInteractionListener = productClickListener

    private fun handleProductClick(product: Product) {
        Utils.setProductCategory(product)
        trackCampaignIfNeeded(product)
        showProductDetail(product)
    }

    /**
     * Guests get the guest dialog and nothing is recorded.
     */
    private fun handleAddProduct(product: Product, currentQuantity: Int) {
        if (isGuestUser()) {
            showGuestDialog()
            return
        }

        // Order: the product is queued in the view model, the carousel's adding state is cleared,
        // then the stored cart list is updated.
        addOrUpdateProductInTempList(product)
        updateAdapterAddingState(product)
        updateQuantity(currentQuantity, product)
    }

    private fun handleUpdateProduct(product: Product, currentQuantity: Int) {
        // Unlike adding, updates skip the guest check and the temporary list.
        getViewModel().updateProductQuantity(product, currentQuantity)
        updateQuantity(currentQuantity, product)
    }


    private fun trackCampaignIfNeeded(product: Product) {
        if (product.isFromCampaign) {
            EventTrackingPersonalization.trackClickThroughtCampaing(Utils.campaignCart)
        }
    }

    private fun showProductDetail(product: Product, origin:String= "CART") {
        getCommunication().onFragmentEvent(
            CommunicationAction.OnShowProductDetail(
                product = product,
                fragment = { _, _ -> },
                fragmentName = origin
            )
        )
    }



    private fun isGuestUser(): Boolean = getViewModel().getIsGuestUser()

    private fun showGuestDialog() {
        getCommunication().onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    private fun addOrUpdateProductInTempList(product: Product) {
        // Keyed by productId, so a repeated add replaces the earlier queued product.
        getViewModel().cartProductsToProcess.put(product.productId, product)
    }

    // Para actualizar el estado del adapter: usar directamente el método del adapter
    private fun updateAdapterAddingState(product: Product) {
        val adapter = binding.rvCartCampaign.adapter as? SynchronizableProductAdapter
        // toInt() throws on a non-numeric productId, unlike the toIntOrNull path used for
        // refreshes. Skipped when the carousel adapter is not synchronizable.
        adapter?.setIsAddingFalse(product.productId.toInt())
    }


    /**
     * Writes the campaign item's new quantity into the cart list kept in preferences: a quantity
     * of 0 removes an existing entry and is never added as a new one, and any other value replaces
     * the entry in place or appends it. Entries match on id equal to product.productId.
     */
    private fun updateQuantity(
        currentQuantity: Int,
        product: Product
    ) {
        val currentProductList = getPreferences().cartList.toMutableList()
        val existingProduct = currentProductList.find { it.id == product.productId }

        if (existingProduct != null) {
            // Same predicate as the find above, so the index is never -1 here.
            val index = currentProductList.indexOfFirst { it.id == product.productId }

            if (currentQuantity == 0) {
                currentProductList.removeAt(index)
            } else {
                currentProductList[index] = ProductList(
                    id = product.productId,
                    quantity = currentQuantity,
                    skuId = product.skuId,
                    sellerId = product.sellerId,
                    promotionalProduct = product.promotionalProduct != null,
                    productId = product.productId
                )
            }
        } else {
            if (currentQuantity != 0) {
                currentProductList.add(
                    ProductList(
                        id = product.productId,
                        quantity = currentQuantity,
                        skuId = product.skuId,
                        sellerId = product.sellerId,
                        promotionalProduct = product.promotionalProduct != null,
                        productId = product.productId
                    )
                )
            }
        }

        // The whole mutable copy is written back, so a concurrent change to cartList between the
        // read and this write is overwritten.
        getPreferences().cartList = currentProductList
    }

}
