/*
 * Removes the given cart items through a use case, then posts success or failure to the outcome
 * LiveData.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.deleteItemsFromCarBlock(skuList: List<CartItem>) {
    // An empty list makes no call and leaves outcome unchanged.
    if (skuList.isEmpty()) return
    val products = skuList.map { it.toProduct() }
    val result = removeProductsFromCartUseCase.execute(products)

    result.onSuccess { data ->
        viewModelScope.launch {
            syncRemovedProducts(products)
        }
        outcome.value = Outcome.success(CartActions.OnDeleteProducts(data))
    }.onFailure {
        outcome.value = Outcome.failure(it)
    }
}
