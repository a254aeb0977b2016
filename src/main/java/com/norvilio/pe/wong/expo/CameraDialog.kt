/*
 * Shows a transparent, full-width dialog with one button. Normally the button asks the host,
 * through communicationAction, to show the event rates fragment and then closes the dialog. When
 * onError is true, the dialog shows fixed Spanish invalid-code texts and the button only closes it
 * so the user can scan again. Listeners are attached once, from onCreate.
 */
package com.norvilio.pe.wong.expo

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.databinding.DialogOpenCameraBinding

class CameraDialog(
    context: Context,
    val communicationAction: CommunicationCallback,
    var onError: Boolean = false
) :
    Dialog(context) {

    private lateinit var binding: DialogOpenCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogOpenCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        listeners()
    }

    private fun listeners() {

        binding.btnCreate.setOnClickListener {
            communicationAction.onFragmentEvent(CommunicationAction.OnShowEventRatesFragment)
            dismiss()
        }

        // In error mode the button only closes the dialog so the user can retry the scan
        if (onError) {
            binding.title.text = "El QR o código de barras es inválido"
            binding.subtitle.text =
                "Puede que necesites un espacio\ncon más luz o encuadrar el\ncódigo con tu cámara."
            binding.btnCreate.text = "Reintentar"
            // The new listener replaces the rates-event one set above, so in error mode no
            // fragment event is sent.
            binding.btnCreate.setOnClickListener {
                dismiss()
            }
        }
    }
}
