/*
 * Wraps one fragment in a function that returns that same fragment on every call.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault11(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
