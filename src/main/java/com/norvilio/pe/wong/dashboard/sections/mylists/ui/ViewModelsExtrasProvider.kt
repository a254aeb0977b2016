/*
 * Supplies the CreationExtras used when a ViewModel is created, choosing among three sources in a
 * fixed order.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * A non-null producer wins. Otherwise the owner's default extras are used if the owner has a
     * default factory, and failing that CreationExtras.Empty. The lazy owner is read only in the
     * fallback.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
