/*
 * Shows a full-width dialog that lists the cart items not available at a chosen store, built from
 * an availability response and the current cart. onCreate sets up the window, fills
 * producstNotAvailable by matching reported SKUs to cart items, and then binds the text, list and
 * buttons. Accepting hands the sales channel, store name and matched items to
 * MyStoresFragment.deleteItemsInCart; cancelling only dismisses.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.ProductNotAvailableAdapter
import com.norvilio.pe.wong.databinding.DialogProductNotAvailableBinding

class DialogProductNotAvailable(
    context: Context,
    val availableItemsResponse: AvailableQuantityResponse,
    val salesChannel: String,
    val storeName: String,
    val cartResponse: CartResponse,
    val fragmentMyStore: MyStoresFragment
) : Dialog(context) {
    private lateinit var binding: DialogProductNotAvailableBinding
    var producstNotAvailable: MutableList<CartItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductNotAvailableBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background inset by 20 pixels on every side leaves a visible margin around
        // the dialog even though its width is MATCH_PARENT.
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                20
            )
        )
        // The list must be filled before setUI, because the adapter is created with it and nothing
        // here notifies the adapter of later changes.
        getProductsNotAvailable()
        setUI()
    }

    fun setUI() {
        // The count shown is the number of reported SKUs, not of matched cart items. It can differ
        // from the rows listed when a SKU has no cart match or matches several items.
        binding.mainText.text = String.format(
            context.getString(R.string.delivery_not_available_alert_text),
            availableItemsResponse.skusNotAvailables.size
        )
        binding.productsRV.adapter = ProductNotAvailableAdapter(producstNotAvailable, context)

        // This listener does not call dismiss(), so the dialog stays open after handing the items
        // to the fragment.
        binding.acceptBtn.setOnClickListener {
            fragmentMyStore.deleteItemsInCart(salesChannel, storeName, producstNotAvailable)
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    // Collects the cart items whose SKU is reported as not available
    fun getProductsNotAvailable() {
        // For every reported SKU, every cart item is scanned. A SKU matching two cart items adds
        // both, and a SKU listed twice adds its item twice. For example, skus [A, B] and cart [A,
        // C] leave the list as [A].
        availableItemsResponse.skusNotAvailables.forEach { sku ->
            cartResponse.cartItems.forEach { cartItem ->
                if (sku == cartItem.skuId) {
                    producstNotAvailable.add(cartItem)
                }
            }
        }
    }
}
