/*
 * Holds the Spanish user-facing message for each checkout or payment problem, read through value;
 * it has every constant of DynamimcMessagePayOnline plus three more, for unavailable products,
 * online payment and the delivery window.
 */
package com.norvilio.pe.wong.common.extentions

enum class DynamimcMessageType(val value: String){
    YOU_MUST_SELECT_A_DELIVERY_METHOD_AND_DELIVERY_DATE("Lo sentimos, la ventana de despacho ya no se encuentra disponible, por favor selecciona una nueva ventana de despacho."),
    THE_SHOPPING_CART_IS_EMPTY("El carrito de compras está vacío."),
    INSUFFICIENT_POINTS_OR_STICKERS("Puntos o Stickers insuficientes."),
    YOU_MUST_ENTER_YOUR_PERSONAL_INFORMATION("Debes ingresar tu información personal."),
    YOU_HAVE_NOT_SELECTED_A_DELIVERY_ADDRESS("No has seleccionado una dirección de entrega."),
    SOME_PRODUCTS_NOT_AVAILABLE_AT_THIS_TIME_PLEASE_REMOVE_AND_RETRY_OPERATION("Algunos productos no están disponibles en este momento. Te pedimos que los elimines de tu carrito y vuelvas a intentar la operación."),
    ONLINE_PAYMENT_UNAVAILABLE_TRY_AGAIN_LATER("Lo sentimos, el pago en línea no está disponible en este momento. Por favor, inténtalo de nuevo más tarde."),
    /**
     * Has the same text as YOU_MUST_SELECT_A_DELIVERY_METHOD_AND_DELIVERY_DATE, so a lookup by
     * value cannot tell these two constants apart.
     */
    DELIVERY_WINDOW_NOT_AVAILABLE_SELECT_NEW("Lo sentimos, la ventana de despacho ya no se encuentra disponible, por favor selecciona una nueva ventana de despacho.")
}
