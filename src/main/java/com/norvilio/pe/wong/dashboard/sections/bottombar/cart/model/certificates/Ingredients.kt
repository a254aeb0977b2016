/*
 * One named ingredient set, its ingredients held as a single string rather than a list.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates

import com.google.gson.annotations.SerializedName

data class Ingredients(

    @SerializedName("ingredientsSetName")
    val ingredientsSetName: String,

    @SerializedName("ingredients")
    val ingredients: String

)
