/*
 * Information-only dialog that inflates its layout without a title bar and spans the full width,
 * with its height fitted to the content. It wires no buttons or callbacks, so it closes through
 * the standard Dialog paths: back, an outside touch or a dismiss call from the caller.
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
import com.norvilio.pe.wong.databinding.DialogValidationPrimeBinding

class DialogValidationPrime(
    context: Context,
) : Dialog(context) {

    private lateinit var binding: DialogValidationPrimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede setContentView, since window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogValidationPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ajustar tamaño
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
    }
}
