/*
 * Product-detail handler that accepts the prime flag and product and performs no action.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

internal object CartShowDetailProductAction : (Boolean, Product) -> Unit {

    override fun invoke(
        isActivePrime: Boolean,
        product: Product
    ) {
    }
}
