package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment

/**
 * Proveedor del propietario [Fragment] para ViewModel.
 *
 * @param fragment El fragmento desde donde se obtiene el propietario del ViewModel.
 */
class FragmentOwnerProvider(
   private val fragment: Fragment
) : () -> Fragment {
   /**
    * Returns the same fragment every time, making it the ViewModel owner.
    */
   override fun invoke(): Fragment = fragment
}
