/*
 * Predicate that keeps a filter value when its "title: name" label contains the text,
 * case-sensitively; for example, "Size: Large" matches "e: L".
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues

class SearchResultListFragmentFilterByText(private val text: String) :
    (EspecificationFilterValues) -> Boolean {
    override fun invoke(filterValue: EspecificationFilterValues): Boolean {
        return (filterValue.title + ": " + filterValue.name)
            .contains(text)
    }
}
