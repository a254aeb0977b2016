/*
 * Describes a payment system that Gson maps from the JSON keys in its annotations. It has the same
 * fields as PaymentData plus an image and an HTML view.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null in Kotlin, but Gson can still leave one null when its JSON key is
 * missing.
 */
data class PaymentSystems(
        @SerializedName("id")
        val id: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("groupName")
        val groupName: String,
        @SerializedName("paymentSystemName")
        val paymentSystemName: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("htmlView")
        val htmlView: String
)
