/*
 * Adapts an action callback to a function type by forwarding each action to the fragment's event
 * handler.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import com.norvilio.pe.wong.common.CommunicationAction

class EventActionHandler(private val fragment: EventFragment) : Function1<CommunicationAction, Unit> {
    override fun invoke(action: CommunicationAction) {
        fragment.handleEvent(action)
    }
}
