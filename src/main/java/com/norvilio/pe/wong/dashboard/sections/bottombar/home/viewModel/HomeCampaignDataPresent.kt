/*
 * Suspending predicate that reports true whenever the campaign data is non-null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import com.norvilio.pe.wong.dashboard.personalization.CampaignData

internal val whenHomeCampaignDataPresent: suspend (CampaignData?) -> Boolean = { data ->
    data != null
}
