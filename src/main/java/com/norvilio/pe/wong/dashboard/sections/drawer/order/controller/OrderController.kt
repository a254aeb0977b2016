/*
 * Injectable pass-through to OrderRepository. Each method forwards its arguments unchanged and
 * returns the repository's Single of Response, so all fetching of orders and order details, paged
 * or legacy, happens in the repository.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository
import io.reactivex.Single
import javax.inject.Inject

class OrderController @Inject constructor(
    private val orderRepository: OrderRepository
) {
    /**
     * limit and offset are passed on exactly as given, and this class does no paging arithmetic.
     */
    fun getOrderList(userEmail: String, limit: Int, offset: Int): Single<Response<OrderResponse>> {
        return orderRepository.getOrderList(userEmail, limit, offset)
    }

    /**
     * Unlike getOrderList, this returns a list of OrderResponse and takes no paging arguments.
     */
    fun getOrderListLegacy(email: String): Single<Response<List<OrderResponse>>> {
        return orderRepository.getOrderListLegacy(email)
    }

    fun getOrderDetail(orderIdSequence: String): Single<Response<List<OrderDetailResponse>>> {
        return orderRepository.getOrderDetail(orderIdSequence)
    }

    fun getOrderDetailLegacy(orderIdSequence: String): Single<Response<List<OrderDetailResponse>>> {
        return orderRepository.getOrderDetailLegacy(orderIdSequence)
    }
}
