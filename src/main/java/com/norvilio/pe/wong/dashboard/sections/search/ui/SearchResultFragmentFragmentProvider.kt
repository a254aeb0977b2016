/*
 * Function object that always returns the fragment it was built with.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.fragment.app.Fragment

class SearchResultFragmentFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
