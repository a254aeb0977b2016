/*
 * Passes each modify-order call straight to the injected ModifyOrderRepository and returns its
 * result unchanged, with no state, caching or error handling of its own. Three methods return a
 * Retrofit Response wrapping the app's core service Response, while getAllAddress returns a Kotlin
 * Result.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.controller

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.RescheduleOrderRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import javax.inject.Inject
import retrofit2.Response

class ModifyOrderController @Inject constructor(private val modifyOrderRepository: ModifyOrderRepository){

    /**
     * Callers must check both the outer HTTP Response and the inner core Response body.
     */
    suspend fun rescheduleOrder(request: RescheduleOrderRequest): Response<com.norvilio.pe.wong.core.service.Response<Any>>{
        return modifyOrderRepository.rescheduleOrder(request)
    }

    /**
     * Unwrap this with the Result API rather than an HTTP status.
     */
    suspend fun getAllAddress(email: String): Result<List<Address>>{
        return modifyOrderRepository.getAllAddress(email)
    }

    suspend fun getStores(versionBranch: String): Response<com.norvilio.pe.wong.core.service.Response<List<StoreData>>>{
        return modifyOrderRepository.getStores(versionBranch)
    }

    suspend fun reloadOrderDetail(orderId: String): Response<com.norvilio.pe.wong.core.service.Response<List<OrderDetailResponse>>>{
        return modifyOrderRepository.reloadOrderDetail(orderId)
    }
}
