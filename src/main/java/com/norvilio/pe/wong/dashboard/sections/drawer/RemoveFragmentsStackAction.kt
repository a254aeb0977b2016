/*
 * Wraps a LandingFragment as a no-argument function whose invocation calls the fragment's
 * removeFragmentsStack.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer

internal class RemoveFragmentsStackAction(private val fragment: LandingFragment) : () -> Unit {
    override fun invoke() {
        fragment.removeFragmentsStack()
    }
}
