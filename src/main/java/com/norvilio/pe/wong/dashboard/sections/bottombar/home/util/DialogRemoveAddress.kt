/*
 * Shows a confirmation dialog for deleting one address. Confirming asks the given AddressViewModel
 * to delete addressId, and cancelling only closes the dialog. The binding is created in onCreate,
 * so click handlers are attached only after it exists.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.norvilio.pe.wong.address.viewmodel.AddressViewModel
import com.norvilio.pe.wong.databinding.DialogRemoveAddressBinding

class DialogRemoveAddress(
    context: Context,
    private val addressId: String,
    private var viewModel: AddressViewModel
) : Dialog(context) {

    private lateinit var binding: DialogRemoveAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRemoveAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full width, content height and a transparent window background let the layout's own
        // shape form the visible dialog.
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setClickListener()
    }

    private fun setClickListener() {
        binding.btnDeleteAddrees.setOnClickListener {
            // The delete is only requested here; the dialog closes at once without waiting for a
            // result.
            viewModel.deleteAddress(addressId)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
