/*
 * Models error details as a sealed type: eleven singleton cases with fixed Spanish messages plus a
 * Custom case for free text. Callers get the text through message, so each new case needs its own
 * branch there.
 */
package com.norvilio.pe.wong.common.extentions

sealed class Detalle {
    object ApiError: Detalle()
    object UserExists: Detalle()
    object CartItemsQuantityNull: Detalle()
    object AddOrUpdateToCartError: Detalle()
    object ErrorAddingProductToCart: Detalle()
    object FailedToRegisterCard: Detalle()
    object GetTokenError: Detalle()
    object YapePayError: Detalle()
    object YapePayErrorAuth: Detalle()
    object ErrorProcessTransaction: Detalle()
    object LoginPrime: Detalle()
    /**
     * Custom is a data class, so two Custom values with the same text are equal, while each object
     * case equals only itself.
     */
    data class Custom(val customMessage: String): Detalle()

    /**
     * Computed on every read by an exhaustive when over the sealed type. No else branch is needed,
     * and a new subclass will not compile until it gets a message. Custom returns customMessage
     * exactly as given.
     */
    val message: String
        get() = when (this) {
            is ApiError -> "Error al cargar API: respuesta HTTP fallida"
            is UserExists -> "El usuario ya está registrado en Prime"
            is CartItemsQuantityNull -> "API fetchCartV2: R=200 pero cartItemsQuantity es null"
            is AddOrUpdateToCartError -> "No se pudo añadir/actualizar al carrito: API addV4 R=200, payload null"
            is ErrorAddingProductToCart -> "No se pudo añadir/actualizar al carrito: API addV4 no retornó 200"
            is FailedToRegisterCard -> "Error en el proceso de tokenización de tarjetas(niubiz)"
            is GetTokenError -> "Problemas para obtener el token security desde niubiz"
            is YapePayError ->"Error en el proceso de pago con Yape - API Transaction"
            is YapePayErrorAuth ->"Error en el proceso de pago con Yape - API Authorization"
            is ErrorProcessTransaction ->"Error en el proceso de pago con Yape - API Process Transaction"
            is LoginPrime ->"Error al intentar loguearse en Prime - API Login Prime"
            is Custom -> customMessage
        }
}
