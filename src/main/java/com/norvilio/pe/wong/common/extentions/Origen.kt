/*
 * Enumerates twelve origin points, mostly app screens, each paired with a fixed Spanish
 * description string.
 */
package com.norvilio.pe.wong.common.extentions

/**
 * Eleven descriptions name a screen; EXTRA_VALIDATION is the only one that names a popup instead.
 */
enum class Origen(val description: String) {
    SUBSCRIPTION_PRIME("Pantalla de suscripción Prime"),
    WEB_FRAME_PRIME("Pantalla de WebFrame Prime"),
    REGISTER_USER_PRIME("Pantalla de registro Prime"),
    SHOPPING_CART("Pantalla de carrito de compras"),
    CHECKOUT("Pantalla de checkout"),
    ADD_PRODUCT_TO_CART("Pantalla de añadir productos al carrito"),
    EXTRA_VALIDATION("Validación extra desde popup del webframe"),
    REGISTER_CARD("Pantalla de registro de tarjetas"),
    YAPE_PAY("Pantalla de pago con Yape Online"),
    ONLINE_PAY("Pantalla de pago Webframe"),
    USER_REGISTER("Pantalla de registro"),
    RESET_PASSWORD("Pantalla de restablecer contraseña")
}
