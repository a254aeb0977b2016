/*
 * Handles a product selection event by ignoring the selected flag and passing the product to the
 * adapter's updateProductCategoryHomeAdapter callback.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

internal class ProductClickAction(private val adapter: HomeAdapter) : Function2<Boolean, Product, Unit> {
    override fun invoke(selected: Boolean, product: Product) {
        adapter.updateProductCategoryHomeAdapter.invoke(product)
    }

}
