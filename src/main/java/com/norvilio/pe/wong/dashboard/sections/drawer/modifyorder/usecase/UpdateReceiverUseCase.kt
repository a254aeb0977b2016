/*
 * Validates a receiver's name, last name and document, then sends an UpdateReceiverRequest through
 * OrderRepository. Only after that call returns does it save the same data locally with
 * Utils.saveReceiverOrderData. Invalid input fails with IllegalArgumentException and makes no
 * repository call. Exceptions from the update or the local save become a failed Result.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.usecase

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.ReceiverData
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.UpdateReceiverRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.utils.FormValidationHelper
import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository
import com.norvilio.pe.wong.utils.Utils
import javax.inject.Inject

/**
 * Caso de uso para actualizar datos del receptor de una orden
 */
class UpdateReceiverUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend fun execute(
        name: String,
        lastName: String,
        documentType: String,
        documentNumber: String,
        orderId: String
    ): Result<Unit> {
        // Validar datos usando FormValidationHelper
        val nameValidation = FormValidationHelper.validateName(name)
        val lastNameValidation = FormValidationHelper.validateLastName(lastName)
        // documentType must parse as an Int. This toInt() runs outside the try, so a non-numeric
        // value throws NumberFormatException to the caller instead of returning a failed Result.
        val documentValidation = FormValidationHelper.validateDocumentNumber(
            documentNumber,
            FormValidationHelper.getDocumentTypeString(documentType.toInt())
        )

        // All three validations are stored before this check, so every validator runs even when an
        // earlier one fails.
        if (nameValidation && lastNameValidation && documentValidation) {
            // Crear solicitud con datos del receptor
            val receiverData = ReceiverData(
                document = documentNumber.trim(),
                documentType = FormValidationHelper.getDocumentTypeId(documentType),
                firstName = name.trim(),
                lastName = lastName.trim()
            )

            val request = UpdateReceiverRequest(
                orderId = orderId,
                receiver = receiverData
            )

            return try {
                // The request carries trimmed values and the id from getDocumentTypeId. The local
                // copy keeps the raw input and the numeric documentType, and is written only if
                // this update does not throw.
                orderRepository.updateReceiver(request)
                // Guardar en preferences
                Utils.saveReceiverOrderData(
                    ReceiverOrderData(
                        orderId = orderId,
                        firstName = name,
                        lastName = lastName,
                        documentType = documentType.toInt(),
                        document = documentNumber
                    )
                )
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            return Result.failure(IllegalArgumentException("Datos del receptor inválidos"))
        }
    }
}
