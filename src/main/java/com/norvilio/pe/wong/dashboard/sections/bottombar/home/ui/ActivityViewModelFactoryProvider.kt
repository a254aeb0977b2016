/*
 * Each time it is invoked, it returns the default ViewModel factory of the activity hosting the
 * given fragment; requireActivity throws if the fragment is not attached.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Proveedor de [ViewModelProvider.Factory] desde la actividad del fragmento.
 */
class ActivityViewModelFactoryProvider(
   private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
