/*
 * Always returns the fragment captured at construction, as a no-argument function.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
