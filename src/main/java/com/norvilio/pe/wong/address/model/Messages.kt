/*
 * Holds one message read by Gson, made up of an error code, ean and skuId identifiers, a name and
 * the message text.
 */
package com.norvilio.pe.wong.address.model

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String

)
