/*
 * Supplies the CreationExtras for a view model scoped to the hosting activity. An explicitly given
 * producer wins, and otherwise the activity's default creation extras are used.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailFragmentActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException while the fragment is detached, so this can
        // only run once the fragment is attached.
        val invoke = {
            extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
        return invoke()
    }
}
