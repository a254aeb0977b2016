/*
 * Callbacks through which MyListsAdapter reports row taps to its host: open a list's detail, edit
 * a list, or delete one by id.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.adapter

import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku

interface OnClickAdapter {
    fun onDetailList(myListResponse: MyListResponse, skus: List<Sku>)
    fun onEditCLick(myListResponse: MyListResponse)
    fun onDeleteClick(listId: String)
}
