/*
 * Adds products to the cart through CartRepository and, on success, copies the returned cart into
 * preferences. execute builds one CartProductRequest per product and wraps them with order,
 * channel, user and delivery data read from IPreferenceHelper. It sends the request and calls
 * CartPreferencesUpdater only when the response body has a payload. Failures, including thrown
 * exceptions, come back as Result.failure and are not thrown.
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

class AddProductsToCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val preferences: IPreferenceHelper,
    private val cartPreferencesUpdater: CartPreferencesUpdater
) {

    suspend fun execute(
        products: List<Product>,
        requestSource: String = "SHOPPING_CART"
    ): Result<CartResponse> {
        return try {
            val cartRequest = buildCartRequest(products)
            val addProductsRequest = buildAddProductsRequest(cartRequest)

            val response = cartRepository.addProduct(addProductsRequest, requestSource)

            // A non-2xx response throws IllegalArgumentException inside the try, and the catch
            // turns it into a failure. A 2xx body with a null payload returns a failure with
            // IllegalStateException and leaves preferences untouched.
            if (response.isSuccessful && response.body() != null) {
                val cartResponse = response.body()?.payload
                    ?: return Result.failure(IllegalStateException("Respuesta vacía del servidor"))

                cartPreferencesUpdater.updatePreferences(cartResponse)
                Result.success(cartResponse)
            } else {
                throw IllegalArgumentException("Error en la respuesta del servidor")
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun buildCartRequest(products: List<Product>): List<CartProductRequest> {
        // Quantity is sent as text, with a null currentQuantity sent as 0. Bonus points and
        // stickers come from preferences and are the same for every product. isSponsored is true
        // whenever promotionalProduct is set.
        return products.map { product ->
            CartProductRequest(
                id = product.skuId,
                quantity = (product.currentQuantity ?: 0).toString(),
                seller = product.sellerId,
                puntos = preferences.bonusPoints,
                stickers = preferences.stickers,
                isSponsored = product.promotionalProduct != null,
                productId = product.productId
            )
        }
    }

    private fun buildAddProductsRequest(cartRequest: List<CartProductRequest>): AddProductsRequest {
        // The user token is decoded twice, once for the document and once for prime status. If
        // decoding yields null, document is null and isPrime is false.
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

    private fun getOrderId(): String {
        // An empty eventId sends the regular orderId. Any non-empty eventId sends eventOrderFormId
        // instead.
        return if (preferences.eventId.isEmpty()) {
            preferences.orderId
        } else {
            preferences.eventOrderFormId
        }
    }
}
