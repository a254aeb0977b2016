/*
 * Describes one payment method, with its id, description, group and system name, read from JSON
 * and passed between Android components as a Parcelable.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write this class into a Parcel only if the nested PaymentSelectedData is also
 * Parcelable.
 */
@Parcelize
data class PaymentData(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("groupName") val groupName: String?,
    @SerializedName("paymentSystemName") val paymentSystemName: String?,
    @SerializedName("paymentSelected") val paymentSelected: PaymentSelectedData?
) : Parcelable
