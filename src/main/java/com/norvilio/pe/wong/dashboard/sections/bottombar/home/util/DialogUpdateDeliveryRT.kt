/*
 * Shows a dialog listing the cart items whose SKU ids appear in the availability response's
 * not-available list, and lets the user accept or cancel. onCreate first fills the shared
 * producstNotAvailable list by matching SKUs against the cart, then binds that list to the adapter
 * and the accept button. Accepting passes the same list to the home fragment's deleteItemsInCart,
 * together with the given sales channel and store name.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.ProductNotAvailableAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.databinding.DialogProductNotAvailableBinding

class DialogUpdateDeliveryRT constructor(context: Context,val availableItemsResponse: AvailableQuantityResponse, val salesChannel: String,val  storeName: String, val cartResponse: CartResponse, val homeFragment: HomeFragment): Dialog(context){

   private lateinit var binding: DialogProductNotAvailableBinding
    /**
     * Filled only by getProductsNotAvailable; the adapter and the accept handler both read it.
     */
    var producstNotAvailable: MutableList<CartItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // The transparent inset leaves a 20-pixel margin around the dialog content.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),20))
        // Must run before setUI so the adapter and the accept handler see the filled list.
        getProductsNotAvailable()
        setUI()
    }

    private fun setUI(){
        binding.titleText.text = context.getString(R.string.Tittle_DAR)
        binding.mainText.text = context.getString(R.string.home_delivery_not_available_alert_text)
        binding.productsRV.adapter = ProductNotAvailableAdapter(producstNotAvailable,context)
        binding.acceptBtn.setOnClickListener {
            // The dialog itself is not dismissed here.
            homeFragment.deleteItemsInCart(salesChannel,storeName,producstNotAvailable)
        }
        binding.cancelBtn.setOnClickListener {
            this@DialogUpdateDeliveryRT.dismiss()
        }
    }

    /**
     * Nested loop: a SKU listed twice adds its item twice. Example: not-available [A] with cart
     * SKUs [A, B] gives [itemA].
     */
    private fun getProductsNotAvailable(){
        val notAvailable = availableItemsResponse.skusNotAvailables
        notAvailable.forEach { skunUUID ->
            cartResponse.cartItems.forEach { item ->
                if( skunUUID == item.skuId){
                    producstNotAvailable.add(item)
                }
            }
        }
    }

}
