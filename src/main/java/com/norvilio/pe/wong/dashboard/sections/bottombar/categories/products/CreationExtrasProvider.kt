/*
 * Resolves the CreationExtras used to create a ViewModel. An explicit producer is used first, and
 * only if that gives nothing is the lazy owner asked for its defaults.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val it = extrasProducer?.invoke()
        if (it != null) return it
        // The lazy owner is initialized only when the producer is absent or returns null. An owner
        // without a default factory yields CreationExtras.Empty.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) 
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
