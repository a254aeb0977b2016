/*
 * Shows a title-less, full-width dialog on a transparent window with the without-points layout.
 * When the dialog is created, it asks the cart view model to delete every item in the given list
 * from the cart. After that, the only control is the close button, which dismisses the dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.databinding.DialogMegaWithoutPointsBinding

class DialogMegaWithOutPoints(
    context: Context,
    private val megaList: List<CartItem>,
    private val communication: CartFragment,
    private val viewModel: CartViewModel
) : Dialog(context) {

    private lateinit var binding: DialogMegaWithoutPointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMegaWithoutPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Runs after setContentView because setUi reads binding and starts the deletion.
        setUi()
    }

    private fun setUi() {
        // The deletion starts as soon as the dialog is created, without waiting for a tap.
        viewModel.deleteItemsFromCar(megaList)

        binding.closeButton.setOnClickListener { dismiss() }
    }
}
