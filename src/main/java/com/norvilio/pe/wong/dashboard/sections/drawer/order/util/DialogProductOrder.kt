/*
 * Shows a given list of cart items in a full-width dialog. onCreate inflates the view binding,
 * sizes the window and then calls setUI, which attaches the list adapter and makes both the back
 * button and the close icon dismiss the dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter.ProductOrderAdapter
import com.norvilio.pe.wong.databinding.DialogProductOrderBinding

class DialogProductOrder(
    context: Context,
    private val producList: List<CartItem>
) : Dialog(context) {
    private lateinit var binding: DialogProductOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProductOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent background inset by 20 pixels on every side leaves a margin around the
        // otherwise full-width dialog.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        setUI()
    }

    private fun setUI() {
        binding.productsRV.adapter = ProductOrderAdapter(producList, context)
        binding.btnGoBack.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
