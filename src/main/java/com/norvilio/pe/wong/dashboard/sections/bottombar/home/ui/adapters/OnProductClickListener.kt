/*
 * Callbacks a host implements to react to product actions in home lists: opening a product, adding
 * or updating quantities, showing more of a section, tracking, and a dialog.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

interface OnProductClickListener {

    fun onProductClick(product: Product)

    /**
     * Returns nothing; any resulting Int reaches the caller only through the value callback.
     */
    fun onCallService(product: Product, quantity: Int, value: (Int) -> Unit)

    fun onShowMoreClick(section: Section)

    fun trackListProduct()

    fun addProductClick(product: Product, currentQuantity: Int, sectionName: String)

    fun updateProductClick(product: Product, currentQuantity: Int, categoryName: String, position: Int)

    fun showMegaDialog(product: Product)
}
