/*
 * Resolves the CreationExtras for a view model whose owner is produced lazily. An explicit
 * producer comes first, then the owner's default extras if it offers a default factory, and
 * otherwise empty extras.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailFragmentOwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = {
            extrasProducer?.invoke()
                ?: ownerDelegate.value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }
        }
        return invoke()
    }
}
