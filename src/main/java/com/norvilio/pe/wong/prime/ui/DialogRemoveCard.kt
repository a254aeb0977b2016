/*
 * Confirmation dialog for removing a saved card: the delete button closes it and passes the card
 * given at construction to the removeCard callback, while the cancel text only closes it.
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
import com.norvilio.pe.wong.databinding.DialogRemoveCardBinding
import com.norvilio.pe.wong.prime.model.Card

class DialogRemoveCard(context: Context, private val card: Card, private val removeCard: (Card) -> Unit): Dialog(context) {
    private lateinit var binding: DialogRemoveCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRemoveCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Full width with content height; the 20-pixel transparent inset keeps the dialog off the
        // screen edges.
        with(window) { this?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) }
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        binding.btnDeleteCard.setOnClickListener {
            // Closed before the callback so removal handling runs with the dialog already gone.
            dismiss()
            removeCard(card)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
