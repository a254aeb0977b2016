/*
 * Lists the cart items whose SKUs an availability response reports as unavailable, and asks the
 * user to confirm removing them. onCreate first builds that list by matching the response's SKUs
 * against the cart, then setUI hands the same list to ProductNotAvailableAdapter and to the accept
 * handler. That order matters, because the adapter receives whatever the list holds at that
 * moment. Accepting passes the current address, the list and the shipping simulation to
 * HomeFragment.deleteCartItems, while cancel only closes the dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.ProductNotAvailableAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.databinding.DialogProductNotAvailableBinding

class DialogUpdateDeliveryED(
    context: Context,
    private val availableItemsResponse: AvailableQuantityResponse,
    private val currentAddress: Address,
    val cartResponse: CartResponse,
    private val homeFragment: HomeFragment,
    val shippingSimulationResponse: ShippingSimulationResponse,
    private val flagShippingSimulation: Boolean
): Dialog(context) {

    /**
     * Filled by getProductsNotAvailable; the adapter and the accept callback both use this same
     * list instance.
     */
    private var producstNotAvailable = mutableListOf<CartItem>()
    private lateinit var binding: DialogProductNotAvailableBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        // Must run before setUI, or the adapter would be given an empty list.
        getProductsNotAvailable()
        setUI()

    }

    private fun setUI() {
        if (!flagShippingSimulation) {
            binding.titleText.text = context.getString(R.string.Tittle_RAD)
            binding.mainText.text = context.getString(R.string.home_delivery_not_available_alert_text)

        }else{
            binding.titleText.text = context.getString(R.string.Tittle_RAD)
            binding.mainText.text = context.getString(R.string.home_delivery_not_available_alert_text)
        }
        binding.productsRV.adapter = ProductNotAvailableAdapter(producstNotAvailable, context)
        // The dialog does not dismiss itself on accept; only the cancel button closes it here.
        binding.acceptBtn.setOnClickListener {
            homeFragment.deleteCartItems(currentAddress, producstNotAvailable, shippingSimulationResponse)
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    // Collects the cart items whose SKU is reported as not available
    private fun getProductsNotAvailable() {
        // The outer loop is over SKUs, so the result follows SKU order. For example, SKUs [B, A]
        // with cart [A, C, B] give [B, A]. A cart item whose SKU is listed twice is added twice.
        availableItemsResponse.skusNotAvailables.map { skusNotAvailable ->
            cartResponse.cartItems.map { cartItem ->
                if (skusNotAvailable == cartItem.skuId) {
                    producstNotAvailable.add(cartItem)
                }
            }
        }
    }
}
