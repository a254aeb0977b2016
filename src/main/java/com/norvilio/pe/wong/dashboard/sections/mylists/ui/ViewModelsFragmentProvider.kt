/*
 * Wraps a fixed Fragment as a no-argument function that returns that same fragment on every call.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsFragmentProvider(private val viewModelsFragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = viewModelsFragment
}
