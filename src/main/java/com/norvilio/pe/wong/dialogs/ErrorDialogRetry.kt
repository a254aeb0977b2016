/*
 * Shows an error dialog with a close button that only dismisses and a retry button that dismisses
 * and then runs onAction. Passing showButton as false hides the retry button.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.norvilio.pe.wong.databinding.DialogErrorretryBinding

class ErrorDialogRetry(private val context: Context,
                       private val textTitle: String="",
                       private val textError: String="", private val showButton : Boolean = true,
                       private val onAction : () -> Unit): Dialog(context) {

    private lateinit var binding: DialogErrorretryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorretryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT),
            20))

        // Empty strings are the defaults, so an omitted or empty text leaves the layout's own text
        // in place.
        if(textTitle != ""){ binding.headersubtitle.text = textTitle }
        if(textError != ""){binding.headersubtitle2.text = textError}
        if(!showButton){
            // INVISIBLE rather than GONE, so the hidden button keeps its space and the layout does
            // not shift.
            binding.btnRetry.visibility = View.INVISIBLE
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.btnRetry.setOnClickListener {
            // The dialog is dismissed before onAction, so it is already closing whatever onAction
            // then does.
            dismiss()
            onAction()
        }
    }
}
