/*
 * Holds the checkout state needed for a Yape payment in one Parcelable object, so the state can be
 * passed between Android components and restored. Every field except `totalToPay` may be null.
 */
package com.norvilio.pe.wong.utils.models

import android.os.Parcelable
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be one it can write, such as another Parcelable.
 */
@Parcelize
data class YapeSessionData(
    val checkoutData: CheckoutDataResponse?,
    val processTransactionRequest: ProcessTransactionRequest?,
    val sellerConfigurationOrders: List<SellerConfigurationOrderData>?,
    val clientProfileData: ClientProfileData?,
    val paymentMethodSelected: String?,
    val choosePayment: AvailablePaymentsData?,
    val totalToPay: Double
) : Parcelable
