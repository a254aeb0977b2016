/*
 * Declares the Retrofit endpoints for order lists, sub-order detail and receiver updates, with
 * both a current and a legacy path for each read. The reads return an RxJava Single wrapping the
 * app's Response envelope. updateReceiver is a suspend function that returns the raw Retrofit
 * response, so the caller can check the HTTP status as well as the body.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.UpdateReceiverRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

import retrofit2.Response as RetrofitResponse

interface OrderService {

    @GET("v2/pe/metro/orders/getSubOrderDetail")
    fun getOrderDetail(@Query("orderIdSequence") orderIdSequence: String): Single<Response<List<OrderDetailResponse>>>

    /**
     * limit and offset page this list; the legacy list below takes only an email and has no
     * paging.
     */
    @GET("v2/pe/metro/orders/getOrderListV2")
    fun getOrderList(
        @Query("userEmail") userEmail: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<Response<OrderResponse>>

    @GET("v2/pe/metro/orders/legacy/getSubOrderDetail")
    fun getOrderDetailLegacy(@Query("orderIdSequence") orderIdSequence: String): Single<Response<List<OrderDetailResponse>>>

    @GET("v2/pe/metro/orders/legacy/getOrderList")
    fun getOrderListLegacy(@Query("email") email: String): Single<Response<List<OrderResponse>>>

    @PATCH("v2/pe/metro/orders/receiver")
    suspend fun updateReceiver(
        @Body request: UpdateReceiverRequest
    ): RetrofitResponse<Response<Unit>>
}
