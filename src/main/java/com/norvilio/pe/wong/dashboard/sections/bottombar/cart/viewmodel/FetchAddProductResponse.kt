/*
 * Adds products to the active cart through cartController.addProduct, filling every other argument
 * from stored preferences and the decoded user token.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest

internal suspend fun CartViewModel.fetchAddProductResponse(productList: List<CartProductRequest>) = cartController.addProduct(
    if (preferences.eventId == "") {
        preferences.orderId
    } else {
        preferences.eventOrderFormId
    },
    preferences.salesChannel,
    decodeUserToken(preferences.user)?.document,
    productList,
    preferences.deliveryMethod,
    "SHOPPING_CART",
    decodeUserToken(preferences.user)?.prime?.isPrime() == true
)
