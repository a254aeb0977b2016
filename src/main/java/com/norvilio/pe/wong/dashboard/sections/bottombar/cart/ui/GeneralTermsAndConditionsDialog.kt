/*
 * Shows a dialog with no title bar and a transparent window that spans the screen width, wraps its
 * height, shows the given heading text and closes from its close icon.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogGeneralTermsAndConditionsBinding

class GeneralTermsAndConditionsDialog(context : Context, private val urlWebFrame : String, private val titleDialog : String) :
    Dialog(context) {
    private lateinit var binding: DialogGeneralTermsAndConditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGeneralTermsAndConditionsBinding.inflate(layoutInflater)
        // Must run before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Lets the layout's own background show instead of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        with(binding) {
            ivCloseInformationContactabilidad.setOnClickListener {
                dismiss()
            }
        }

        // Runs after inflation because it writes into binding views.
        tvSetInformation()
    }


    private fun tvSetInformation(){
        with(binding) {
            tvTitleGeneralTermsAndConditionsDialog.text = titleDialog
        }
    }
}
