/*
 * Carries an online payment reply read from JSON by Gson: a url and domain, a button identifier,
 * and lists of tag ids and class names.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Non-null lists can still arrive as null when their key is absent.
 */
data class PayOnlineResponse(
    @SerializedName("url")
    val url: String,

    @SerializedName("domain")
    val domain: String,

    @SerializedName("buttonToProcess")
    val buttonToProcess: String,

    @SerializedName("tagsIds")
    val tagsIds: List<String>,

    @SerializedName("classNameTags")
    val classNameTags: List<String>
)
