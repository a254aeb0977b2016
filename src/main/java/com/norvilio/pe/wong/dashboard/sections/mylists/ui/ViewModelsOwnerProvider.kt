/*
 * Turns an owner-producing lambda into a Function0. Each invoke calls the producer again, since
 * nothing is cached here.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
