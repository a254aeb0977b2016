/*
 * Fetches the signed-in customer's saved addresses. It decodes the stored user token to get the
 * email and asks ModifyOrderRepository for that email's addresses. Any exception thrown along the
 * way becomes a failed Result.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.repository.ModifyOrderRepository
import javax.inject.Inject

/**
 * Caso de uso para obtener todas las direcciones del usuario
 */
class GetAllAddressUseCase @Inject constructor(
    private val modifyOrderRepository: ModifyOrderRepository,
    private val preferences: IPreferenceHelper
) {
    suspend fun execute(): Result<List<Address>> {
        return try {
            val customer = preferences.user.decodeUserToken()
            // If the token decodes to null or has no email, an empty string is passed to the
            // repository instead of failing here.
            val userEmail = customer?.email ?: ""
            modifyOrderRepository.getAllAddress(userEmail)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
