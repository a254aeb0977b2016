package com.norvilio.pe.wong.dashboard.personalization

/**
 * Response data class for campaign products
 */
data class CampaignDataResponse (
    val desiredPositionInRecyclerView: Int? = null,
    val prodctsSkuList: List<String>?,
    val headerTittle: String?
)
