/*
 * Enumerates named actions, each with a fixed Spanish description that callers read through the
 * description property.
 */
package com.norvilio.pe.wong.common.extentions

/**
 * Callers match entries by constant, not by description. Every description here is distinct, but
 * nothing enforces that when new entries are added. Ordinals follow declaration order.
 */
enum class Accion(val description: String) {
    CARD_TOKENIZER("Tokenizar tarjetas con Webframe"),
    OPEN_WEB_FRAME("Abrir WebFrame Prime"),
    LOAD_SHOPPING_CART("Cargar carrito de compras"),
    LOAD_CHECKOUT("Cargar datos de checkout"),
    LOAD_SELECT_ADDRESS("Cargar datos de SelectAddress"),
    CALL_API_SHOPPING_CART("Llamar API para carrito de compras"),
    ADD_PRODUCT_TO_CART("Añadir/actualizar productos en carrito"),
    SUBSCRIBE_USER("Suscribir usuario a Prime"),
    REGISTER_CARD("Registrar tarjetas para activar cuenta Prime"),
    YAPE_PAY("Pagar con Yape"),
    ONLINE_PAY("Pagar con TC/TB"),
    SEARCH_ERROR_PHRASE("Buscar frases de error en el webframe"),
    LOGIN_PRIME("Iniciar sesión en Prime"),

    USER_REGISTER("Registro de usuario en App"),
    RESET_PASSWORD("Recuperar contraseña en App"),
    VALIDATE_USER_INFO_PRIME("Validar información del usuario en Prime")
}
