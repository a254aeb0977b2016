/*
 * Holds seven nullable message texts, one per property named for a checkout condition; any may be
 * null, so readers must handle absence.
 */
package com.norvilio.pe.wong.core.model

data class DynamicMessagesModel(

    val youMustSelectADeliveryMethodAndDeliveryDate: String?,
    val theShoppingCartIsEmpty: String?,
    val insufficientPointsOrStickers: String?,
    val youMustEnterYourPersonalInformation: String?,
    val youHaveNotSelectedADeliveryAddress: String?,
    val someProductsNotAvailableAtThisTimePleaseRemoveAndRetryOperation: String?,
    val onlinePaymentUnavailableTryAgainLater: String?

)
