/*
 * Shows an untitled dialog that spans the screen width, in which a terms checkbox enables the
 * accept button. Accepting calls setPrime on the given HomeViewModel and then closes the dialog.
 * The close icon only dismisses it. The binding is created in onCreate, so the listeners are wired
 * only after that.
 */
package com.norvilio.pe.wong.registration

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.databinding.DialogPrimeFistLogginBinding

class FirstLoginPrimeDialog(
    context: Context, var viewModel: HomeViewModel
) : Dialog(context) {

    private lateinit var binding: DialogPrimeFistLogginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPrimeFistLogginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The transparent window background lets the layout's own shape show through; the width
        // fills the screen and the height follows the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The enabled state follows every toggle, so unchecking disables accepting again.
        binding.chkTermsConditions.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAcceptPrime.isEnabled = isChecked
        }

        binding.btnAcceptPrime.setOnClickListener {
            viewModel.setPrime()
            dismiss()
        }
    }
}
