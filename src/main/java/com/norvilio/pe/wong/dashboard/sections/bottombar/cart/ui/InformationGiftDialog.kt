/*
 * Shows a gift's terms as HTML in a full-width dialog with no title bar and a transparent window,
 * closed from its close icon.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Gift
import com.norvilio.pe.wong.databinding.DialogGiftInformationBinding

class InformationGiftDialog(context : Context, private val gift : Gift) : Dialog(context) {
    private lateinit var binding: DialogGiftInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView below, because window features must come before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = DialogGiftInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            ivCloseInformation.setOnClickListener {
                dismiss()
            }
        }

        tvSetInformation ()
    }


    private fun tvSetInformation(){
        // Below API 24 the text view keeps whatever the layout sets, since this fromHtml overload
        // needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block elements with single newlines instead of blank lines.
            val mutable = Html.fromHtml(gift.terms, Html.FROM_HTML_MODE_COMPACT)
            binding.tvInformation.text = mutable
        }
    }
}
