package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogCommentProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogRemoveProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.databinding.DialogNoCreatedListBinding
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.google.android.material.snackbar.Snackbar

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener, RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener {

    companion object {
        fun newInstance(): CartFragment = CartFragment()
    }

    private lateinit var binding: FragmentCartBinding
    private lateinit var cartItems: List<CartItem>
    private lateinit var cartResponse: CartResponse
    private lateinit var megaItems: List<CartItem>
    private var needLoading = false
    private val tracking = EventTrackingAnalytics()
    private var disabledBackPressed = false

    override fun onDeleteOrientation(viewHolder: RecyclerView.ViewHolder?, direction: Float) {
        // Needs a non-null holder whose item layout has an ImageView with id trashDelete.
        val view = viewHolder!!.itemView.findViewById<View>(R.id.trashDelete) as ImageView
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        // Margins are given in raw pixels, not dp.
        params.setMargins(15,0,15,0)

        // Branches are tried in order, so any value above 4 takes the left alignment and the
        // second branch only sees values of 4 or less.
        when{
            direction > 4.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                view.layoutParams = params
            }
            direction < 8.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                view.layoutParams = params
            }
        }
    }

    /**
     * Rebuilds the cart from both lists, dropping every entry with the swiped skuId, so duplicates
     * of that SKU in either list are removed together.
     */
    override fun onSwipedMega(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        val adapter = binding.rvMega.adapter!! as CartMegaAdapter
        // Reads the item before notifying removal, while adapterPosition still points at it.
        val cartItem = adapter.getRemoveItem(viewHolder!!.adapterPosition)
        val mutableList = mutableListOf<CartItem>()
        if (cartItems.isNotEmpty()) {
            for (item in cartItems) {
                if (item.skuId != cartItem.skuId) {
                    mutableList.add(item)
                }
            }
        }
        megaItems.forEach {
            if (it.skuId != cartItem.skuId) {
                mutableList.add(it)
            }
        }
        // The merged list is written back before setUi so the redrawn totals and both lists leave
        // out the swiped item.
        cartResponse.cartItems = mutableList
        adapter.notifyItemRemoved(viewHolder.adapterPosition)
        setUi(cartResponse)

        // Keeps the campaign list's state for this product in step with the cart after removal;
        // productId must parse as an Int or this throws.
        syncCampaignAdapterWithCart(cartItem.productId.toInt())

        swipeDelete(cartItem)
    }

    /**
     * Same placement rules as onDeleteOrientation, applied to the mega list rows.
     */
    override fun onDeleteOrientationMega(viewHolder: RecyclerView.ViewHolder?, direction: Float) {
        val view = viewHolder!!.itemView.findViewById<View>(R.id.trashDelete) as ImageView
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.setMargins(15,0,15,0)

        when{
            direction > 4.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                view.layoutParams = params
            }
            direction < 8.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                view.layoutParams = params
            }
        }
    }

    private fun swipeDelete(cartItem: CartItem) {
        val ecommerce: MutableList<Parcelable> = mutableListOf()
        val productCampaignList = "L005"
        val productList = "Cart"
        val isPrime: Boolean = cartItem.primePrice != null

        if (cartItem.gift != null) {
            // Needs gift.inCart.refId to be non-null whenever gift is set, or this throws.
            getPreferences().deleteGiftDedicationOnce(cartItem.gift!!.inCart!!.refId!!)
        }
        // The deletion is only queued here; the Snackbar's undo cancels the queue and refetches
        // the cart, which restores the locally removed item.
        viewModel.addItemToDeleteQueue(cartItem)
        Snackbar.make(requireView(), "Has eliminado un producto", 4000)
            .setAction("Deshacer"){
                // Undo also restores the header and sets the campaign section to collapse on the
                // next refresh.
                showInfoHeader()
                isNeedCampaignCollapse = true
                viewModel.cancelShiwpeDelete()
                viewModel.fetchCart()
            }.show()

        if (ecommerce.isNotEmpty()) {
            ecommerce.add(
                tracking.productItemListFirebase(
                    cartItem.skuId,
                    cartItem.skuName,
                    if (cartItem.categories == null) "" else cartItem.categories!![0],
                    cartItem.brand,
                    cartItem.price.toString(),
                    true,
                    cartItem.quantity.toString(),
                    productCampaignList,
                    productList
                )
            )
            tracking.removeFromCartAnalytics(
                eventProducts = ecommerce.toTypedArray(),
                fromPrime = if (isPrime) "Prime" else "No Prime"
            )

            trackingEventFirebase(
                getString(R.string.click_delete_cart_items_action),
                cartItem.skuId
            )
            getPreferences().deleteGiftDedicationOnce(cartItem.refId ?: "")
        }
    }

    private fun trackingEventFirebase(action: String, label: String?) {
        tracking.createUsabilityEventAnalytics(
            category = getString(R.string.cart_event),
            action = action,
            label = label,
            pageStatus = "",
            elementName = "",
            elementValue = ""
        )
    }

    override fun onTrashCanClick(cartItem: CartItem) {
        hideTotals()
        DialogRemoveProduct(requireContext(), cartItem, viewModel, getPreferences()).show()
    }

    override fun onMessageClick(cartItem: CartItem) {
        hideTotals()
        DialogCommentProduct(
            context = requireContext(),
            commentProduct = cartItem,
            cartResponse = cartResponse,
            viewModel = viewModel
        ).show()
    }

    /**
     * Needs cartItem.mega to be non-null; its points and stickers fill both the message and the
     * dialog.
     */
    override fun showMegaDialog(cartItem: CartItem) {
        DialogMegaHome(
            context = requireContext(),
            message = getString(R.string.mega_label_you_need_stickers_and_points, cartItem.mega!!.points, cartItem.mega!!.stickers),
            points = cartItem.mega!!.points,
            stickers = cartItem.mega!!.stickers
        ).show()
    }

    @SuppressLint("MissingInflatedId")
    private fun showDialogNoCreatedList(){

        val dialog = Dialog(requireContext())
        val dialogBinding = DialogNoCreatedListBinding.inflate(LayoutInflater.from(requireContext()))
        // The title must be dropped before setContentView, because window features can't be
        // requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so BtnClose is the only way to dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.BtnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    var isNeedCampaignCollapse = false

    /**
     * Greys out the screen and disables the coupon and menu controls until a later load clears
     * needLoading.
     */
    override fun onUpdateQuantity(cartItem: CartItem, newQuantity: Int) {
        hideTotals()
        binding.vShadow.show()
        binding.vShadow.visibility = View.VISIBLE
        binding.addCouponsButton.isEnabled = false
        binding.menu1ImageView.isEnabled = false
        binding.menu2ImageView.isEnabled = false
        needLoading = true

        // Updates the stored dedication quantity only when one already exists for this gift's
        // refId.
        when (getPreferences().giftDedication.filter { it.refId == cartItem.gift?.inCart?.refId }.isNotEmpty()) {
            true -> {
                getPreferences().updateQuantityGiftDedication(cartItem, newQuantity)
            }
        }
        // Clears the flag first so the back navigation that follows is not blocked.
        disabledBackPressed = false
        onBackPressed()
    }

    override fun onShowDetailProduct(cartItem: CartItem) {
        getCommunication().onFragmentEvent(
            CommunicationAction.OnShowProductDetail(
                product = cartItem.toProduct(),
                listener = { _, _ -> }
            )
        )
    }

    override fun onShowMultipleDeleteFragment() {
        getCommunication().onFragmentEvent(
            CommunicationAction.OnShowMultipleDeleteFragment(cartResponse)
        )
    }

    private var isDialogShowing = false

    override fun onGiftClick(cartItem: List<CartItem>) {
        // The flag stops a second gift dialog opening while one is shown; an empty list opens
        // nothing.
        when(cartItem.isNotEmpty() && !isDialogShowing) {
            true -> {
                isDialogShowing = true
                AddGiftDialog(
                    context = requireContext(),
                    cartItems = cartItem,
                    items = this@CartFragment,
                    preferenceHelper = viewModel.getPreferences(),
                    false
                ).apply {
                    // Releasing the flag on dismiss lets the next click open the dialog again.
                    setOnDismissListener {
                        isDialogShowing = false
                    }
                }.show()
            }
        }
    }

    override fun onCallService(
        cartItem: CartItem,
        quantity: Int,
        adapterPosition: Int,
        value: (Int) -> Unit
    ) {
        binding.run {
            // Returns early if the list isn't set up yet, so no update is sent and the campaign
            // list is left alone.
            if (recyclerView.adapter == null) return

            (recyclerView.adapter as CartAdapter).setIsAddingProduct(cartItem.productId.toInt())

            viewModel.updateProduct(
                cartItem,
                quantity
            )

            syncCampaignAdapterWithCart(cartItem.productId.toInt())
        }
    }

    /**
     * Every product is marked as updating before the single batch request, and campaign sync runs
     * afterwards for each one.
     */
    override fun onBatchUpdateProducts(productsList: List<Pair<CartItem, Int>>) {
        binding.run {
            if (recyclerView.adapter == null) return

            productsList.forEach { (cartItem, _) ->
                (recyclerView.adapter as CartAdapter).setIsAddingProduct(cartItem.productId.toInt())
            }

            viewModel.updateProducts(productsList)

            productsList.forEach { (cartItem, _) ->
                syncCampaignAdapterWithCart(cartItem.productId.toInt())
            }
        }
    }

    /**
     * The bottom navigation bar is hidden while the cart is shown.
     */
    override fun getIsNavigationBarVisible(): Boolean = false
}
