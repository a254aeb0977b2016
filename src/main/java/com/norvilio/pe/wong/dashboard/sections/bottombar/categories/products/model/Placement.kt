/*
 * Positions a category by path; only page and pageSize can change afterwards.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class Placement(
    val path: String,
    val position: Int,
    var page: Int,
    var pageSize: Int,
    val categoryId: String
)
