/*
 * Shows an error dialog whose message and action-button label come from the caller. The action
 * button runs the callback, while the close button only dismisses.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogErrorBinding

class ErrorDialog(private val context : Context, private val textHeader : String, private val txtButtonAction : String, private val onAction: () -> Unit) : Dialog(context) {

    private lateinit var binding: DialogErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),20))


        // textHeader fills tvHeadersubtitle2, and the button label is set at runtime instead of
        // coming from the layout.
        binding.tvHeadersubtitle2.text = textHeader
        binding.btnAction.text = txtButtonAction

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Dismissing first means the callback runs with this dialog already closing. The callback
        // can then show another dialog or retry without stacking dialogs.
        binding.btnAction.setOnClickListener {
            dismiss()
            onAction()
        }
    }

}
