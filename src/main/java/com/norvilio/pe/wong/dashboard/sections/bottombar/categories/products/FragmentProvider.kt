/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    public override operator fun invoke(): Fragment = thisViewModels
}
