/*
 * Calls the given owner producer on each invocation and returns its result without caching it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailFragmentOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
