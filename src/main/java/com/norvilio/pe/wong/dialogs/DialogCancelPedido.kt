/*
 * Shows a confirmation dialog that puts the caller's title and body into its two text views. The
 * supplied callback runs only when the confirm button is pressed.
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
import com.norvilio.pe.wong.databinding.DialogCancelPedidoBinding

/**
 * Dialog for order cancellation confirmation
 * @param context The context to inflate the dialog
 * @param onAction Callback to be executed when the cancel action is confirmed
 */
class DialogCancelPedido(private val context : Context, private val title:String, private val body : String, private val onAction: () -> Unit) : Dialog(context) {

    private lateinit var binding: DialogCancelPedidoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCancelPedidoBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent inset leaves 60 pixels of empty space on each side of the full-width
        // window.
        this.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),60))

        binding.headersubtitle.text = title
        binding.headersubtitle2.text = body

        // Dismisses before the callback runs, so the callback can open another dialog without this
        // one still showing. btnBack only dismisses.
        binding.btnCancelPedido.setOnClickListener {
            dismiss()
            onAction()
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

}
