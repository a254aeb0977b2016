/*
 * Returns the hosting activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class ProductDetailFragmentActivityFactoryProvider(private val fragment: Fragment) :
    Function0<Factory> {
    override fun invoke(): Factory {
        // The activity is looked up at call time, not at construction, and requireActivity throws
        // if the fragment is detached.
        val invoke = {
            fragment.requireActivity().defaultViewModelProviderFactory
        }
        return invoke()
    }
}
