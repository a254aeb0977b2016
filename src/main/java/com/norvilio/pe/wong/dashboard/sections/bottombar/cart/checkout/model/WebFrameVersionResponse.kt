/*
 * Gson target for a JSON object holding one isNewVersion boolean.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

data class WebFrameVersionResponse(
    @SerializedName("isNewVersion")
    val isNewVersion: Boolean
)
