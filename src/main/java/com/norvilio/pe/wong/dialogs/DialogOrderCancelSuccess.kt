/*
 * Shows a dialog with a caller-supplied title and body. Its only control is a close button, and it
 * runs no callback.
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
import com.norvilio.pe.wong.databinding.DialogErrorcancelpedidosuccessBinding

class DialogOrderCancelSuccess(private val context : Context, private val title : String, private val body1 : String) : Dialog(context) {

    private lateinit var binding: DialogErrorcancelpedidosuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorcancelpedidosuccessBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This 20-pixel transparent inset gives a narrower margin than the 60 pixels used by the
        // confirmation and info dialogs.
        this.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),20))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The texts are assigned inside onCreate, so they are applied only when the dialog is
        // first shown.
        binding.headersubtitle.text = title
        binding.headersubtitle2.text = body1

    }

}
