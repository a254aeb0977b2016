/*
 * Returns whatever the delegate gives on every call; nothing is cached here.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerDelegate: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerDelegate.invoke()
}
