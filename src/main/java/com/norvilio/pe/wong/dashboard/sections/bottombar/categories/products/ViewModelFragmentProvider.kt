package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default view model store owner.
 */
class ViewModelFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
