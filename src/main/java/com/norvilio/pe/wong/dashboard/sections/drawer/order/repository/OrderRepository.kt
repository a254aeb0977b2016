/*
 * Wraps OrderService as one injectable class: the four order-list and order-detail reads hand back
 * the service's RxJava Single unchanged, while updateReceiver is a suspend call that turns the raw
 * Retrofit response into either a normal return or an exception. Callers of updateReceiver must
 * catch OrderCantBeModified apart from the generic Exception to tell a locked order from other
 * failures.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.UpdateReceiverRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response as RetrofitResponse

class OrderRepository @Inject constructor(private val orderService: OrderService) {

    fun getOrderList(userEmail: String, limit: Int, offset: Int): Single<Response<OrderResponse>> {
        return orderService.getOrderList(userEmail, limit, offset)
    }

    fun getOrderListLegacy(email: String): Single<Response<List<OrderResponse>>> {
        return orderService.getOrderListLegacy(email)
    }

    fun getOrderDetail(orderIdSequence: String): Single<Response<List<OrderDetailResponse>>> {
        return orderService.getOrderDetail(orderIdSequence)
    }

    fun getOrderDetailLegacy(orderIdSequence: String): Single<Response<List<OrderDetailResponse>>> {
        return orderService.getOrderDetailLegacy(orderIdSequence)
    }

    /**
     * A 409 HTTP status and a 409 internalCode inside a 2xx body both map to OrderCantBeModified.
     * Only internalCode "200" counts as success, so a 2xx reply with no body or any other code
     * still throws, using the body message when there is one.
     */
    suspend fun updateReceiver(request: UpdateReceiverRequest) {
        val response: RetrofitResponse<com.norvilio.pe.wong.core.service.Response<Unit>> = orderService.updateReceiver(request)
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            val internalCode = bodyResponse?.internalCode

            when (internalCode) {
                "200" -> return
                "409" -> throw OrderCantBeModified(bodyResponse?.message)
                else -> {
                    val errorMessage = bodyResponse?.message ?: "Error al actualizar receptor"
                    throw Exception(errorMessage)
                }
            }
        } else {
            if (response.code() == 409) {
                throw OrderCantBeModified("La orden no puede ser modificada")
            }
            throw Exception("Error de conexión: ${response.code()}")
        }
    }
}
