/*
 * Holds one payment option mapped by Gson from the JSON keys in its annotations; every field is
 * nullable, so an absent key becomes null.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class PaymentData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("groupName")
        val groupName: String?,
        @SerializedName("paymentSystemName")
        val paymentSystemName: String?
)
