/*
 * Saves one cart item's note and substitute choice by resending the criteria of all noted items,
 * then publishes the refreshed cart. The request runs on the IO dispatcher. On success, the stored
 * per-item quantities are rebuilt from the returned cart before the outcome is set. A returned
 * error or any thrown exception becomes a failure outcome.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CriterionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CartViewModel.runAddCommentToProduct(product: CartItem, cartResponse: CartResponse) {
    try {
        // The edited product always goes first, even when its note is empty.
        val criteriaList = arrayListOf(CriterionItem(product.skuId, product.note, product.substituteType))
        cartResponse.cartItems.forEach {
            // Other items are sent only if they have a note, and the edited sku is skipped so it
            // is not sent twice. For example, with cart A, B, C where A and C have notes, editing
            // B sends B, A, C.
            if (it.note != "" && it.skuId != product.skuId) {
                criteriaList.add(CriterionItem(it.skuId, it.note, it.substituteType))
            }
        }
        val cartResult = withContext(Dispatchers.IO) {
            cartController.addCommentToProduct(
                if (preferences.eventId == "") {
                    preferences.orderId
                } else {
                    preferences.eventOrderFormId
                },
                preferences.salesChannel,
                product.substituteType,
                criteriaList
            )
        }
        if (cartResult.isSuccessful && cartResult.body() != null) {
            val updatedCart = cartResult.body()?.payload
            // The !! throws if the payload or its items are null, and the catch below reports
            // that. productId must parse as an Int. A missing availableQuantity is stored as 0.
            preferences.cartItemsQuantity = updatedCart?.cartItems!!.map {
                CartItemsQuantity(
                    itemId = it.productId.toInt(),
                    quantity = it.quantity,
                    availableQuantity = it.availableQuantity ?: 0
                )
            }
            outcome.setValue(Outcome.success(CartActions.OnShowProducts(CartData(updatedCart))))
        } else {
            outcome.setValue(Outcome.failure(Exception(cartResult.message())))
        }
    } catch (e: Exception) {
        outcome.postValue(Outcome.failure(e))
    }
}
