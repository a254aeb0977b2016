/*
 * Supplies the creation extras for the checkout screen's activity-scoped view models.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer wins; if it is null, the host activity's defaults are used, and
        // requireActivity throws when detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
