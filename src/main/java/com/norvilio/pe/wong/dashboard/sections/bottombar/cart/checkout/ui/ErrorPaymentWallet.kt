/*
 * Shows a wallet payment error dialog with a title, subtitle, optional operation code and a single
 * action button. onCreate inflates the layout, fills the texts, sizes the window to full width
 * with margins, and wires the button to run the callback and then close the dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogErrorpaymentWalletBinding

class ErrorPaymentWallet(
    context: Context,
    val title:String,
    val subtitle:String,
    val operationCode:String,
    val button:String,
    private val onAction: () -> Unit
) : Dialog(context) {
    private lateinit var binding: DialogErrorpaymentWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, so the window is built without a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorpaymentWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnRetry.setText(button)
        binding.headersubtitle.setText(title)
        binding.headersubtitle2.setText(subtitle)

        // An empty code hides the line entirely rather than showing the label with nothing after
        // it.
        if (operationCode != "") {
            binding.headersubtitleoperationcode.setText("Operación Yape: $operationCode")
            binding.headersubtitleoperationcode.setVisibility(View.VISIBLE)
        } else {
            binding.headersubtitleoperationcode.setVisibility(View.GONE)
        }

        window?.apply {
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        }
        // The attributes are edited and then assigned back, because the window applies the new
        // size only on assignment.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

        }.also { window?.attributes = it }

        val layoutParams =
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 16dp to pixels with rounding: at density 2.0, 16*2+0.5 = 32.5, which truncates
        // to 32.
        val margin =
            (16 * context.resources.displayMetrics.density + 0.5f).toInt()
        layoutParams.setMargins(margin, margin, margin, margin)
        binding.root.layoutParams = layoutParams

        // The callback runs before the dialog is dismissed.
        binding.btnRetry?.setOnClickListener {
            onAction()
            dismiss()
        }
    }
}
