package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.personalization.CampaignData
import com.norvilio.pe.wong.dashboard.personalization.CampaignHandler

import kotlinx.coroutines.flow.first

/**
 * Suspends until the home recommended campaign flow emits a non-null campaign.
 */
suspend fun HomeViewModel.homeCampaignData(): CampaignData? =
    CampaignHandler.homeRecommendedCampaignFlow.first { it != null }
