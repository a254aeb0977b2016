/*
 * Keys the per-screen product lists in SynchronizationUiState.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository

enum class SynchronizableScreen {
    HOME, CART
}
