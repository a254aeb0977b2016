/*
 * Has the same fields as Campaign: nullable ProductsActions, one search-model Section and a
 * non-null title.
 */
package com.norvilio.pe.wong.dashboard.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

data class Recommended(
    val productsActions: ProductsActions?,
    val sections: Section,
    val title: String
)
