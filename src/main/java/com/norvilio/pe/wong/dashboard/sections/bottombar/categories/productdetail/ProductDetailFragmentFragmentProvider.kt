/*
 * Yields the fragment given at construction unchanged, as a producer of that fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.fragment.app.Fragment

class ProductDetailFragmentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        val invoke = { fragment }
        return invoke()
    }
}
