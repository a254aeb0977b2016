/*
 * Shows a title-less, full-width dialog on a transparent window, with one of two layouts chosen
 * from the bonus points and stickers strings. onCreate inflates the chosen binding, and setUi then
 * branches on its actual type: the home layout also shows the optional second message, and both
 * layouts make the close button dismiss.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.norvilio.pe.wong.databinding.DialogMegaHomeBinding
import com.norvilio.pe.wong.databinding.DialogMegaWithoutPointsBinding

class DialogMegaHome(
    context: Context,
    private val secondMessage: String? = null,
    private val bonusPoints: String?,
    private val stickers: String?
) : Dialog(context) {

    private var _binding: ViewBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only when both values are exactly "0" is the without-points layout used; "0" with null,
        // or "0" with "5", gives the home layout.
        _binding = if (bonusPoints == "0" && stickers == "0") {
            DialogMegaWithoutPointsBinding.inflate(layoutInflater)
        } else {
            DialogMegaHomeBinding.inflate(layoutInflater)
        }
        setContentView(binding.root)
        setUi()
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setUi() {
        val any = binding
        when (any) {
            is DialogMegaHomeBinding -> {
                // The binding types this view as nullable, so the text is set only when the
                // inflated layout has it.
                any.tvSecondMessageMega?.run { text = secondMessage }
                any.closeButton.setOnClickListener { dismiss() }
            }
            is DialogMegaWithoutPointsBinding -> {
                any.closeButton.setOnClickListener { dismiss() }
            }
        }

    }


}
