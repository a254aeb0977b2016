/*
 * Supplies ViewModel creation extras on demand, preferring the caller's producer and falling back
 * to the hosting activity's defaults.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentCreationExtrasProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val factoryProducer = extrasProducer
        // requireActivity throws if the fragment is detached.
        return factoryProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
