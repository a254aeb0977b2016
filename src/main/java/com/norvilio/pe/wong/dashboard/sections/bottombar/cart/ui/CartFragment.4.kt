package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.databinding.FragmentCartBinding

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {
    private lateinit var binding: FragmentCartBinding
    private var isDeletingItems = false
    private var isInfoHeaderVisible = false
    private val megaAdapter: CartMegaAdapter = CartMegaAdapter()
    private var cartResponse: CartResponse? = null
    private var closeDialog: (() -> Unit)? = null
    private var flagFoodItems = false
    private lateinit var campaignAdapter: ProductsAdapter
    private lateinit var cartItems: List<CartItem>
    private lateinit var megaItems: List<CartItem>
    private var megaItemList = ArrayList<CartItem>()
    private var cartItemList = ArrayList<CartItem>()

    private fun hideLoadingView() {
        binding.run {
            loadingImageView.clearAnimation()
            loadingImageView.hide()
            loadingImageView.visibility = View.GONE
        }
    }

    fun showLoadingView() {
        // Skips restarting the rotation when the loader is already visible.
        if (binding.loadingImageView.visibility != View.VISIBLE) {
            binding.loadingImageView.rotate(requireContext())
            binding.loadingImageView.show()
        }
    }

    private var needLoading = false
    private fun setUi(cartResponse: CartResponse) {
        this.cartResponse = cartResponse
        // A new ItemTouchHelper is attached to both lists on every call to setUi.
        val itemTouchHelperCallBack =
            RecyclerItemTouchHelper(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                this
            )
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallBack)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val itemTouchMegaHelperCallBack =
            RecyclerMegaItemTouchHelper(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                this
            )
        val itemMegaTouchHelper = ItemTouchHelper(itemTouchMegaHelperCallBack)
        itemMegaTouchHelper.attachToRecyclerView(binding.rvMega)

        // Both lists are cleared before the split so a new response never keeps rows from the
        // previous one.
        megaItemList.clear()
        cartItemList.clear()
        cartItems = listOf()
        megaItems = emptyList()

        needLoading = true

        // A response that arrives after deleting items only closes the loading view and dialog;
        // the lists stay emptied, and the flag is reset so the next response fills them again.
        if (isDeletingItems) {
            hideLoadingView()
            closeDialog?.invoke()
            isDeletingItems = false
        } else {
            cartItems = cartResponse.cartItems
            flagFoodItems = cartResponse.cartFoodQuantity > 0
            setFilterMenu(cartResponse.filters)
            setOptionMenu()
            for (item in cartItems) {
                if (item.mega != null) {
                    megaItemList.add(item)
                } else {
                    cartItemList.add(item)
                }
            }
            // After this split, cartItems holds only non-mega items and cartItemsMega only mega
            // items; the emptiness check below relies on that.
            cartResponse.cartItemsMega = megaItemList
            megaItems = megaItemList
            cartResponse.cartItems = cartItemList
            cartItems = cartItemList
            getProductsInCartAdapter().setData(cartItems)
            megaAdapter.setData(megaItems)

            // Adapters are only assigned once; later responses just push new data through setData.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = getProductsInCartAdapter()
            }
            if (binding.rvMega.adapter == null) {
                binding.rvMega.adapter = megaAdapter
            }
            // The listener is replaced on each response so the coupon screen receives the latest
            // cartResponse.
            binding.addCouponsButton.setOnClickListener {
                hideTotals()
                goToAddCoupon(cartResponse)
            }
            // The -1 is passed the same way to both totals; its meaning comes from setTotals and
            // setTotalsMega.
            setTotals(cartResponse, -1)
            setTotalsMega(cartResponse, -1)

            if (cartResponse.messages.isNotEmpty()) {
                setNotAvailable(cartResponse.messages)
            }
            analyticCart(cartResponse)
        }

        // Runs even after a delete, so campaign quantities follow the cart in both branches.
        syncCampaignAdapterWithCart()

        //Mega campaña
        if (cartResponse.cartItemsMega != null && cartResponse.cartItemsMega!!.isNotEmpty()) {
            // Totals are rebuilt from zero on every response so repeated calls never accumulate;
            // the else branch zeroes them for a cart with no mega items.
            preferences.cartBonusPoints = 0
            preferences.cartStickers = 0
            cartResponse.cartItemsMega!!.forEach {
                // Every mega-list item has a non-null mega (that is how the list was split), but
                // points or stickers being null makes the !! throw. Each line adds value ×
                // quantity, e.g. 5 points × 3 units adds 15.
                preferences.cartBonusPoints += it.mega?.points?.toInt()!! * it.quantity
                preferences.cartStickers += it.mega?.stickers?.toInt()!! * it.quantity
            }
        } else {
            preferences.cartBonusPoints = 0
            preferences.cartStickers = 0
        }

        if (!preferences.isGuestUser) {
            validateUserPrime(cartResponse)
        }

        // The cart counts as empty only when both the regular list and the mega list are empty.
        if (cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega == null || cartResponse.cartItemsMega!!.isEmpty())) {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            isInfoHeaderVisible = false
            binding.primeSavingsBanner.hide()
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardMegaContainer.visibility = View.GONE
            binding.cardCampaignContainer.hide()
        } else {
            // The mega card is only ever shown here, never hidden, in this branch; it is hidden
            // only when the whole cart is empty.
            if (cartResponse.cartItemsMega != null && cartResponse.cartItemsMega!!.isNotEmpty()) {
                binding.cardMegaContainer.visibility = View.VISIBLE
            }
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true
        }
    }

    /**
     * The campaign adapter may not exist yet; the isInitialized check skips syncing until it is
     * created.
     */
    private fun syncCampaignAdapterWithCart() {
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.refreshProductQuantities()
        }
    }

    private fun syncCampaignAdapterWithCart(productId: Int) {
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.updateProductQuantity(productId)
        }
    }

}
