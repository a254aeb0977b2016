package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Proveedor de [CreationExtras] para ViewModels obtenidos desde la actividad.
 *
 * @param extrasProducer Función opcional que puede proporcionar [CreationExtras].
 * @param fragment El fragmento donde se obtiene el contexto de la actividad.
 */
class ActivityViewModelExtrasProvider(
   private val extrasProducer: (() -> CreationExtras)?,
   private val fragment: Fragment
) : () -> CreationExtras {
   /**
    * Given extras take precedence; otherwise the activity defaults apply. Throws when the fragment
    * is detached.
    */
   override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
