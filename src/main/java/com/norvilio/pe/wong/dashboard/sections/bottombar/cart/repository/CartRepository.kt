/*
 * A thin singleton layer that passes cart, product, coupon, gift, certificate and delivery calls
 * to the injected CartService and hands back its RxJava Single or Retrofit Response unchanged.
 * Only updateProducts unwraps the result itself, turning a failed or empty response into an
 * exception. It also owns synchronizationCartFlow. Because the class is a singleton, everything
 * that injects it shares that one flow and can read or replace its state.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.BagItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CriteriaRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DiscountCouponRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.CertificatesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.RemoveAllProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class CartRepository @Inject constructor(private val cartService: CartService){

    /**
     * Goes to cartService.productDetail, which is a different service method from the one
     * getProductDetail uses below.
     */
    fun productDetail(skuId: String, salesChannel: String): Single<Response<Product>> {
        return cartService.productDetail(skuId,salesChannel)
    }

    /**
     * isPrime and deliveryMethodPreference are passed by name, so their order here does not have
     * to match the service signature.
     */
    suspend fun fetchCart(orderId: String, salesChannel: String, isPrime: Boolean, deliveryMethodPreference: String): retrofit2.Response<Response<CartResponse>> {
        return cartService.fetchCart(orderId, salesChannel, isPrime = isPrime, deliveryMethodPreference = deliveryMethodPreference)
    }

    suspend fun fetchCartBin(orderId: String,salesChannel: String): retrofit2.Response<Response<CartResponse>> {
        return cartService.fetchCartBin(orderId,salesChannel)
    }

    /**
     * Returns the raw Retrofit response, so callers must check isSuccessful and body themselves;
     * updateProducts uses the same endpoint but unwraps it.
     */
    suspend fun addProduct(cart: AddProductsRequest, requestSource: String):
            retrofit2.Response<Response<CartResponse>> {
        return cartService.addProduct(cart, requestSource = requestSource)
    }

    /**
     * Returns the payload only when the HTTP code is 2xx and a body exists. A 2xx response whose
     * body has a null payload throws IllegalStateException. A non-2xx code or a missing body
     * throws IllegalArgumentException. Exceptions from the call itself, such as network failures,
     * propagate unchanged.
     */
    suspend fun updateProducts(cart: AddProductsRequest, requestSource: String): CartResponse {
        val response = cartService.addProduct(cart, requestSource = requestSource)
        return if (response.isSuccessful && response.body() != null) {
            response.body()?.payload
                ?: throw IllegalStateException("Respuesta vacía del servidor")
        } else {
            throw IllegalArgumentException("Error en la respuesta del servidor")
        }
    }

    suspend fun addCommentToProduct(cart: CriteriaRequest): retrofit2.Response<Response<CartResponse>> {
        return cartService.addCommentToProduct(cart)
    }

    /**
     * requestSource is passed to the service positionally here, unlike addProduct, which names it.
     */
    suspend fun removeProductToCart(cart: AddProductsRequest, requestSource: String): retrofit2.Response<Response<CartResponse>> {
        return cartService.removeProductToCart(cart,requestSource)
    }
    suspend fun removeAllProductToCart(removeAll: RemoveAllProductsRequest): retrofit2.Response<Response<CartResponse>> {
        return cartService.removeAllProductToCart(removeAll)
    }

    suspend fun getDeliveryType(item: DeliveryTypeRequest ): retrofit2.Response<Response<DeliveryTypeResponse>> {
        return cartService.getDeliveryType(item)
    }


    /**
     * This and the other non-suspend methods return a Single from the service, so callers receive
     * the result through an RxJava subscription rather than a coroutine.
     */
    fun getBags(salesChannel : String): Single<Response<BagItem>> {
        return cartService.getBags(salesChannel)
    }

    fun redeemDiscountCoupon(discountCouponRequest: DiscountCouponRequest): Single<Response<CartResponse>> {
        return cartService.redeemDiscountCoupon(discountCouponRequest)
    }

    fun deleteDiscountCoupon(discountCouponRequest: DiscountCouponRequest): Single<Response<CartResponse>> {
        return cartService.deleteDiscountCoupon(discountCouponRequest)
    }

    suspend fun senGiftRequest(giftRequest: GiftRequest): retrofit2.Response<Response<Any>>{
        return cartService.sendGift(giftRequest)
    }

    fun getCertificates(ean: String): Single<Response<CertificatesResponse>> {
        return cartService.getCertificates(ean)
    }

    fun getProductDetail(productId: String, salesChannel: String): Single<Response<Product>> {
        return cartService.getProductDetail(productId,salesChannel)
    }

    fun deliveryPromise(deliveryPromiseRequest: DeliveryPromiseRequest) : Single<Response<DeliveryPromiseResponse>>{
        return cartService.deliveryPromise(deliveryPromiseRequest)
    }

    fun retrieveProductByName(searchText: String): Single<Response<Product>>{
        return cartService.retrieveProductByName(searchText)
    }

    /**
     * Starts with all maps null and both flags false. StateFlow skips a new value that equals the
     * current one, and the maps are mutable, so changing a map in place does not notify
     * collectors; only assigning a new, unequal SynchronizationUiState does.
     */
    val synchronizationCartFlow = MutableStateFlow<SynchronizationUiState>(
        SynchronizationUiState())
}
