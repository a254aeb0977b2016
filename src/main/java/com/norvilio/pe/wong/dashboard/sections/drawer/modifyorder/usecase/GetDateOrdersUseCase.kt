package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import javax.inject.Inject

/**
 * Caso de uso para obtener las fechas y horarios disponibles para modificar una orden
 */
class GetDateOrdersUseCase @Inject constructor(
    private val modifyOrderRepository: ModifyOrderRepository
) {
    /**
     * courierId is optional and passed through unchanged; the repository's own Result is returned
     * as is.
     */
    suspend fun execute(orderId: String, courierId: String? = null): Result<AvailableDeliveryWindow> {
        return try {
            // Llamada directa al repositorio para obtener fechas y horarios disponibles
            modifyOrderRepository.getDateOrders(orderId, courierId)
        } catch (e: Exception) {
            // Exceptions thrown by the repository are wrapped here rather than propagated.
            Result.failure(e)
        }
    }
}
