package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

/**
 * Lets product lists update shown quantities without rebuilding the whole list.
 */
interface SynchronizableProductAdapter {

    /**
     * Refresh product quantities
     */
    fun refreshProductQuantities()

    /**
     * Update quantities for specific products
     * @param productIds List of product IDs to update
     */
    fun updateProductQuantities(productIds: List<Int>)

    /**
     * Reset adding state for specific product
     * @param productId The product ID to reset state for
     */
    fun setIsAddingFalse(productId: Int)

    /**
     * Update quantity for a single product
     * @param productId The product ID to update
     */
    fun updateProductQuantity(productId: Int)
}
