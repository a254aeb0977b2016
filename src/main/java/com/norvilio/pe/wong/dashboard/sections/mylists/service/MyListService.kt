/*
 * Declares the Retrofit HTTP endpoints for shopping lists, product lookup by SKU list, adding to
 * the cart and cancelling an order. Most paths start with a versionBranch segment that Retrofit
 * substitutes on each call, while the product and cart endpoints use a fixed v2 prefix. Methods
 * returning Response<...> hand back HTTP errors as unsuccessful responses, the bare-body suspend
 * method throws on them, and the Single methods emit them as errors.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.service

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

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyListService {

    @GET("{versionBranch}/pe/metro/shoppinglists?")
    suspend fun getLists(@Path("versionBranch")versionBranch: String,
                         @Query("userId") userId: String
    ): Response<BaseResponse<List<MyListResponse>>>

    /**
     * The list is identified through the userId and listId query parameters, so this DELETE
     * carries no body.
     */
    @DELETE("{versionBranch}/pe/metro/shoppinglists?")
    suspend fun deleteList(@Path("versionBranch") versionBranch: String, @Query("userId") userId: String, @Query("listId") listId: String): Response<BaseResponse<Any>>

    @POST("{versionBranch}/pe/metro/shoppinglists")
    suspend fun createList(
        @Path("versionBranch") versionBranch: String,
        @Body body: MyListRequest
    ): Response<BaseResponse<CreateListResponse>>

    /**
     * Shares this PUT endpoint with addListFromCart, which sends the same UpdateListRequest but
     * through RxJava.
     */
    @PUT("{versionBranch}/pe/metro/shoppinglists/update")
    suspend fun updateListName(@Path("versionBranch") versionBranch: String, @Body body: UpdateListRequest): Response<BaseResponse<Any>>

    @PUT("{versionBranch}/pe/metro/shoppinglists/add")
    suspend fun addProductsShoppingList(@Path("versionBranch") versionBranch: String, @Body body:AddProducstListRequest): Response<BaseResponse<Any>>

    @POST("v2/pe/metro/products/bySkuListV2")
    fun getListDetail(@Body body: ListDetailRequest): Single<BaseResponse<ListDetailResponse>>

    /**
     * Takes the same request type as getListDetail but calls a personalization path and is awaited
     * as a coroutine instead of a Single.
     */
    @POST("v2/pe/metro/products/personalization/bySkuListV2")
    suspend fun getListDetailPersonalization(@Body body: ListDetailRequest): BaseResponse<ListDetailResponse>

    /**
     * platform and appVersion have default values, so callers can pass requestSource by name
     * alone; Kotlin fills in the defaults before the Retrofit proxy builds the query string.
     */
    @PUT("v2/pe/metro/shoppingcarts/addV4")
    fun addListToCart(
        @Body cart: AddProductsRequest,
        @Query("platform") platform: String = "android",
        @Query("requestSource") requestSource: String,
        @Query("appVersion") appVersion: String = "1128"
    ): Single<BaseResponse<CartResponse>>

    @PUT("{versionBranch}/pe/metro/shoppinglists/remove")
    suspend fun removeProductFromList(@Path("versionBranch") versionBranch: String, @Body body: RemoveProductFromListRequest): Response<BaseResponse<Any>>

    @PUT("{versionBranch}/pe/metro/shoppinglists/update")
    fun addListFromCart(@Path("versionBranch") versionBranch: String, @Body body: UpdateListRequest): Single<BaseResponse<Any>>

    /**
     * listId goes into the query string, so a request looks like
     * {versionBranch}/pe/metro/shoppinglists/findById?listId=42.
     */
    @GET("{versionBranch}/pe/metro/shoppinglists/findById")
    fun getListProducts(
        @Path("versionBranch") versionBranch: String,
        @Query("listId") listId: String
    ): Single<BaseResponse<MyListResponse>>

    @DELETE("{versionBranch}/pe/metro/orders/FOOD/{orderId}")
    suspend fun cancelOrder(
        @Path("versionBranch") versionBranch: String,
        @Path("orderId") orderId: String
    ): Response<BaseResponse<String>>


}
