/*
 * Groups a nullable ProductsActions, one Section taken from the search model package, and a
 * non-null title.
 */
package com.norvilio.pe.wong.dashboard.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

data class Campaign(
    val productsActions: ProductsActions?,
    val sections: Section,
    val title: String
)
