/*
 * Retry-style error dialog with a subtitle that can be overridden. A non-empty replaceText
 * replaces the headersubtitle2 text, while the default empty string keeps the text from the
 * layout. The retry button runs onAction and then dismisses the dialog, and unlike the manual
 * variant this dialog stays cancelable.
 */
package com.norvilio.pe.wong.prime.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogErrorsuscripctionPrimeBinding

class ErrorSuscriptionPrime(
    context: Context,
    private val replaceText: String = "",
    private val onAction: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: DialogErrorsuscripctionPrimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogErrorsuscripctionPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ajustar tamaño
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        // Only a non-empty string overrides the subtitle, so passing "" explicitly behaves the
        // same as leaving the argument out.
        if (replaceText != ""){
            binding.headersubtitle2.text = replaceText
        }
        binding.btnRetry.setOnClickListener {
            onAction()
            dismiss()
        }
    }
}
