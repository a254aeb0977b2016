package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.GeoCoordinates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangePayload
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.SimulateAddressChangeRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import javax.inject.Inject

/**
 * Caso de uso para simular el cambio de dirección de una orden existente.
 */
class SimulateAddressChangeUseCase @Inject constructor(
    private val modifyOrderRepository: ModifyOrderRepository
) {

    /**
     * Simula el cambio de dirección para una orden existente.
     *
     * @param address La nueva dirección seleccionada
     * @param orderId El ID de la orden a modificar
     * @return Result con SimulateAddressChangePayload o error
     */
    suspend fun execute(
        address: Address,
        orderId: String
    ): Result<SimulateAddressChangePayload> {
        return try {
            // Validar que la dirección tenga coordenadas
            val latitude = address.latitude ?: address.geoCoordinates?.latitude
            // Top-level latitude and longitude take precedence, and geoCoordinates is only a
            // fallback. Each axis is resolved separately, so the two values may come from
            // different sources.
            val longitude = address.longitude ?: address.geoCoordinates?.longitude

            // Empty or whitespace-only values count as missing, so the simulation request is never
            // built without both coordinates.
            if (latitude.isNullOrBlank() || longitude.isNullOrBlank()) {
                // This early return skips the repository entirely and yields a failure with a
                // user-facing message.
                return Result.failure(Exception("La dirección seleccionada no tiene coordenadas válidas"))
            }

            // Crear el request de simulación con envío a domicilio
            val request = SimulateAddressChangeRequest(
                deliveryChannel = "delivery",
                geoCoordinates = GeoCoordinates(
                    latitude = latitude,
                    longitude = longitude
                ),
                orderId = orderId
            )

            // Llamar al repositorio para simular el cambio de dirección
            modifyOrderRepository.simulateAddressChange(request)

        } catch (e: Exception) {
            // Only exceptions thrown while building the request or calling the repository end up
            // here.
            Result.failure(e)
        }
    }
}
