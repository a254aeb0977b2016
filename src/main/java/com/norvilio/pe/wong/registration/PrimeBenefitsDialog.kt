/*
 * Shows a title-less dialog with the prime benefits layout, filling the screen width and as tall
 * as its content. The window background is made transparent so that only the layout's own drawing
 * is visible around it. Tapping the close image dismisses the dialog.
 */
package com.norvilio.pe.wong.registration

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogPrimeBenefitsBinding

class PrimeBenefitsDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogPrimeBenefitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPrimeBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
