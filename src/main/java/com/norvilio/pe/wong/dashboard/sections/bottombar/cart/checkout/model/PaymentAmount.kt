/*
 * Pairs an order type with an amount, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so missing keys simply stay null.
 */
@Parcelize
data class PaymentAmount(
    @SerializedName("orderType") val orderType: String?,
    @SerializedName("amount") val amount: Double?
) : Parcelable
