/*
 * Shows a modal summary of the new delivery address, day and time, with buttons to confirm or go
 * back to editing. onCreate inflates the lateinit binding first and then sizes the window, fills
 * the text and wires the buttons, so none of these helpers may run earlier. Each outcome calls its
 * constructor lambda just before the dialog dismisses itself.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogConfirmChangesBinding

/**
 * Dialog de confirmación de cambios en el pedido
 * Muestra resumen de los cambios y permite confirmar o editar
 */
class DialogConfirmChanges(
    private val context: Context,
    private val deliveryAddress: String,
    private val deliveryDay: String,
    private val deliveryTime: String,
    private val onConfirmChanges: () -> Unit,
    private val onEdit: () -> Unit,
    private val addressType: String?
) : Dialog(context) {

    private lateinit var binding: DialogConfirmChangesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        
        binding = DialogConfirmChangesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setupDialog()
        setupData()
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
            // Screen width minus space_16 on each side; for example, a 1080 px screen with
            // space_16 at 40 px gives 1080 - 80 = 1000 px.
            val width = displayMetrics.widthPixels - (context.resources.getDimensionPixelSize(R.dimen.space_16) * 2)
            
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        // A back press or an outside tap does not close it, so the two buttons are the only shown
        // ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Configura los datos del dialog
     */
    private fun setupData() {
        binding.tvDeliveryAddress.text = deliveryAddress
        // Day and time are parsed as HTML so that any markup in them renders as styled text, while
        // the address is set as plain text.
        binding.tvDeliveryDay.text = android.text.Html.fromHtml(deliveryDay, android.text.Html.FROM_HTML_MODE_LEGACY)
        binding.tvDeliveryTime.text = android.text.Html.fromHtml(deliveryTime, android.text.Html.FROM_HTML_MODE_LEGACY)
        
        // A null addressType leaves the text defined in the layout.
        addressType?.let {
            binding.tvDeliveryAddressDetails.text = it
        }
    }

    /**
     * Configura los listeners
     */
    private fun setupListeners() {
        binding.btnConfirmChanges.setOnClickListener {
            onConfirmChanges()
            dismiss()
        }
        
        binding.btnEdit.setOnClickListener {
            onEdit()
            dismiss()
        }
    }
}
