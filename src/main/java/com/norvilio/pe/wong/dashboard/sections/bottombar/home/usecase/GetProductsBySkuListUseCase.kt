/*
 * Fetches product details for a list of SKU codes. It sends them, together with the stored sales
 * channel, to the list-detail endpoint of MyListRepository and converts the reply into a
 * ProductsResponse. Any failure is returned inside the Result rather than thrown to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository

import javax.inject.Inject

class GetProductsBySkuListUseCase  @Inject
constructor(
    private val myListRepository: MyListRepository,
    private val preferences: Preferences

) {

     suspend fun execute(productsSkuList: List<String>): Result<ProductsResponse?> {
        val getProductBySkuListResult = runCatching {
            val salesChannel = preferences.salesChannel
            // Each code is wrapped as Sku(code, 1), so an empty input list produces a request with
            // an empty SKU list.
            val skuList = productsSkuList.map { sku -> Sku(sku, 1) }
            val listDetailRequest = ListDetailRequest(salesChannel, skuList)

            val response: Response<*> = myListRepository.getListDetail(body = listDetailRequest)
            // Only the internal code "200" counts as success. Any other code throws an
            // IllegalArgumentException naming that code, and runCatching turns it into a failed
            // Result. A payload of another type fails the same way through the cast.
            if (response.internalCode == "200") {
                (response.payload as ListDetailResponse).toProductResponse()
            } else {
                throw IllegalArgumentException("Error: ${response.internalCode}")
            }
        }

        return getProductBySkuListResult
    }
}
