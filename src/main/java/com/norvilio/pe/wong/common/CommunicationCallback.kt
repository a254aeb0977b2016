/*
 * Contract through which a fragment sends a CommunicationAction event to its host activity.
 */
package com.norvilio.pe.wong.common

interface CommunicationCallback {
    fun onFragmentEvent(action: CommunicationAction)
}
