package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.google.firebase.analytics.FirebaseAnalytics

class CartFragment : CommunicationFragment(), CartAdapter.OnCartItemClickListener,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener {

    private lateinit var binding: FragmentCartBinding
    private lateinit var cartItems: MutableList<CartItem>
    private var cantBeDeliveredCartItems = mutableListOf<CartItem>()
    private lateinit var megaItems: MutableList<CartItem>
    private var closeDialog: (() -> Unit) = {}
    private var disabledBackPressed = false
    private var cartFetched = false
    private var isDeletingItems = false
    private lateinit var cartResponse: CartResponse
    private var needLoading = false
    private var bottomIsCollapsed = false


    private fun updateTotalsTcenco(cartResponse: CartResponse) {
        needLoading = false
        binding.totalProgressBar.hide()
        binding.norvilioCardTextView.show()
        // The card total is shown and then hidden again when the bottom panel is collapsed.
        if (bottomIsCollapsed) {
            binding.norvilioCardTextView.hide()
        }
        cartFetched = true
        binding.continueButton.isEnabled = true
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
        }
    }

    private fun showMegaLabels(cartResponse: CartResponse) {
        if (megaItems.isNotEmpty()) {
            var megaSubtitle = getString(R.string.mega_subtotal_plus_products, megaItems.size)
            if (megaItems.size == 1) {
                // Singularises the plural label by dropping every "s" in the formatted string, not
                // only the plural ending, so a label with other "s" letters loses those too.
                megaSubtitle = megaSubtitle.replace("s", "")
            }
            binding.bottomContainerMega.visibility = View.VISIBLE
            binding.subtotalMegaTagTextView.text = megaSubtitle
            binding.subtotalMegaTextView.text = getString(R.string.sol_unit_price,
                updateUnits("", cartResponse.totalizerMega?.subtotal?.toFloat() ?: 0f))
            binding.totalBonusPointsTextView.text =
                cartResponse.totalizerMega?.totalPoints
            binding.totalStickersTextView.text =
                cartResponse.totalizerMega?.totalStickers
        } else {
            binding.bottomContainerMega.visibility = View.GONE
        }
    }

    private fun analyticCart(cartResponse: CartResponse) {
        // No view_cart event is logged for an empty cart.
        if (cartResponse.cartItems.isNotEmpty()) {
            val items = arrayListOf<Parcelable>()
            val params = Bundle()
            FirebaseAnalytics.getInstance(requireContext().applicationContext).apply {
                params.putString("currency", "PEN")
                params.putString("coupon", cartResponse.coupon)
                params.putDouble("value", cartResponse.totalizer?.totalToPay?.toDouble() ?: 0.0)
                cartResponse.cartItems.forEachIndexed { index, item ->
                    val mItem = Bundle()
                    mItem.putString("item_id", item.skuId)
                    mItem.putString("item_name", item.skuName)
                    // Only the first category is sent; a null list puts null, an empty one puts
                    // "".
                    mItem.putString("item_category", item.categories?.let {
                        if (it.isEmpty()) "" else it[0]
                    })
                    mItem.putString("item_brand", item.brand)
                    mItem.putDouble("price", item.sellingPrice)
                    mItem.putLong("quantity", item.quantity)
                    // Each item bundle is copied and given its position in the cart as "index".
                    val bundle = Bundle(mItem)
                    bundle.putLong("index", index.toLong())
                    items.add(bundle)
                }
                params.putParcelableArray("items", items.toTypedArray())
                logEvent("view_cart", params)
            }
        }
    }

    /**
     * An unknown unit gives an empty string, and "un" truncates the quantity, so 2.9 shows as "2
     * un".
     */
    private fun updateUnits(measurementUnit: String, quantity: Float): String {
        return when (measurementUnit) {
            "" -> {
                "%,.2f".format(quantity)
            }
            "kg" -> {
                val value = "%,.2f".format(quantity)
                // Drops a ".00" decimal part, so 2.00 becomes "2 kg" while 1.50 stays "1.50 kg";
                // an empty unit would leave no trailing space because of trim.
                val newValue = value.replace(".00", "")
                "$newValue $measurementUnit".trim()
            }
            "un" -> {
                "${quantity.toInt()} $measurementUnit"
            }
            else -> ""
        }
    }

    private fun setNotAvailable(messages: List<Message>) {
        // Rebuilt from scratch on every call, so a sku that matches in several messages is added
        // once per message.
        cantBeDeliveredCartItems.clear()
        // The continue button is enabled again only after a cart has been loaded by
        // updateTotalsTcenco.
        if (cartFetched) {
            binding.continueButton.isEnabled = true
        }
        messages.forEach { message ->
            cartItems.forEach { cartItem ->
                if (cartItem.skuId == message.skuId) {
                    cantBeDeliveredCartItems.add(cartItem)
                }
            }
            megaItems.forEach { megaItem ->
                if (megaItem.skuId == message.skuId) {
                    cantBeDeliveredCartItems.add(megaItem)
                }
            }
        }
        if (cantBeDeliveredCartItems.isNotEmpty()) {
            communication.onFragmentEvent(
                CommunicationAction.OnShowNoDeliveryMethodsDialog(cantBeDeliveredCartItems, {
                    closeDialog = it
                    deleteItemsAndGoToCheckout()
                }, {
                    communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(true))
                })
            )
        }
    }

    private fun deleteItemsAndGoToCheckout() {
        binding.loadingImageView.show()
        binding.loadingImageView.rotate(requireContext())
        // Set so the outcome of the delete can be told apart from an ordinary cart update.
        isDeletingItems = true
        viewModel.deleteItemsFromCar(cantBeDeliveredCartItems)
    }

    private fun onBackPressed() {
        // When back is disabled, back presses send the user home, tied to the view lifecycle;
        // otherwise a callback tied to the fragment swallows them.
        if (disabledBackPressed) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                communication.onFragmentEvent(CommunicationAction.OnGoToHome)
            }
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Consume the back press without any action
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        val cartAdapter = binding.recyclerView.adapter as CartAdapter
        // Assumes the swipe callback always passes a view holder; a null here throws before any
        // cart state is changed.
        val index = viewHolder!!.adapterPosition
        val removeItem = cartAdapter.getRemoveItem(index)
        val cartItemsUpdate = mutableListOf<CartItem>()
        // The swiped item is left out of the rebuilt list and every remaining item is marked
        // blocked, so nothing else can be edited while the delete call is pending.
        cartItems.map { cartItem ->
            if (cartItem.skuId != removeItem.skuId) {
                cartItem.blocked = true
                cartItemsUpdate.add(cartItem)
            }
        }
        if (megaItems.isNotEmpty()) {
            megaItems.map { megaItem ->
                if (megaItem.skuId != removeItem.skuId) {
                    megaItem.blocked = true
                    cartItemsUpdate.add(megaItem)
                }
            }
        }
        // Replaces the response's items with the rebuilt list before setUi runs, so totals and
        // lists are redrawn without the removed item.
        cartResponse.cartItems = cartItemsUpdate
        cartAdapter.notifyItemRemoved(index)
        setUi(cartResponse)
        // Coupon and menu actions stay disabled until the cart is refreshed after the delete.
        binding.addCouponsButton.isEnabled = false
        binding.menu1ImageView.isEnabled = false
        binding.menu2ImageView.isEnabled = false
        syncCampaignAdapterWithCart(removeItem.productId.toInt())
        swipeDelete(removeItem)
    }


}
