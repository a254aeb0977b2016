/*
 * Holds the buyer's personal and invoicing details for an order, serialized by Gson with the key
 * given in each annotation.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model

import com.google.gson.annotations.SerializedName

data class PersonalInformationRequest(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "orderId") val orderId: String,
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "lastName") val surname: String,
    @SerializedName(value = "phone") val phone: String,
    @SerializedName(value = "cardBonusBase") val cardBonusBase: String,
    @SerializedName(value = "editableCardBonus") val editableBonusCard: String,
    @SerializedName(value = "isCorporate") val isCorporate: Boolean,
    @SerializedName(value = "receiveInvoice") val receiveInvoice: Boolean,
    @SerializedName(value = "corporateName") val corporateName: String,
    @SerializedName(value = "corporateDocument") val corporateDocument: String,
    @SerializedName(value = "salesChannel") val salesChannel: String,
    @SerializedName(value = "deliveryMethodPreference") val deliveryMethodPreference: String,
    @SerializedName(value = "documentNumber") val documentNumber: String,
    @SerializedName(value = "documentType") val documentType: Int = 0
)
