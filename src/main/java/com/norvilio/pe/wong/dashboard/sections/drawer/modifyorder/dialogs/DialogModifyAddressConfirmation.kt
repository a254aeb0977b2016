/*
 * Asks whether to change the delivery address or keep the current one, and reports the answer
 * through the two constructor lambdas. onCreate inflates the lateinit binding before it sizes the
 * window and wires the buttons, so those helpers depend on that order.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogModifyAddressConfirmationBinding

/**
 * Dialog de confirmación para modificar dirección de entrega
 */
class DialogModifyAddressConfirmation(
    private val context: Context,
    private val onConfirmChange: () -> Unit,
    private val onKeepCurrent: () -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogModifyAddressConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        
        binding = DialogModifyAddressConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setupDialog()
        setupListeners()
    }

    /**
     * Configura el dialog
     */
    private fun setupDialog() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            
            // Configurar tamaño
            val displayMetrics = context.resources.displayMetrics
            // Leaves a space_16 margin on both sides of the screen instead of spanning the full
            // display width.
            val width = displayMetrics.widthPixels - (context.resources.getDimensionPixelSize(R.dimen.space_16) * 2)
            
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // Not cancelable, so a back press or an outside tap cannot close it without one of the
        // callbacks running.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Configura los listeners
     */
    private fun setupListeners() {
        // The callback runs first and dismiss runs second, so the dialog is still showing while
        // the callback executes.
        binding.btnConfirmChange.setOnClickListener {
            onConfirmChange()
            dismiss()
        }
        
        binding.btnKeepCurrent.setOnClickListener {
            onKeepCurrent()
            dismiss()
        }
    }
}
