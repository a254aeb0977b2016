package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel

/** Eventos del flujo de checkout. */
sealed class CheckoutEvent {
    /**
     * Pide volver al carrito desde un carrito vacío, limpiando el checkout.
     */
    object ReturnToCartClearCheckout : CheckoutEvent()
}
