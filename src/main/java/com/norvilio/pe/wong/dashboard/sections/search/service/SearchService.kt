/*
 * Declares the Retrofit endpoints for product search, shopping-cart changes and search filters.
 * Suspend methods return retrofit2.Response wrappers and leave status checks to the caller, while
 * Single methods deliver only the decoded body. Most paths start with a fixed v2 segment, but the
 * two category endpoints take their first segment from versionBranch.
 */
package com.norvilio.pe.wong.dashboard.sections.search.service

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.FiltersCategories
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    /**
     * Brand and specifications go in the URL query, while the search criteria go in the JSON
     * request body.
     */
    @Suppress("LongParameterList")
    @POST("v2/pe/metro/products/multipleSearch?")
    suspend fun multipleSearch(
        @Body body: MultipleSearchRequest,
        @Query("brand") brand: String,
        @Query("specifications") specifications: String
    ): Response<com.norvilio.pe.wong.core.service.Response<List<SearchResult>>>

    /**
     * When a caller leaves out platform or appVersion, Kotlin fills in "android" and "1128" before
     * Retrofit builds the URL, so requests from SearchRepository carry both.
     */
    @PUT("v2/pe/metro/shoppingcarts/addV4")
    suspend fun addProduct(
        @Body cart: AddProductsRequest,
        @Query("platform") platform: String = "android",
        @Query("requestSource") requestSource: String,
        @Query("appVersion") appVersion: String = "1128"
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/shoppingcarts/removeItemV3", hasBody = true)
    suspend fun removeProductToCart(
        @Body cart: AddProductsRequest,
        @Query("requestSource") requestSource: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>>

    /**
     * Uses the same method, path and parameters as addProduct, so the request alone does not tell
     * the server whether this is an update or an add.
     */
    @PUT("v2/pe/metro/shoppingcarts/addV4")
    suspend fun updateProduct(
        @Body cart: AddProductsRequest,
        @Query("platform") platform: String = "android",
        @Query("requestSource") requestSource: String,
        @Query("appVersion") appVersion: String = "1128"
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>>

    /**
     * The skuId argument is sent under the ean query key.
     */
    @GET("v2/pe/metro/products/ean")
    fun productDetail(
        @Query("ean") skuId: String,
        @Query("salesChannel") salesChannel: String
    ): Single<com.norvilio.pe.wong.core.service.Response<Product>>

    /**
     * versionBranch replaces the whole first path segment, so a value of v2 gives
     * v2/pe/metro/categories/categoriesBySearch.
     */
    @GET("{versionBranch}/pe/metro/categories/categoriesBySearch?")
    fun getCategoriesBySearch(
        @Path("versionBranch") versionBranch: String,
        @Query("salesChannel") salesChannel: String,
        @Query("fullText") fullText: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterCollectionsResponse>>

    /**
     * Sends a POST with a FiltersCategories body, and versionBranch fills the path as in
     * getCategoriesBySearch.
     */
    @POST("{versionBranch}/pe/metro/categories/filterFieldsBySearch?")
    fun getFiltersBySearch(
        @Path("versionBranch") versionBranch: String,
        @Body body: FiltersCategories,
        @Query("salesChannel") salesChannel: String,
        @Query("fullText") fullText: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterFieldsResponse>>

}
