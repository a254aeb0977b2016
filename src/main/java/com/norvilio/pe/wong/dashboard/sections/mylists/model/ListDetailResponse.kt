/*
 * Gson model of the list detail reply, a mutable list of SkuListItem entries.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.model

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.google.gson.annotations.SerializedName

data class ListDetailResponse(
        @SerializedName("responseSkuList") val responseSkuList: MutableList<SkuListItem>
) {
    /**
     * Keeps order and count: three items give a ProductsResponse with count 3 and their three
     * products in the same order.
     */
    fun toProductResponse() : ProductsResponse {
        val list = responseSkuList.map { it.product }
        return ProductsResponse(responseSkuList.size, list.toMutableList())
    }
}
