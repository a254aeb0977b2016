/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the owner and later
 * calls reuse it.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchResultFragmentStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
