/*
 * Shows a full-screen, transparent dialog from a binding, with no caller-supplied text. It closes
 * when its close button or the root view is tapped.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogOrderCancelSuccessNewBinding

class DialogOrderCancelSuccessNew(private val context: Context) : Dialog(context) {

    private lateinit var binding: DialogOrderCancelSuccessNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogOrderCancelSuccessNewBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        // Fullscreen with transparent background
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupClickListeners()
    }

    /**
     * Clicks reach the root listener only when no child view consumes them. Tapping empty space
     * around the content therefore closes the dialog as well.
     */
    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
