/*
 * Carries a list of strings as multipleFilters, with no other data.
 */
package com.norvilio.pe.wong.dashboard.sections.search.model

data class FiltersCategories (
    val multipleFilters: List<String>
)
