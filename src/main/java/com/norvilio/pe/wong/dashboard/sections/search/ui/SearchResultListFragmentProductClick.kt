/*
 * Singleton click callback that takes a checked flag and a product, ignores both and returns at
 * once.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

object SearchResultListFragmentProductClick :
    (Boolean, Product) -> Unit {
    // Intentionally does nothing.
    override fun invoke(checked: Boolean, product: Product) {
    }
}
