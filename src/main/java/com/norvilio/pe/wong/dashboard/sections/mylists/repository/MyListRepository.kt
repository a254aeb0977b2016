/*
 * Forwards shopping-list, cart and order calls to MyListService and holds no state beyond that
 * injected service. It reorders arguments so that versionBranch comes first, as the service
 * expects. Most calls suspend and return Retrofit Response objects, so callers check isSuccessful
 * and the body themselves. Three calls return RxJava Singles, and one returns the bare body.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.repository

import com.norvilio.pe.wong.core.service.Response as BaseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.AddProducstListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.CreateListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.RemoveProductFromListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.UpdateListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class MyListRepository @Inject constructor(private val myListService: MyListService) {

    /**
     * Parameters arrive as userId then versionBranch, but the service takes versionBranch first;
     * swapping them here would put the user id into the URL path.
     */
    suspend fun getLists(userId: String, versionBranch: String): Response<BaseResponse<List<MyListResponse>>> {
        return myListService.getLists(
            versionBranch,
            userId
        )
    }

    suspend fun deleteList(userId: String, listid: String, versionBranch: String): Response<BaseResponse<Any>> {
        return myListService.deleteList(versionBranch,userId, listid)
    }

    suspend fun createList(
        myListRequest: MyListRequest,
        versionBranch: String
    ): Response<BaseResponse<CreateListResponse>> {
        return myListService.createList(
            versionBranch,
            myListRequest
        )
    }

    /**
     * Uses the same PUT update endpoint as addListFromCart; this call suspends, while the other
     * returns a Single.
     */
    suspend fun updateList(body: UpdateListRequest, versionBranch: String): Response<BaseResponse<Any>> {
        return myListService.updateListName(versionBranch, body)
    }

    suspend fun addProductList(body:AddProducstListRequest, versionBranch: String): Response<BaseResponse<Any>> {
        return myListService.addProductsShoppingList(versionBranch,body)
    }

    /**
     * Unlike its neighbours, this returns the parsed body directly, so a non-2xx status arrives as
     * a thrown HttpException rather than an unsuccessful Response.
     */
    suspend fun getListDetail(body: ListDetailRequest): BaseResponse<ListDetailResponse> {
        return myListService.getListDetailPersonalization(body)
    }

    suspend fun removeProductFromList(
        body: RemoveProductFromListRequest,
        versionBranch: String
    ): Response<BaseResponse<Any>> {
        return myListService.removeProductFromList(versionBranch, body)
    }

    /**
     * Only requestSource is passed by name, so the platform and app-version query values come from
     * the service's parameter defaults.
     */
    fun addListToCart(body: AddProductsRequest, requestSource: String): Single<BaseResponse<CartResponse>> {
        return myListService.addListToCart(body, requestSource = requestSource)
    }

    fun addListFromCart(body: UpdateListRequest, versionBranch: String): Single<BaseResponse<Any>> {
        return myListService.addListFromCart(versionBranch, body)
    }

    /**
     * Looks up one list by its id through the findById endpoint and emits it as a single
     * MyListResponse.
     */
    fun getProductsList(
        listId: String,
        versionBranch: String
    ): Single<BaseResponse<MyListResponse>> {
        return myListService.getListProducts(versionBranch, listId)
    }

    /**
     * The order id ends up as a URL path segment, not as a query parameter.
     */
    suspend fun cancelOrder(
        versionBranch: String,
        orderId: String,
        isFood: Boolean
    ): Response<BaseResponse<String>> {
        return myListService.cancelOrder(
            versionBranch,
            orderId
        )
    }

}
