/*
 * Lists the results the categories screen can get: a list of found categories, or a page of search
 * results with its offset and whether more can be loaded.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult

sealed class CategoriesActions {
    class OnCategoriesFound(
        val categories: List<Category>
    ) : CategoriesActions()

    class OnMultipleSearch(
        val searchResult: List<SearchResult>,
        val canLoadMore: Boolean,
        val offset: Int
    ) : CategoriesActions()
}
