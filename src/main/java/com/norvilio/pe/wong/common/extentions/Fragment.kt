/*
 * Shows a custom dialog from a fragment, choosing its layout by comparing the title with two
 * string resources. It returns null when the fragment has no activity, otherwise the builder after
 * the dialog is already on screen.
 */
package com.norvilio.pe.wong.common.extentions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.databinding.DialogMegaGeneralBinding

fun Fragment.showMegaGeneralDialog(
    title: String? = null,
    message: String? = null,
    secondMessage: String? = null,
    image: Int? = R.drawable.ic_mega_dialog )
: AlertDialog.Builder? {
    return this.activity?.let { activity ->
        val builder = AlertDialog.Builder(activity)
        val binding = DialogMegaGeneralBinding.inflate(activity.layoutInflater)
        binding.tvMessageMega.text = message
        // Only these two titles change the layout; any other title is never set on the view.
        binding.takeIf { title == getString(R.string.mega_title_dear_customer) }?.let {
            binding.tvTitledeMega.textSize = 20f
            binding.tvTitledeMega.text = title
            binding.tvSecondMessageMega.visibility = View.GONE
            binding.tvMessageMega.setPadding(0, 0, 0, 40)
        } ?: binding.takeIf { title == getString(R.string.mega_title_accomulate_stickers_and_points) }?.let {
            binding.tvSecondMessageMega.visibility = View.VISIBLE
            binding.tvSecondMessageMega.text = secondMessage
        }
        // A null image throws here; callers rely on the default drawable.
        binding.ivMegaDialog.setImageResource(image!!)
        builder.setView(binding.root)
        val dialog = builder.show()
        // Transparent window background lets the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        builder
    }
}
