/*
 * Models a setup payload that Gson fills from JSON by each @SerializedName key: mostly nullable
 * strings, Boolean switches and string lists, plus the order-edit options. The extension
 * normalize() converts those options into AvailableOptionsToEditOrderNormalized, so callers get
 * plain true/false flags.
 */
package com.norvilio.pe.wong.core.model

import com.google.gson.annotations.SerializedName

/**
 * Declared on a nullable receiver, so a missing options object yields every flag false instead of
 * throwing.
 */
fun AvailableOptionsToEditOrder?.normalize(): AvailableOptionsToEditOrderNormalized {
    // Each == true maps both null and false to false, so only an explicit true survives; for
    // example, canEditReceiver = null becomes false.
    return AvailableOptionsToEditOrderNormalized(
        canEditProducts = this?.canEditProducts == true,
        canEditStoreOrAddress = this?.canEditStoreOrAddress == true,
        canEditReceiver = this?.canEditReceiver == true,
        canEditDeliveryWindow = this?.canEditDeliveryWindow == true,
        canEditDeliveryOption = this?.canEditDeliveryOption == true
    )
}

data class DataSetUp(
    @SerializedName("hideWebSections")
    val hideWebSections: String?,

    @SerializedName("urlFinalidadesAdicionales")
    val urlFinalidadesAdicionales: String?,
    @SerializedName("urlPoliticasPrivacidad", )
    val urlPoliticasPrivacidad: String?,
    @SerializedName("urlPreguntasFrecuentes", )
    val urlPreguntasFrecuentes: String?,

    @SerializedName("callAPIsSelectAddressAndCheckout")
    val callAPIsSelectAddressAndCheckout: Boolean?,
    @SerializedName("callAPIRewards")
    val callAPIRewards: Boolean?,
    @SerializedName("callAPIStoresInLanding")
    val callAPIStoresInLanding: Boolean?,
    @SerializedName("callAPICheckoutDataWhenChangeED")
    val callAPICheckoutDataWhenChangeED: Boolean?,
    @SerializedName("callAPICheckoutDataWhenChangeRT")
    val callAPICheckoutDataWhenChangeRT: Boolean?,

    @SerializedName("sortedPaymentMethodsOnDeliveryInCheckout")
    val sortedPaymentMethodsOnDeliveryInCheckout: Boolean?,
    @SerializedName("sortedPaymentMethodsOnDelivery")
    val sortedPaymentMethodsOnDelivery: Boolean?,

    @SerializedName("isEnableFeaturePrime")
    val isEnableFeaturePrime: Boolean?,
    @SerializedName("isEnableAddCouponPrimeInProfile")
    val isEnableAddCouponPrimeInProfile: Boolean?,
    @SerializedName("isEnablePrimeSavings")
    val isEnablePrimeSavings: Boolean?,
    @SerializedName("isEnableCampaignFromHome")
    val isEnableCampaignFromHome: Boolean?,
    @SerializedName("isEnableCampaignFromCart")
    val isEnableCampaignFromCart: Boolean?,

    @SerializedName("isNewVersionPaymentActive")
    val isNewVersionPaymentActive: Boolean?,

    @SerializedName("urlPagePrime")
    val urlPagePrime: String?,
    @SerializedName("urlUserPrime")
    val urlUserPrime: String?,
    @SerializedName("urlUserNoPrime")
    val urlUserNoPrime: String?,

    @SerializedName("searchPhrasesToFindErrorOnWebsite", )
    val searchPhrasesToFindErrorOnWebsite: List<String>?,

    @SerializedName("excludedDeepLinks")
    val excludedDeepLinks: List<String>?,

    @SerializedName("availableOptionsToEditOrder")
    val availableOptionsToEditOrder: AvailableOptionsToEditOrder,
)
