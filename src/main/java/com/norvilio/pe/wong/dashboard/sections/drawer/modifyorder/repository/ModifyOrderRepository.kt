/*
 * Wraps the modify-order service calls for the dashboard drawer, turning Retrofit responses into
 * Kotlin Result values for some calls and passing the raw Response through for others.
 * getDateOrders, getAllAddress and simulateAddressChange catch exceptions and turn HTTP errors
 * into failures with user-facing messages. rescheduleOrder, getStores and reloadOrderDetail return
 * the service's Response unchanged, so callers must check the status and body themselves. No state
 * is kept besides the injected service.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.core.service.Response as BaseApiResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangePayload
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangeRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangeResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.RescheduleOrderRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response

class ModifyOrderRepository @Inject constructor(private val modifyOrderService: ModifyService) {

    /**
     * Every error ends in the same generic failure message, including the exception thrown for a
     * non-2xx status and network errors, so the original cause is dropped; courierId is forwarded
     * as given, null by default.
     */
    suspend fun getDateOrders(orderId: String, courierId: String? = null): Result<AvailableDeliveryWindow> {
        return try {
            val response: Response<BaseApiResponse<AvailableDeliveryWindow>> = modifyOrderService.getDateOrders(orderId, courierId)

            if (response.isSuccessful && response.body() != null) {
                val data = response.body()

                return if (data != null) {
                    Result.success(data.payload)
                } else {
                    Result.failure(Exception("No se encontraron fechas disponibles"))
                }
            } else {
                throw Exception("Ocurrió un error, intente mas tarde.")
            }
        } catch (e: Exception) {
            Result.failure(Exception("Ocurrió un error, intente mas tarde."))
        }
    }

    /**
     * Raw pass-through: no exception handling here, so network errors propagate to the caller.
     */
    suspend fun rescheduleOrder(request: RescheduleOrderRequest): Response<BaseApiResponse<Any>> {
        return modifyOrderService.rescheduleOrder(request)
    }

    suspend fun getAllAddress(email: String): Result<List<Address>> {
        return try {
            val response: Response<BaseApiResponse<List<Address>>> = modifyOrderService.getAllAddress(email)

            if (response.isSuccessful && response.body() != null) {
                val data = response.body()

                if (data != null) {
                    Result.success(data.payload)
                } else {
                    Result.failure(Exception("No se encontraron direcciones"))
                }
            } else {
                // A non-2xx status or an empty body becomes a failure with a fixed message rather
                // than an exception.
                Result.failure(Exception("Intenta más tarde"))
            }
        } catch (e: Exception) {
            // Unlike getDateOrders, the caught exception is returned as-is, keeping its own
            // message.
            Result.failure(e)
        }
    }

    /**
     * Raw pass-through of the service response for the given versionBranch.
     */
    suspend fun getStores(versionBranch: String): Response<BaseApiResponse<List<StoreData>>> {
        return modifyOrderService.getStores(versionBranch)
    }

    /**
     * Raw pass-through; the payload is a list even though it is keyed by one orderId.
     */
    suspend fun reloadOrderDetail(orderId: String): Response<BaseApiResponse<List<OrderDetailResponse>>> {
        return modifyOrderService.reloadOrderDetail(orderId)
    }

    suspend fun simulateAddressChange(request: SimulateAddressChangeRequest): Result<SimulateAddressChangePayload> =
        try {
            val response = modifyOrderService.simulateAddressChange(request)

            if (response.isSuccessful && response.body() != null) {
                val apiResponse: SimulateAddressChangeResponse = response.body()!!
                // HTTP success alone is not enough: the body's internalCode must equal the string
                // "200". For example, internalCode "400" with message "X" gives failure("X"), and
                // a null message gives "ERROR_MODIFY_ORDER".
                if (apiResponse.internalCode == "200") {
                    Result.success(apiResponse.payload)
                } else {
                    Result.failure(Exception(apiResponse.message ?: "ERROR_MODIFY_ORDER"))
                }
            } else {
                // Reads the error body as the base response type to recover the backend message;
                // an unreadable or malformed body falls back to the generic code.
                val errorMessage = try {
                    val errorJson = response.errorBody()?.string()
                    val errorResponse = errorJson?.let {
                        Gson().fromJson(it, BaseApiResponse::class.java)
                    }
                    // Server errors fall back to the generic code instead of the backend message
                    if (errorResponse?.internalCode == "500") {
                        "ERROR_MODIFY_ORDER"
                    } else {
                        errorResponse?.message ?: "ERROR_MODIFY_ORDER"
                    }
                } catch (e: Exception) {
                    "ERROR_MODIFY_ORDER"
                }
                Result.failure(Exception(errorMessage))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the service call, such as network errors, are wrapped
            // unchanged.
            Result.failure(e)
        }
}
