/*
 * Returns the hosting activity's ViewModelStore, so view models kept there outlive this fragment
 * and are shared by every fragment of that activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailFragmentActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val invoke = {
            fragment.requireActivity().viewModelStore
        }
        return invoke()
    }
}
