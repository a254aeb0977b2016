/*
 * Shows a full-width error dialog with a title and two body texts but no callback, so the caller
 * gets no result; the close button just dismisses it.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogErrorcancelpedidoBinding

class ErrorDialogCancelPedido(
    private val context: Context,
    private val title : String,
    private val body1: String,
    private val body2: String,
) : Dialog(context) {

    private lateinit var binding: DialogErrorcancelpedidoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorcancelpedidoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // The 60-pixel transparent inset gives this dialog wider margins than the 20-pixel ones of
        // the other error dialogs, while MATCH_PARENT still fills the remaining width.
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                60)
        )
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Unlike the retry dialog, nothing checks for empty strings here, so an empty text blanks
        // that line.
        binding.headersubtitle.text = title
        binding.headersubtitle2.text = body1
        binding.headersubtitle3.text = body2
    }
}
