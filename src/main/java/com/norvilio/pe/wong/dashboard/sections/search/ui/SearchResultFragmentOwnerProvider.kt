/*
 * Returns the ViewModelStoreOwner from the given producer, calling the producer again on each
 * invocation.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import androidx.lifecycle.ViewModelStoreOwner

class SearchResultFragmentOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
