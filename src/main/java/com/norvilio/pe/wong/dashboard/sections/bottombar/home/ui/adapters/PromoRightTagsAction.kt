/*
 * Mirror of the left-tag action: keeps only the product's tags positioned "right" and hands them
 * with the RecyclerView to setAdapterRightTags; null tags throw.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

internal class PromoRightTagsAction(private val adapter: HomeAdapter) :
    Function2<Product, RecyclerView, Unit> {
    override fun invoke(product: Product, rv: RecyclerView) {
        adapter.setAdapterRightTags(
            product.tags!!.filter { it.position == "right" },
            rv
        )
    }
}
