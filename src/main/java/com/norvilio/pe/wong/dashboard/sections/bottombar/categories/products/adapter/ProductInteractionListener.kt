/*
 * Declares the callbacks a product list reports user actions to: product taps, adds and updates
 * with quantity and position, posting a Runnable, and a service call whose result returns through
 * an Int callback.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

interface ProductInteractionListener {
    fun onProductClick(product: Product, position: Int)

    fun addProductClick(product: Product, currentQuantity: Int, position: Int)

    fun updateProductClick(product: Product, currentQuantity: Int, position: Int)

    fun showMegaDialog(product: Product)

    fun onRunnable(runnable: Runnable)

    fun onCallService(product: Product, quantity: Int, adapterPosition: Int, value: (Int) -> Unit)

    fun trackListProduct()

    fun onAddForTagging(product: Product)
}
