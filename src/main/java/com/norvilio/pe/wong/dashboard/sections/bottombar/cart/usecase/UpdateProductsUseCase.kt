/*
 * Sends the current quantities of a list of products to the cart repository and, on success, hands
 * the returned cart to CartPreferencesUpdater. execute builds one CartProductRequest per product
 * and wraps them with order, user and delivery data read from preferences. Any exception from
 * these steps comes back as a failed Result instead of being thrown.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import javax.inject.Inject

class UpdateProductsUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val preferences: IPreferenceHelper,
    private val cartPreferencesUpdater: CartPreferencesUpdater
) {
    /**
     * requestSource defaults to SHOPPING_CART and is passed unchanged to the repository. The
     * preferences update runs only after the repository call returns, and an exception there also
     * yields a failure.
     */
    suspend fun execute(
        productsList: List<Product>,
        requestSource: String = "SHOPPING_CART"
    ): Result<CartResponse> =
        runCatching {
            val cartProducts = buildCartRequest(productsList)
            val request = buildAddProductsRequest(cartProducts)
            cartRepository.updateProducts(request, requestSource)
        }.mapCatching { response ->
            cartPreferencesUpdater.updatePreferences(response)
            response
        }

    /**
     * Each product maps to one entry: a null currentQuantity is sent as "0" and 3 as "3". Every
     * entry carries the same bonus points and stickers from preferences.
     */
    private fun buildCartRequest(productsList: List<Product>) =
        productsList.map { item ->
            CartProductRequest(
                id = item.skuId,
                quantity = (item.currentQuantity ?: 0).toString(),
                seller = item.sellerId,
                puntos = preferences.bonusPoints,
                stickers = preferences.stickers,
            )
        }

    /**
     * The user token is decoded twice, and if it decodes to null, document is null and isPrime
     * falls back to false.
     */
    private fun buildAddProductsRequest(cartRequest: List<CartProductRequest>) =
        AddProductsRequest(
            orderId = getOrderId(),
            salesChannel = preferences.salesChannel,
            document = preferences.user.decodeUserToken()?.document,
            products = cartRequest,
            deliveryMethodPreference = preferences.deliveryMethod,
            isPrime = preferences.user.decodeUserToken()?.prime?.isPrime ?: false,
            isSampling = false,
        )

    /**
     * An empty eventId selects the regular orderId, and any other eventId selects
     * eventOrderFormId.
     */
    private fun getOrderId(): String =
        if (preferences.eventId.isEmpty()) {
            preferences.orderId
        } else {
            preferences.eventOrderFormId
        }
}
