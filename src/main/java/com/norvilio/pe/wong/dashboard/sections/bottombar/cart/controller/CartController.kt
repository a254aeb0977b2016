/*
 * Connects cart screens to CartRepository without adding logic of its own. Each method either
 * forwards its arguments as they are or first packs them into a request object, then returns the
 * repository's result unchanged. Product lookups, certificates, bags, coupons, delivery promise
 * and name search return RxJava Singles. Fetching and changing the cart, comments, delivery type
 * and gifts are suspend functions that return the raw Retrofit response. The only state is the
 * injected repository, and no call order is enforced.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller

import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.BagItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CriteriaRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CriterionItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DiscountCouponRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.SkuItemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.CertificatesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.RemoveAllProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

import io.reactivex.Single

import javax.inject.Inject

class CartController @Inject constructor(
        private val cartRepository: CartRepository) {

    /**
     * Looks up by SKU id. getProductDetail below takes a product id instead and calls a different
     * repository method.
     */
    fun productDetail(skuId: String, salesChannel:String): Single<Response<Product>> {
        return cartRepository.productDetail(skuId, salesChannel)
    }

    fun getCertificates(ean: String, regionId: String): Single<Response<CertificatesResponse>> {
        return cartRepository.getCertificates(ean)
    }

    fun getProductDetail(productId: String, salesChannel: String): Single<Response<Product>> {
        return cartRepository.getProductDetail(productId, salesChannel)
    }

    /**
     * The result is the HTTP-level Retrofit response, so callers must check isSuccessful and
     * handle a body that can be null before reading the wrapped CartResponse.
     */
    suspend fun fetchCart(orderId: String,
                          salesChannel: String,
                          isPrime: Boolean, deliveryMethodPreference: String): retrofit2.Response<Response<CartResponse>> {
        return cartRepository.fetchCart(orderId, salesChannel, isPrime, deliveryMethodPreference)
    }

    /**
     * Same result shape as fetchCart, but only the order id and sales channel are sent, with no
     * prime flag or delivery preference.
     */
    suspend fun fetchCartBin(orderId: String,
                          salesChannel: String): retrofit2.Response<Response<CartResponse>> {
        return cartRepository.fetchCartBin(orderId, salesChannel)
    }

    suspend fun addProduct(orderId: String, salesChannel: String, document: String?,
                     products: List<CartProductRequest>, deliveryMethodPreferences: String, requestSource: String,
                     isPrime: Boolean): retrofit2.Response<Response<CartResponse>> {
        // requestSource is not part of the body and goes to the repository separately. In the
        // body, isPrime comes right after the delivery preference. The last argument is fixed to
        // false, while removeProductToCart passes isSampling in that slot.
        val body = AddProductsRequest(orderId, salesChannel, document, products, deliveryMethodPreferences, isPrime, false)
        return cartRepository.addProduct(body, requestSource)
    }

    suspend fun addCommentToProduct(orderId: String,
                                    salesChannel: String,
                                    substituteType: Int,
                                    skuData: List<CriterionItem>): retrofit2.Response<Response<CartResponse>> {
        // Sends the substitution type and the per-SKU criterion items together with the order and
        // sales channel in one CriteriaRequest.
        val criteriaRequest = CriteriaRequest(orderId, salesChannel, substituteType, skuData)
        return cartRepository.addCommentToProduct(criteriaRequest)
    }

    /**
     * Uses the same AddProductsRequest body as addProduct, so the repository call chosen is what
     * makes this a removal. isSampling defaults to false, which gives the same body addProduct
     * would build.
     */
    suspend fun removeProductToCart(orderId: String, salesChannel: String, document: String?,
                                    products: List<CartProductRequest>, deliveryMethodPreferences: String, requestSource: String,
                                    isPrime: Boolean, isSampling: Boolean = false): retrofit2.Response<Response<CartResponse>> {
        val body = AddProductsRequest(orderId, salesChannel, document, products, deliveryMethodPreferences, isPrime, isSampling)
        return cartRepository.removeProductToCart(body, requestSource)
    }

    suspend fun removeAllProductToCart(orderId: String,
                                       salesChannel: String): retrofit2.Response<Response<CartResponse>> {
        // Only the order id and sales channel are needed to empty the whole cart.
        return cartRepository.removeAllProductToCart(RemoveAllProductsRequest(orderId, salesChannel))
    }

    suspend fun getDeliveryType(item: DeliveryTypeRequest): retrofit2.Response<Response<DeliveryTypeResponse>> {
        return cartRepository.getDeliveryType(item)
    }

    fun getBags(salesChannel: String, regionId: String): Single<Response<BagItem>> {
        return cartRepository.getBags(salesChannel)
    }

    fun redeemDiscountCoupon(orderId: String, salesChannel: String,
                             coupon: String, method: String,
                             isPrime: Boolean): Single<Response<CartResponse>> {
        // Redeem and delete build the same DiscountCouponRequest from the same five values. Only
        // the repository method called tells them apart.
        return cartRepository.redeemDiscountCoupon(
                DiscountCouponRequest(orderId, salesChannel, coupon, method, isPrime))
    }

    fun deleteDiscountCoupon(orderId: String, salesChannel: String,
                             coupon: String, method: String,
                             isPrime: Boolean): Single<Response<CartResponse>> {
        return cartRepository.deleteDiscountCoupon(
                DiscountCouponRequest(orderId, salesChannel, coupon, method, isPrime))
    }

    suspend fun sendGiftRequest(giftRequest: GiftRequest): retrofit2.Response<Response<Any>> {
        // The wrapped payload is typed Any, so callers get no typed result and usually rely on the
        // HTTP status.
        return cartRepository.senGiftRequest(giftRequest)
    }

    fun deliveryPromise(deliveryType: String, geoCoordinates: GeoCoordinates, isPrime:Boolean, skus: List<SkuItemRequest>):
            Single<Response<DeliveryPromiseResponse>> {

        // The coordinates, prime flag and SKU list all go into one request. An empty skus list is
        // passed through unchanged.
        val request = DeliveryPromiseRequest(deliveryType, geoCoordinates, isPrime, skus)

        return cartRepository.deliveryPromise(request)
    }

    fun retrieveProductByName(searchText: String): Single<Response<Product>> {
        return cartRepository.retrieveProductByName(searchText)
    }
}
