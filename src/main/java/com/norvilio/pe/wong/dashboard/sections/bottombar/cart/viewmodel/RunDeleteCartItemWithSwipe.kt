/*
 * Deletes swiped cart items by converting them to products with quantity 0, tracking the removal
 * and calling the removal use case. On success it records them as removed for the home screen and
 * publishes the deletion result. Otherwise it publishes the error.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.runDeleteCartItemWithSwipe(skuList: List<CartItem>) {
    // An empty list returns early, so nothing is tracked, removed or published.
    if (skuList.isEmpty()) return
    val productMap = skuList.map { cartItem ->
        cartItem.toProduct().apply {
            currentQuantity = 0
        }
    }
    // Tracking runs before removal, so it happens even when the removal result is a failure.
    trackRemoveProductsUseCase.execute(productMap)
    removeProductsFromCartUseCase.execute(productMap)
        .also { result ->
            result.exceptionOrNull().let {
                if (it == null) {
                    // getOrThrow cannot throw here, because the exception was just checked to be
                    // null.
                    val data = result.getOrThrow()
                    // The flow update runs in a separate coroutine, so it may complete after the
                    // outcome below is set.
                    viewModelScope.launch {
                        synchronizationCartFlow.update {
                            it.copy(
                                removedProducts = mutableMapOf(
                                    SynchronizableScreen.HOME to productMap
                                ),
                                cartWasCleared = false
                            )
                        }
                    }
                    outcome.setValue(Outcome.success(CartActions.OnDeleteProducts(data)))
                } else {
                    outcome.setValue(Outcome.failure(it))
                }
            }
        }
}
