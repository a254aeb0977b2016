/*
 * Declares the Retrofit HTTP API behind the cart screen: looking up products, adding and removing
 * cart items, fetching the cart, delivery options, certificates, bags, discount coupons and gift
 * options. Paths are relative, so they resolve against the base URL of whichever Retrofit instance
 * creates the implementation. Two call styles are mixed. The RxJava Single methods run only when
 * subscribed and report non-2xx statuses as errors. The suspend methods return retrofit2.Response,
 * so the caller must check isSuccessful and read body() itself. Every payload is wrapped in the
 * core BaseResponse type.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.BagItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CriteriaRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DiscountCouponRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.CertificatesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.RemoveAllProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.core.service.Response as BaseResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartService {
    /**
     * searchText is appended as a URL-encoded query parameter, and the reply holds one Product
     * rather than a list.
     */
    @GET("v2/pe/metro/products/deeplink?")
    fun retrieveProductByName(@Query("searchText") fullText: String) :
        Single<BaseResponse<Product>>

    /**
     * Keys the lookup on a SKU, while getProductDetail keys on a productId against another path;
     * both need the sales channel.
     */
    @GET("v2/pe/metro/products/sku")
    fun productDetail(@Query("skuId") skuId: String,
                      @Query("salesChannel") salesChannel: String) :
            Single<BaseResponse<Product>>

    /**
     * Sends the serialized AddProductsRequest as the PUT body. Because the defaulted platform
     * comes before requestSource, a call that leaves platform out has to pass requestSource by
     * name. appVersion falls back to its fixed default string.
     */
    @PUT("v2/pe/metro/shoppingcarts/addV4")
    suspend fun addProduct(@Body cart: AddProductsRequest,
                                            @Query("platform") platform: String = "android",
                                            @Query("requestSource") requestSource: String,
                                           @Query("appVersion") appVersion: String = "1128"
    ): Response<BaseResponse<CartResponse>>

    @POST("v2/pe/metro/products/deliveryMethods")
    suspend fun getDeliveryType(@Body request: DeliveryTypeRequest) : Response<BaseResponse<DeliveryTypeResponse>>

    @GET("v2/pe/metro/products")
    fun getProductDetail(
        @Query("productId") productId: String,
        @Query("salesChannel") salesChannel: String
    ): Single<BaseResponse<Product>>

    /**
     * orderId and isPrime go as HTTP headers and everything else as query parameters, with the
     * Boolean sent as "true" or "false". deliveryMethodPreference follows the defaulted
     * parameters, so it has to be named unless platform and appVersion are given.
     */
    @GET("v2/pe/metro/shoppingcarts/fetchCartV2")
    suspend fun fetchCart(
        @Header("orderId") orderId: String,
        @Query("salesChannel") salesChannel: String,
        @Query("platform") platform: String = "android",
        @Header("isPrime") isPrime: Boolean,
        @Query("appVersion") appVersion: String = "1128",
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
    ): Response<BaseResponse<CartResponse>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/shoppingcarts/removeItemV3", hasBody = true)
    suspend fun removeProductToCart(
        @Body cart: AddProductsRequest,
        @Query("requestSource") requestSource: String
    ): Response<BaseResponse<CartResponse>>

    /**
     * Same DELETE-with-body form, but with no headers or query, so everything the server receives
     * is inside RemoveAllProductsRequest.
     */
    @HTTP(method = "DELETE", path = "v2/pe/metro/shoppingcarts/removeAllItemsV3", hasBody = true)
    suspend fun removeAllProductToCart(
        @Body removeAll: RemoveAllProductsRequest
    ): Response<BaseResponse<CartResponse>>

    @POST("v2/pe/metro/shoppingcarts/submitSustitutionCriteriaV2")
    suspend fun addCommentToProduct(
        @Body cart: CriteriaRequest
    ): Response<BaseResponse<CartResponse>>

    @POST("v2/pe/metro/shoppingcarts/deliveryPromise")
    fun deliveryPromise(@Body request: DeliveryPromiseRequest) : Single<BaseResponse<DeliveryPromiseResponse>>

    /**
     * The eans string fills the single {eans} path segment and is URL-encoded there, so any list
     * must be joined into this one string before the call.
     */
    @GET("v2/pe/metro/products/ots/{eans}")
    fun getCertificates(@Path("eans") eans: String): Single<BaseResponse<CertificatesResponse>>

    /**
     * Uses the same orderId header and salesChannel query as fetchCart, but sends no platform,
     * appVersion, isPrime or delivery preference.
     */
    @GET("v2/pe/metro/shoppingcarts/fetchCartTCenco")
    suspend fun fetchCartBin(
        @Header("orderId") orderId: String,
        @Query("salesChannel") salesChannel: String
    ): Response<BaseResponse<CartResponse>>

    @GET("v2/pe/metro/products/getBags")
    fun getBags(@Query("salesChannel") salesChannel : String): Single<BaseResponse<BagItem>>

    /**
     * Redeeming and deleting a coupon share DiscountCouponRequest, and both answer with the
     * updated cart.
     */
    @POST("v2/pe/metro/shoppingcarts/redeemDiscountCouponV2")
    fun redeemDiscountCoupon(@Body request: DiscountCouponRequest) : Single<BaseResponse<CartResponse>>

    /**
     * The payload type is Any, so the body is not mapped to a model and the caller gets no typed
     * result.
     */
    @POST("v2/pe/metro/shoppingcarts/saveGiftOption")
    suspend fun sendGift(
        @Body body: GiftRequest,
    ) : Response<BaseResponse<Any>>

    @POST("v2/pe/metro/shoppingcarts/deleteDiscountCouponV2")
    fun deleteDiscountCoupon(@Body request: DiscountCouponRequest) : Single<BaseResponse<CartResponse>>
}
