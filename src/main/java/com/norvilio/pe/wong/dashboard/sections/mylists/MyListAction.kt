/*
 * Sealed set of results the my-lists screen can receive: fetched lists or an empty fetch,
 * completions of list and product changes, a list's detail, paged search results, a cart count and
 * a message to show.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists

import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult

sealed class MyListAction {

    /**
     * The list may be null, which is separate from the OnFetchListEmpty case.
     */
    class OnFetchList(val myListResponse: List<MyListResponse>?) : MyListAction()
    object OnFetchListEmpty : MyListAction()
    object OnCreateList : MyListAction()
    object OnEditList : MyListAction()
    object OnDeleteList : MyListAction()
    object OnProductDelete : MyListAction()
    object OnAddProductList : MyListAction()
    class OnListDetail(val listDetail: ListDetailResponse) : MyListAction()

    class OnMultipleSearch(
        val searchResult: List<SearchResult>,
        val canLoadMore: Boolean,
        val offset: Int
    ) : MyListAction()

    class OnAddListToCart(val count: Int) : MyListAction()
    class OnShowMessage(
        val message: String
    ) : MyListAction()

}
