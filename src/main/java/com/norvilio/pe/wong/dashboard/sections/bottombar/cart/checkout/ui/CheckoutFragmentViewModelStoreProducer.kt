/*
 * Supplies the host activity's view model store, so view models kept there outlive the fragment
 * and are shared with the activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CheckoutFragmentViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
