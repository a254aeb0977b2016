/*
 * Maps each online-payment validation case to its message text; the same constant names appear in
 * DynamimcMessageType, which holds Spanish texts for them.
 */
package com.norvilio.pe.wong.common.extentions

enum class DynamimcMessagePayOnline(val value: String){
    YOU_MUST_SELECT_A_DELIVERY_METHOD_AND_DELIVERY_DATE("You must select a delivery method and delivery date"),
    THE_SHOPPING_CART_IS_EMPTY("The shopping cart is empty"),
    INSUFFICIENT_POINTS_OR_STICKERS("Puntos o Stickers insuficientes"),
    YOU_MUST_ENTER_YOUR_PERSONAL_INFORMATION("You must enter your personal information"),
    YOU_HAVE_NOT_SELECTED_A_DELIVERY_ADDRESS("You have not selected a delivery address")
}
