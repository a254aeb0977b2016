/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CheckoutFragmentViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
