package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import retrofit2.Response

/**
 * Asynchronously updates the quantity of a product in the user's cart.
 *
 * @param cartItem The item in the cart whose quantity needs to be updated.
 * @param quantity The new quantity of the product.
 * @return A [Response] object containing the result of the update operation, wrapping a [CartResponse].
 */
suspend fun CartViewModel.updateProductResponse(
    cartItem: CartItem,
    quantity: Int
): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
    // Determine the order ID based on the event ID
    val orderId =
        if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
    // An empty eventId picks the regular order form; any other value uses the event order form.
    val salesChannel = preferences.salesChannel
    // The user token is decoded each time it is used; an undecodable token yields a null document.
    val user = preferences.user.decodeUserToken()?.document

    // Prepare the list of products to be updated
    val productList = listOf(
        CartProductRequest(
            cartItem.skuId,
            quantity.toString(),
            cartItem.seller,
            preferences.bonusPoints,
            preferences.stickers
        )
    )
    // The request always carries one line, with the quantity sent as a string, for example 3
    // becomes "3".
    val deliveryMethod = preferences.deliveryMethod
    // A missing token or prime field counts as non-prime, because only an exact true passes.
    val isPrimeUser = preferences.user.decodeUserToken()?.prime?.isPrime() == true

    // Delegate the update operation to the cartController
    return cartController.addProduct(
        orderId,
        salesChannel,
        document = user,
        productList,
        deliveryMethod,
        "SHOPPING_CART",
        isPrimeUser
    )
}
