/*
 * Response header whose Gson keys and types match HeaderAuthorizationResponse, HeaderErrorWallet
 * and HeaderVoid field for field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class HeaderResponse(

    @SerializedName("ecoreTransactionDate")val ecoreTransactionDate : Long,
    @SerializedName("ecoreTransactionUUID")val ecoreTransactionUUID : String,
    @SerializedName("millis")val millis : Int
)
