/*
 * Supplies the CreationExtras for creating a view model by trying three sources in turn.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchResultFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The given producer's result comes first. If it is absent or returns null, the owner's
        // default extras are used when the owner has a default factory; otherwise Empty is used.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
