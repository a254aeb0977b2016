/*
 * Bundles a nullable ProductsActions, one search-model Section and a list of Product; it shares
 * Campaign's fields except that products replace the title.
 */
package com.norvilio.pe.wong.dashboard.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

data class Productos(
    val productsActions: ProductsActions?,
    val sections: Section,
    val products: List<Product>
)
