/*
 * Deferred call that removes the campaign item at the position fixed when this object was built.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

internal class RemoveCampaignItemAction(private val adapter: HomeAdapter, private val position: Int) : Function0<Unit> {
    override fun invoke() {
        adapter.removeCampaignItem(position)
    }

}
