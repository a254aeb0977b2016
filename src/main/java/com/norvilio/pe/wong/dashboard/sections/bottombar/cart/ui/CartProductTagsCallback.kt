/*
 * Hands a cart item's tags and the given RecyclerView to the fragment's left-tag adapter setup.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem

internal class CartProductTagsCallback(
    private val fragment: CartFragment
) : (CartItem, RecyclerView) -> Unit {

    override fun invoke(product: CartItem, rv: RecyclerView) {
        val tags = product.tags

        // Null or empty tags skip the call, leaving whatever adapter the RecyclerView already had.
        if (!tags.isNullOrEmpty()) {
            this.fragment.setAdapterLeftTags(
                tags, rv
            )
        }
    }
}
