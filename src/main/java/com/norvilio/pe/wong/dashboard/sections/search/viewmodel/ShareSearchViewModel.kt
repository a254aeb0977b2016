/*
 * Keeps search state in a ViewModel so it survives configuration changes: results keyed by string,
 * specification filter values, a temporary product list and an observed integer.
 */
package com.norvilio.pe.wong.dashboard.sections.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.ObjectSearch

class ShareSearchViewModel : ViewModel() {

    val searchResults = mutableMapOf<String, ObjectSearch>()
    var listSpecificationsFilter: MutableList<EspecificationFilterValues> =
        arrayListOf<EspecificationFilterValues>()
    /**
     * This is the only observable field; changing the other collections notifies no observer.
     */
    val textData = MutableLiveData<Int>()
    var listTempProduct: MutableList<Product> = mutableListOf<Product>()
}
