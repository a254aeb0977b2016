/*
 * Shows a full-width dialog with a transparent window background, whose close icon dismisses it.
 */
package com.norvilio.pe.wong.expo.service

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.norvilio.pe.wong.databinding.DialogSuccessCameraBinding

class EventAgendaDialog(context: Context): Dialog(context) {

    private lateinit var binding: DialogSuccessCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogSuccessCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Lets the inflated layout's own background and shape show instead of the default
            // dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
