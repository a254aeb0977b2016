/*
 * Product-detail callback that ignores both arguments and does nothing when invoked.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

internal object CartFragmentShowProductDetailCallback : ((Boolean, Product) -> Unit) {
    override fun invoke(isAddByVoice: Boolean, product: Product) = Unit
}
