package com.norvilio.pe.wong.expo.model

import com.google.gson.annotations.SerializedName

/**
 * One vote: the scanned code, the chosen score, what kind of code it was ("ean" or "standId"),
 * the sales channel and the voter.
 */
data class RateRequestModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("scores")
    val scores: List<Score>,
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("userId")
    val userId: String
)
