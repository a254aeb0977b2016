package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Reads the store through the lazy owner, so the owner is resolved on first access, not at
 * construction.
 */
private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore =
            ownerDelegate.value.viewModelStore
}
