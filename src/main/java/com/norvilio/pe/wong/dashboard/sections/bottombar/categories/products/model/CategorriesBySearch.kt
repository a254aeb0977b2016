/*
 * Pairs a categories value with a list of filter strings.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class CategorriesBySearch(
    val categories: Categories,
    val multipleFilters: List<String>
)
