/*
 * Builds a full-width dialog with no title from the retry layout and fills its two texts in code.
 * It keeps the ScanProductFragment that opened it so that the close button can call goBack after
 * dismissing.
 */
package com.norvilio.pe.wong.dashboard.sections.search.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment
import com.norvilio.pe.wong.databinding.DialogErrorretryBinding

/**
 * Shown when a scanned code finds no product: retry closes it so the scanner reads again, close
 * also leaves the scanner.
 */
class DialogErrorScanProduct(
    context: Context,
    private val fragment: ScanProductFragment
) : Dialog(context) {

    private lateinit var binding: DialogErrorretryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogErrorretryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Width and background are applied after setContentView. The transparent inset drawable
        // leaves a 20-pixel margin on every side of the dialog.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))

        binding.headersubtitle.text = "Producto no encontrado"
        binding.headersubtitle2.text = "No encontramos un producto con este código. Vuelve a escanearlo."
        binding.btnRetry.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener {
            dismiss()
            fragment.goBack()
        }
    }
}
