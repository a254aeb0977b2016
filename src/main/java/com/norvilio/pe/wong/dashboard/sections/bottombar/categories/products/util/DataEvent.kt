/*
 * Snapshot of one product card's tracking fields, copied into each Events record; position is
 * 1-based.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

interface DataEvent {
    val userId: String
    val categoryId: String
    val position: Int
    val path: String
    val id: String
    val resolvedBidId: String
}
