/*
 * Wraps only a list of Product, with no actions or sections.
 */
package com.norvilio.pe.wong.dashboard.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

data class ProductosHome (
    val products: List<Product>
)
