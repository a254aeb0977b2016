/*
 * Error dialog that back presses and outside touches cannot cancel. Its retry button runs onAction
 * and then dismisses, so within the dialog that button is the only way out.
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
import com.norvilio.pe.wong.databinding.DialogErrorsuscripctionPrimemanualBinding

class ErrorManualSuscriptionPrime(
    context: Context,
    private val onAction: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: DialogErrorsuscripctionPrimemanualBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogErrorsuscripctionPrimemanualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With cancelling turned off, back and touches outside the window leave the dialog open,
        // so the user has to press retry.
        setCancelable(false)

        // Ajustar tamaño
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.btnRetry.setOnClickListener {
            // onAction runs while the dialog is still showing, and the dismiss call follows right
            // after it.
            onAction()
            dismiss()
        }
    }
}
