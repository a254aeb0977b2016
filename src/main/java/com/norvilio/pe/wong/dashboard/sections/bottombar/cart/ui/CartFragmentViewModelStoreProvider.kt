/*
 * Returns the activity's ViewModelStore, so ViewModels kept there are shared with the activity and
 * outlive the fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CartFragmentViewModelStoreProvider (private val fragment: Fragment
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
