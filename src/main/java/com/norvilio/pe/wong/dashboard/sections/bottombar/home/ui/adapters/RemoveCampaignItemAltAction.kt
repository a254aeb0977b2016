/*
 * Calls removeCampaignItem with the position captured at construction, like
 * RemoveCampaignItemAction.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

internal class RemoveCampaignItemAltAction(private val adapter: HomeAdapter, private val position: Int) : Function0<Unit> {
    override fun invoke() {
        adapter.removeCampaignItem(position)
    }

}
