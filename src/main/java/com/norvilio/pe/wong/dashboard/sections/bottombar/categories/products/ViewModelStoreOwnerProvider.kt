/*
 * Calls the given owner producer anew on every invocation and caches nothing here.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
