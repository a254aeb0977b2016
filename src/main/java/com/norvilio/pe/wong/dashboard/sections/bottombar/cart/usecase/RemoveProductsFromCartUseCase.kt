/*
 * Sends a list of products to the cart repository's remove call and, on a usable reply, stores the
 * returned cart in preferences through CartPreferencesUpdater. execute builds one
 * CartProductRequest per product, wraps them in an AddProductsRequest filled from session
 * preferences and the decoded user token, then maps the HTTP response into a Result.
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

/**
 * UseCase responsable de remover productos del carrito
 */
class RemoveProductsFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val preferences: IPreferenceHelper,
    private val cartPreferencesUpdater: CartPreferencesUpdater
) {
    /**
     * Returns success only when the response is successful, has a body, and that body carries a
     * payload. The payload is written to preferences before it is returned, so a failed call
     * leaves stored cart data untouched.
     */
    suspend fun execute(
        products: List<Product>,
        requestSource: String = "SHOPPING_CART"
    ): Result<CartResponse> {
        return try {
            val cartRequest = buildCartRequest(products)
            val request = buildAddProductsRequest(cartRequest)

            val response = cartRepository.removeProductToCart(request, requestSource)

            // An unsuccessful status and a null body both end as IllegalArgumentException, while a
            // body with no payload becomes IllegalStateException.
            if (response.isSuccessful && response.body() != null) {
                val payload = response.body()?.payload
                
                if (payload != null) {
                    cartPreferencesUpdater.updatePreferences(payload)
                    Result.success(payload)
                } else {
                    Result.failure(IllegalStateException("Respuesta vacía del servidor"))
                }
            } else {
                Result.failure(IllegalArgumentException("Error en la respuesta del servidor"))
            }
        } catch (throwable: Throwable) {
            // Any exception thrown while building the request or during the repository call is
            // returned as a failure instead of propagating.
            Result.failure(throwable)
        }
    }

    private fun buildCartRequest(products: List<Product>): List<CartProductRequest> {
        // Each product becomes one line. A null currentQuantity is sent as "0", and isSponsored is
        // true whenever promotionalProduct is set; bonus points and stickers come from preferences
        // and are the same on every line.
        return products.map { product ->
            CartProductRequest(
                id = product.skuId,
                quantity = product.currentQuantity?.toString() ?: "0",
                seller = product.sellerId,
                puntos = preferences.bonusPoints,
                stickers = preferences.stickers,
                isSponsored = product.promotionalProduct != null,
                productId = product.productId
            )
        }
    }

    private fun buildAddProductsRequest(cartRequest: List<CartProductRequest>): AddProductsRequest {
        return AddProductsRequest(
            orderId = getOrderId(),
            salesChannel = preferences.salesChannel,
            document = decodeUserToken(preferences.user)?.document,
            products = cartRequest,
            deliveryMethodPreference = preferences.deliveryMethod,
            isPrime = decodeUserToken(preferences.user)?.prime?.isPrime ?: false,
            isSampling = false
        )
    }

    /**
     * Uses preferences.orderId when eventId is empty, and eventOrderFormId when an event id is
     * stored.
     */
    private fun getOrderId(): String {
        return if (preferences.eventId.isEmpty()) {
            preferences.orderId
        } else {
            preferences.eventOrderFormId
        }
    }
}
