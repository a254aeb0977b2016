package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Proveedor de [ViewModelProvider.Factory] para ViewModel con Owner.
 *
 * @param fragment El fragmento donde se obtiene el contexto.
 * @param ownerDelegate El delegado que proporciona el [ViewModelStoreOwner].
 */
class OwnerViewModelFactoryProvider(
   private val fragment: Fragment,
   private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
   /**
    * Reading the lazy owner here resolves it on first factory request.
    */
   override fun invoke(): ViewModelProvider.Factory {
      val owner = ownerDelegate.value
      // Owners without a default factory fall back to the fragment's factory, so a factory is
      // always returned.
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
         ?: fragment.defaultViewModelProviderFactory
   }
}
