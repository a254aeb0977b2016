/*
 * Title-less dialog with a single button that first closes the dialog and then runs the
 * changePassword callback.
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
import com.norvilio.pe.wong.databinding.DialogUpdatepasswordPrimeBinding

class DialogUpdatePasswordPrime(
    context: Context,
    private val changePassword: () -> Unit,
) : Dialog(context) {
    private lateinit var binding: DialogUpdatepasswordPrimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, since window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogUpdatepasswordPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ajustar tamaño
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent background inset by 20 pixels gives the layout a margin on each side.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.btnUpdatePassword.setOnClickListener {
            // Dismissing first closes the dialog before changePassword runs; swapping the two
            // lines would run the callback while the dialog is still showing.
            dismiss()
            changePassword()
        }
    }
}
