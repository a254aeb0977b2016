/*
 * Handles a product selection by updating the shared Utils.listTempProduct and the adapter's
 * quantity state; an unselected event does nothing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.Utils

internal class ProductClickV2Action(private val adapter: HomeAdapter) : Function2<Boolean, Product, Unit> {
    override fun invoke(selected: Boolean, product: Product) {
        if (selected) {
            // Replaces the entry with the same productId or else appends, so repeated selections
            // of one product do not add duplicates.
            val index = Utils.listTempProduct.indexOfFirst { it.productId == product.productId }
            if (index != -1) {
                Utils.listTempProduct[index] = product
            } else {
                Utils.listTempProduct.add(product)
            }

            // The adding flag is only reset when the adapter holds products.
            if (!adapter.productHomeAdapterList.isNullOrEmpty()) {
                adapter.updateProductAddingFalse(product.productId.toInt())
            }
            // currentQuantity must be non-null here, or this line throws.
            adapter.updateQuantity(product.currentQuantity!!, product)
        }
    }

}
