/*
 * Confirmation dialog for cancelling the prime subscription: the confirm button closes it and runs
 * the caller's cancelPrime callback, while the back button only closes it.
 */
package com.norvilio.pe.wong.prime.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.norvilio.pe.wong.databinding.DialogCancelPrimeBinding

class DialogCancelSuscriptionPrime(context: Context, private val cancelPrime: () -> Unit): Dialog(context) {
    private lateinit var binding: DialogCancelPrimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android refuses window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCancelPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(window) { this?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) }
        // The transparent background, inset by 20 pixels on each side, leaves a margin around the
        // full-width layout.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        binding.btnCancelPrime.setOnClickListener {
            // Dismissed first so the dialog is already closed when the callback runs.
            dismiss()
            cancelPrime()
        }
        binding.btnVolver.setOnClickListener {
            dismiss()
        }
    }
}
