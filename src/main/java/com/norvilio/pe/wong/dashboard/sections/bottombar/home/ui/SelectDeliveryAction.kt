package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

/**
 * Lambda para abrir la sección Prime
 */
internal class SelectDeliveryAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Despite the name, this opens the Prime section.
     */
    override fun invoke() {
        fragment.openPrime()
    }
}
