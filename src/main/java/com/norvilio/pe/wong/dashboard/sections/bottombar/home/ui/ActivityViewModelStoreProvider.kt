package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Proveedor de [ViewModelStore] desde la actividad del fragmento.
 *
 * @param fragment El fragmento donde se obtiene el contexto de la actividad.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
   /**
    * Throws if the fragment is not attached, so call it only after attachment.
    */
   override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
