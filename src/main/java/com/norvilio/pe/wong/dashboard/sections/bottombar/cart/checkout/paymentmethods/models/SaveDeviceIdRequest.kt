/*
 * Holds the body sent through CheckoutRepository.saveDeviceId. Each @SerializedName fixes the JSON
 * key, so renaming a property leaves the Gson key unchanged.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models

import com.google.gson.annotations.SerializedName

data class SaveDeviceIdRequest(
    @SerializedName("deliveryMethod")
    val deliveryMethod: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("userEmail")
    val userEmail: String
)
