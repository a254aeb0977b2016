/*
 * Wraps one fragment so that every call returns that same fragment instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault6(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
