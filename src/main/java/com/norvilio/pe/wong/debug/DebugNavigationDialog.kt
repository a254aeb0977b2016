/*
 * Shows a full-screen dialog with no title bar that lists three debug navigation choices and
 * reports the chosen one to its caller as a string key. onCreate inflates the layout, sizes the
 * window and clears its background, then builds the list. A tap on a row runs that option's
 * action, which passes its key to onNavigationAction, and then closes the dialog; the close button
 * only dismisses it.
 */
package com.norvilio.pe.wong.debug

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.databinding.DialogDebugNavigationBinding

class DebugNavigationDialog(
    private val context: Context,
    private val onNavigationAction: (String) -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogDebugNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        
        binding = DialogDebugNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        setupDebugOptions()
    }

    private fun setupDebugOptions() {
        val debugOptions = listOf(
            DebugOption(
                title = "Modify Order Dates",
                description = "Navegar directamente a ModifyOrderDatesFragment",
                action = { onNavigationAction("modify_order_dates") }
            ),
            DebugOption(
                title = "Modify Order Address",
                description = "Navegar directamente a ModifyOrderAddressFragment",
                action = { onNavigationAction("modify_order_address") }
            ),
            DebugOption(
                title = "Modify Order Store",
                description = "Navegar directamente a ModifyOrderStoreFragment",
                action = { onNavigationAction("modify_order_store") }
            )
        )

        val adapter = DebugNavigationAdapter(debugOptions) { option ->
            option.action()
            // The option's action runs before dismiss, so the caller's navigation starts while the
            // dialog is still showing.
            dismiss()
        }

        binding.rvDebugOptions.layoutManager = LinearLayoutManager(context)
        binding.rvDebugOptions.adapter = adapter

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
