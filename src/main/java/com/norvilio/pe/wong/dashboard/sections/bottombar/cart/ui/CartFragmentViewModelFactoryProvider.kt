/*
 * Hands out the hosting activity's default ViewModel factory on each call; throws if the fragment
 * has no activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CartFragmentViewModelFactoryProvider(private val fragment: Fragment) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
