/*
 * Shows a dialog for editing the free-text note on one cart item. onCreate inflates the layout,
 * pre-fills the field with the item's current note and wires the buttons. Saving or clearing
 * writes the note directly into the passed CartItem, then asks CartViewModel to apply it against
 * the given CartResponse. Cancel and close only dismiss, leaving the item untouched.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.databinding.DialogCommentProductBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class DialogCommentProduct(
    context: Context,
    private val cartItem: CartItem,
    private val cartResponse: CartResponse,
    private var viewModel: CartViewModel
) : Dialog(context) {

    private lateinit var binding: DialogCommentProductBinding

    private val tracking = EventTrackingAnalytics()

    /**
     * A member extension, usable only inside this dialog, that wraps a String in a new Editable
     * for setText.
     */
    fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCommentProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent inset of 20 pixels on every side leaves a gap between the full-width
        // content and the screen edges.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        binding.etComment.setText(cartItem.note.toEditable())
        setClickListener()
    }

    private fun setClickListener() {
        binding.btnAddComment.setOnClickListener {
            // The note is set on the CartItem before the view model call, so that call sees the
            // edited text. The same text is then sent as the analytics label.
            cartItem.note = binding.etComment.text.toString()
            viewModel.addCommentToProduct(cartItem, cartResponse)
            val label = context.getString(R.string.cart_event)
            val value = context.getString(R.string.click_action)
            tracking.createUsabilityEventAnalytics(
                label, value, binding.etComment.text.toString(), "", "", "")
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.toolbar.ivClose.setOnClickListener {
            dismiss()
        }
        binding.toolbar.ivOption.setOnClickListener {
            // The toolbar option clears the note by saving an empty string, and logs no analytics
            // event.
            cartItem.note = ""
            viewModel.addCommentToProduct(cartItem, cartResponse)
            dismiss()
        }
    }
}
