/*
 * Turns each cart item and its new quantity into a product and passes the full list to the
 * add-tracking, remove-tracking and update use cases, in that order. A successful update posts a
 * cart-changed action to `outcome`, and a failure posts its error there.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.updateProductsRoutine(productsList: List<Pair<CartItem, Int>>) {
    val products = productsList.map {
        it.first.toProduct().apply {
            this.currentQuantity = it.second
        }
    }
    trackAddProductsUseCase.execute(products)
    trackRemoveProductsUseCase.execute(products)
    updateProductsUseCase.execute(products).fold(
        onSuccess = { result ->
            viewModelScope.launch {
                // Runs in its own coroutine, so the success outcome below is posted without
                // waiting for the publish to finish.
                publishUpdatedCartProducts(products)
            }
            outcome.postValue(Outcome.success(CartActions.OnCartChanged(result, -1)))
        },
        onFailure = {
            outcome.postValue(Outcome.failure(it))
        }
    )
}
