/*
 * Lists tracked app events, each with a Spanish description read through description, covering
 * Prime subscription, cart and checkout loading, payments, registration and password reset.
 */
package com.norvilio.pe.wong.common.extentions

enum class Evento(val description: String) {
    SUBSCRIPTION_PRIME("Suscripción de usuario a Prime"),
    LOAD_SHOPPING_CART("Cargar carrito de compras"),
    LOAD_CHECKOUT("Cargar checkout"),
    LOAD_SELECT_ADDRESS("Cargar datos de SelectAddress"),
    CALL_API_SHOPPING_CART("Llamar API para carrito de compras"),
    ADD_PRODUCT_TO_CART("Añadir productos al carrito"),
    YAPE_PAY("Pago con Yape"),
    ONLINE_PAY("Pago online"),
    USER_REGISTER("Registro de usuario"),
    RESET_PASSWORD("Recuperar contraseña"),
}
