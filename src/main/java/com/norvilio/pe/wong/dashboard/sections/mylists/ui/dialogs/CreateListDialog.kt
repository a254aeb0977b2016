/*
 * Shows a title-less, full-width dialog with a transparent window background, whose activate and
 * close buttons both only dismiss it.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.drawable.toDrawable

import com.norvilio.pe.wong.databinding.DialogCreatedListBinding

class CreateListDialog(context: Context) : Dialog(context){

    private lateinit var binding : DialogCreatedListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws, so this
        // stays ahead of the inflate and content steps.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCreatedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupListeners()
    }

    private fun setupListeners(){

        binding.btnActivate.setOnClickListener {
            this.dismiss()
        }
        // Neither button reports back to the caller; dismissing is the whole effect.
        binding.BtnClose.setOnClickListener {
            this.dismiss()
        }
    }
}
