/*
 * Shows a full-width, non-cancellable error dialog that hands the caller's action to a circular
 * progress view as the callback of setProgress(100f), after setting the title and the red-on-white
 * progress colors. The dialog never dismisses itself, so closing it is up to action.
 */
package com.norvilio.pe.wong.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogErroranimationcancelBinding

class ErrorDialogAnimationCancel(
    private val context: Context,
    private val title: String,
    private val action: () -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogErroranimationcancelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErroranimationcancelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                20)
        )

        // Back presses and outside taps are ignored, so the progress callback is the only way out.
        setCancelable(false)
        binding.headersubtitle.text = title
        binding.circleProgress.progressColor = ContextCompat.getColor(context, R.color.red_50)
        binding.circleProgress.trackColor = ContextCompat.getColor(context, R.color.white)
        binding.circleProgress.setProgress(100f) {
            action()
        }
    }
}
