/*
 * Passes only a product's tags whose position is "left" to setAdapterLeftTags for the given
 * RecyclerView; a product with null tags throws.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

internal class PromoLeftTagsAction(private val adapter: HomeAdapter) :
    Function2<Product, RecyclerView, Unit> {
    override fun invoke(product: Product, rv: RecyclerView) {
        adapter.setAdapterLeftTags(product.tags!!.filter { it.position == "left" }, rv)
    }
}
