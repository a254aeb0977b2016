/*
 * Lists the cart items whose SKUs the availability check marked unavailable, and lets the user
 * either remove them or back out. onCreate sizes the window, then fills producstNotAvailable
 * through getProductsNotAvailable, then calls setUI. That order means the adapter is built after
 * the list is filled. Accept hands the list, the address and the simulation to whichever address
 * fragment is non-null. Cancel notifies the optional callback set through setCallback, clears
 * checks on the address list fragment, and dismisses.
 */
package com.norvilio.pe.wong.address.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.CreateAddressFragment
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.ProductNotAvailableAdapter
import com.norvilio.pe.wong.databinding.DialogProductNotAvailableBinding

class DialogProductNotAvailable(
    context: Context,
    private val availableItemsResponse: AvailableQuantityResponse,
    private val currentAddress: Address,
    val cartResponse: CartResponse,
    private val fragmentMyAddressFragment: MyAddressFragment?,
    private val fragmentCreateAddressFragment: MapFragment?,
    val shippingSimulationResponse: ShippingSimulationResponse,
    private val flagShippingSimulation: Boolean
) :
    Dialog(context) {

    private lateinit var binding: DialogProductNotAvailableBinding
    private var producstNotAvailable = mutableListOf<CartItem>()
    private var onCallBackDismiss: OnCallBackDismiss? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        getProductsNotAvailable()
        setUI()
    }

    fun setUI() {
        // The flag only picks the template. Both templates show the count of unavailable SKUs
        // rather than the matched cart items, so two SKUs with only one in the cart read 2 while
        // the list shows one row.
        if (!flagShippingSimulation) {
            binding.mainText.text = String.format(
                context.getString(R.string.change_address_alert_text),
                availableItemsResponse.skusNotAvailables.size
            )
        } else {
            binding.mainText.text = String.format(
                context.getString(R.string.delivery_not_available_alert_text),
                availableItemsResponse.skusNotAvailables.size
            )
        }
        binding.productsRV.adapter = ProductNotAvailableAdapter(producstNotAvailable, context)
        // The accept handler calls no dismiss of its own. If both fragments are null, tapping
        // accept does nothing.
        binding.acceptBtn.setOnClickListener {
            // Both fragments are nullable. When both are given, each receives the same list.
            fragmentMyAddressFragment?.deleteCartItems(
                currentAddress,
                producstNotAvailable,
                shippingSimulationResponse
            )
            fragmentCreateAddressFragment?.deleteCartItems(
                currentAddress,
                producstNotAvailable,
                shippingSimulationResponse
            )
        }
        binding.cancelBtn.setOnClickListener {
            if (onCallBackDismiss != null) {
                // The callback always receives true here.
                onCallBackDismiss?.onDismissDialog(true)
            }
            fragmentMyAddressFragment?.clearChecks()
            dismiss()
        }
    }

    /**
     * Only a CreateAddressFragment can be registered, and the assignment compiles only because
     * that fragment implements OnCallBackDismiss.
     */
    fun setCallback(fragment: CreateAddressFragment) {
        this.onCallBackDismiss = fragment
    }

    private fun getProductsNotAvailable(){
        // Order follows the SKU list first and then the cart. SKUs [A, B] with cart [B, A, C] give
        // [A, B], and a SKU listed twice adds its item twice.
        availableItemsResponse.skusNotAvailables.forEach{ skuId ->
            cartResponse.cartItems.forEach {
                if(skuId == it.skuId){
                    producstNotAvailable.add(it)
                }
            }
        }
    }
}
