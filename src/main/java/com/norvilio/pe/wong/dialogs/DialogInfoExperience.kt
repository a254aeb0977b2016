/*
 * Shows a fixed informational dialog with no caller-supplied text. It is laid out full width with
 * a 60-pixel transparent inset and has an OK button that only dismisses it.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogInfoExperienceBinding

class DialogInfoExperience(context : Context) : Dialog(context) {

    private lateinit var binding: DialogInfoExperienceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because Android refuses window features after content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogInfoExperienceBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),60))


        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

}
