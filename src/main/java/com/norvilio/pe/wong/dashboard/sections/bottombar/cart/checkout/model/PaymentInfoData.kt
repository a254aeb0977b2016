/*
 * Describes how a payment is shown, with its type, name, icon and url, read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable, so absent JSON keys stay null.
 */
@Parcelize
data class PaymentInfoData(
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("paymentName")
    val paymentName: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable
