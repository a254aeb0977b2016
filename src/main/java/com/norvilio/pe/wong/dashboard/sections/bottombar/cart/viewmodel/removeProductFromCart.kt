package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Function to remove a product from the cart.
 *
 * @param product The product to be removed from the cart.
 */
suspend fun CartViewModel.removeProductFromCartRoutine(product: Product) {
    // Track removal of product from cart for personalization purposes
    EventTrackingPersonalization.trackRemoveFromCartUsingLineItem(
        product.ean.orEmpty(),
        product.price,
        product.currentQuantity ?: 0
    )

    // Tracking runs before the removal call, so the event is sent even when the use case fails.
    val result = removeProductsFromCartUseCase.execute(listOf(product))
    val exception = result.exceptionOrNull()
    if (exception == null) {
        // Safe to unwrap here because a null exception means the result holds a value.
        val response = result.getOrThrow()
        // Publishing is launched on viewModelScope, so it may land after the outcome below is set;
        // the outcome does not wait for it.
        viewModelScope.launch {
            synchronizationCartFlow.updateAndGet { synchronizationState ->
                val removedProductsMap = mutableMapOf<SynchronizableScreen, List<Product>>()
                // A fresh map replaces any earlier removals, so only this product is reported, and
                // only to HOME.
                removedProductsMap[SynchronizableScreen.HOME] = listOf(product)
                synchronizationState.copy(removedProducts = removedProductsMap, cartWasCleared = false)
            }
        }
        // Update outcome to indicate success and provide the response
        outcome.value = Outcome.success(CartActions.OnDeleteProducts(response))
    } else {
        // If an exception occurred, update the outcome to indicate failure with the exception
        outcome.postValue(Outcome.failure(exception))
    }
}
