/*
 * Declares the Retrofit suspend calls behind the modify-order screens: delivery windows for a
 * code, stores, the user's saved addresses by email, rescheduling, reloading sub-order detail and
 * simulating an address change. Five calls wrap their payload in the shared core `Response`
 * envelope inside Retrofit's `Response`, so callers check both the HTTP status and the envelope.
 * `simulateAddressChange` is the exception and returns `SimulateAddressChangeResponse` directly.
 * The interface itself enforces no call order; that is up to its callers.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangeRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangeResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so the default `courierId = null`
 * requests windows without a courier filter. `getStores` puts its version segment straight into
 * the path instead of using a fixed `v2`.
 */
interface ModifyService {
    /** Buscar ventanas disponibles */
    @GET("v2/pe/metro/orders/deliveryWindows/FOOD/{code}")
    suspend fun getDateOrders(
        @Path("code") code: String,
        @Query("courierId") courierId: String? = null
    ): Response<com.norvilio.pe.wong.core.service.Response<com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow>>

    /** Obtener una lista de gtiendas */
    @GET("{versionBranch}/pe/metro/saleschannels/stores")
    suspend fun getStores(
        @Path("versionBranch") versionBranch: String
    ): Response<com.norvilio.pe.wong.core.service.Response<List<StoreData>>>

    /** Obtener todas las direcciones del usuario */
    @GET("v2/pe/metro/address/getAllAddress")
    suspend fun getAllAddress(
        @Query("email") email: String,
    ): Response<com.norvilio.pe.wong.core.service.Response<List<com.norvilio.pe.wong.address.model.Address>>>

    /** Rescheduling apply */
    @POST("v2/pe/metro/orders/reschedule")
    suspend fun rescheduleOrder(
        @Body request: com.norvilio.pe.wong.dashboard.sections.drawer.order.model.RescheduleOrderRequest
    ): Response<com.norvilio.pe.wong.core.service.Response<Any>>

    /** Reload the sub-order detail for an order sequence */
    @GET("v2/pe/metro/orders/getSubOrderDetail")
    suspend fun reloadOrderDetail(
        @Query("orderIdSequence") orderIdSequence: String
    ): Response<com.norvilio.pe.wong.core.service.Response<List<OrderDetailResponse>>>

    /** Simulate address change */
    @POST("v2/pe/metro/orders/simulate/reschedule")
    suspend fun simulateAddressChange(
        @Body request: SimulateAddressChangeRequest
    ): Response<SimulateAddressChangeResponse>
}
