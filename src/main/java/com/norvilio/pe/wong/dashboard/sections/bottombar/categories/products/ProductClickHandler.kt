/*
 * Handles a product click by recording the product in the shared temporary product list and then
 * asking the fragment to refresh its item and quantity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.Utils

private class ProductClickHandler(
    private val fragment: ProductsFragment
) : (Boolean, Product) -> Unit {
    override operator fun invoke(selected: Boolean, product: Product) {
        // This is an upsert keyed by productId: an existing entry is replaced in place, otherwise
        // the product is appended, so repeated clicks on one id add no duplicates.
        val productPrev = Utils.listTempProduct.indexOfFirst { it.productId == product.productId }
        if (productPrev != -1) {
            Utils.listTempProduct[productPrev] = product
        } else {
            Utils.listTempProduct.add(product)
        }
        // Skipped when the adapter list is null or empty.
        if (fragment.productHomeAdapterList?.isNotEmpty() == true) {
            fragment.updateProductAddingFalse(product.productId.toInt())
        }
        // currentQuantity must be non-null here, otherwise this throws.
        fragment.updateQuantity(product.currentQuantity!!, product)
    }
}
