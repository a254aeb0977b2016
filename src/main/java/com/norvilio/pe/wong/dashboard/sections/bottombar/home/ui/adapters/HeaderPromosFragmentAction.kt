/*
 * Forwards each CommunicationAction to the HomeAdapter's firstBanner callback, which is looked up
 * on every call rather than captured once.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import com.norvilio.pe.wong.common.CommunicationAction

internal class HeaderPromosFragmentAction(private val adapter: HomeAdapter) : Function1<CommunicationAction, Unit> {
    override fun invoke(it: CommunicationAction) {
        adapter.firstBanner.invoke(it)
    }

}
