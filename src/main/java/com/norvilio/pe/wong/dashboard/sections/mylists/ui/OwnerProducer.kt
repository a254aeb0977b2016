/*
 * Calls the given producer and casts its result, throwing ClassCastException when the result is
 * not a ViewModelStoreOwner.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
