/*
 * Classifies checkout data into a CheckState: profile fields are checked first, then the seller
 * orders, so the first missing piece decides the result.
 */
package com.norvilio.pe.wong.common.extentions

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse

fun determineCheckState(checkOutData: CheckoutDataResponse?): CheckState {
    val userId = checkOutData?.clientProfileData?.document
    val userFirstName = checkOutData?.clientProfileData?.firstName?.let { it.removeDiacriticsAndSpecialChars() }
    val userLastName = checkOutData?.clientProfileData?.lastName?.let { it.removeDiacriticsAndSpecialChars() }
    val userEmail = checkOutData?.clientProfileData?.email
    val userPhone = checkOutData?.clientProfileData?.phone

    return when {
        // A null checkOutData leaves every field null and lands here; names left empty after
        // removeDiacriticsAndSpecialChars also count as missing.
        userId.isNullOrEmpty() || userFirstName.isNullOrEmpty() ||
                userLastName.isNullOrEmpty() || userEmail.isNullOrEmpty() ||
                userPhone.isNullOrEmpty() -> {
            CheckState.WithoutIdentification
        }

        checkOutData?.sellerConfigurationOrders.isNullOrEmpty() -> {
            CheckState.WithoutDeliveryMethod
        }

        else -> {
            // Reaching this branch means the data and its order list are non-null and non-empty;
            // one order without a selected delivery method fails the whole check.
            for (data in checkOutData!!.sellerConfigurationOrders!!) {
                if (data.selectedDeliveryMethod == null) {
                    return CheckState.WithoutDeliveryMethod
                }
            }

            return CheckState.WithAllInformation
        }
    }
}
