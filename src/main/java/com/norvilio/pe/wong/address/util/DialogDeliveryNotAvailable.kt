/*
 * Shows a full-width, untitled dialog whose text reports how many messages the shipping simulation
 * returned, and closes when accept is tapped. onCreate inflates the binding before setUI reads it,
 * so setUI must not run earlier.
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
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.databinding.DialogProductNotAvailableBinding

class DialogDeliveryNotAvailable(
    context: Context,
    val shippingSimulationResponse: ShippingSimulationResponse,
    val currentAddress: Address,
    val response: ShippingSimulationResponse
) :
    Dialog(context) {

    private lateinit var binding: DialogProductNotAvailableBinding
    var producstNotAvailable: MutableList<CartItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The width fills the screen and the height wraps the content. The transparent
        // InsetDrawable below pads the dialog 20 pixels in from each window edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        setUI()
    }

    private fun setUI() {
        // The message count fills the string's placeholder: three simulation messages give a text
        // built with 3.
        binding.mainText.text = String.format(
            context.getString(R.string.delivery_not_available_alert_text),
            shippingSimulationResponse.messages.size
        )
        // Accept only dismisses; nothing else is reported back.
        binding.acceptBtn.setOnClickListener {
            dismiss()
        }
    }
}
