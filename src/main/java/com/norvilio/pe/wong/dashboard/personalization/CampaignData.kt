package com.norvilio.pe.wong.dashboard.personalization

/**
 * Data class to hold campaign data from Melvalor
 */
data class CampaignData(
    val desiredPositionInRecyclerView: Int?,
    val productsSkuList: List<String>,
    val title: String?
)
