/*
 * Top-level body Gson builds from the certificates JSON: the certificate types, plus optional
 * nutrition data, ingredient sets and a traces string.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

/**
 * Only the two nutrition fields and the ingredient sets are nullable.
 */
data class CertificatesResponse(
    @SerializedName("certificates")
    val certificates: List<Certificates>,

    @SerializedName("nutritionalGlobalData")
    var nutritionalGlobalData: NutritionalGlobalInfo ?,

    @SerializedName("nutritionalTablesSets")
    var nutritionalTablesSets: List<NutritionalItem> ?,

    @SerializedName("ingredientsSetsStrings")
    var ingredientsSetsStrings: List<Ingredients> ?,

    @SerializedName("tracesString")
    var tracesString: String
)
