/*
 * Declares the Retrofit endpoints for product lists, deal and banner products, home products,
 * deep-link lookups, and category and filter searches. Paths are relative to the base URL of the
 * Retrofit instance that builds the interface. Some paths fix the v2 prefix, while others take it
 * from a versionBranch path segment. Every method except getProductsHome returns an RxJava Single
 * and so needs an RxJava call adapter. getProductsHome suspends and returns retrofit2.Response, so
 * callers see the HTTP status alongside the parsed Response. Retrofit drops null query arguments,
 * and ProductsRepository relies on this for collectionId.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Multifilters
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsService {

    /**
     * collectionId defaults to null, so it is left out of the query unless a value is given.
     */
    @GET("v2/pe/metro/products/filters")
    fun getProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("salesChannel") salesChannel: String,
        @Query("productClusterId") productClusterId: String,
        @Query("categoriesIds") categoriesIds: String,
        @Query("order") order: String,
        @Query("brand") brand: String,
        @Query("specifications") specification: String,
        @Query("collectionId") collectionId: String? = null
    ): Single<Response<ProductsResponse>>

    /**
     * versionBranch replaces the first path segment; for example, v2 yields
     * v2/pe/metro/categories/categoriesBySearch.
     */
    @GET("{versionBranch}/pe/metro/categories/categoriesBySearch?")
    fun getCategoriesBySearch(
        @Path("versionBranch")versionBranch: String,
        @Query("salesChannel") salesChannel: Int,
        @Query("fullText") fullText: String
    ): Single<Response<FilterCollectionsResponse>>

    /**
     * Sends multifilters as the request body through the configured converter, while the sales
     * channel and cluster stay in the query string.
     */
    @POST("{versionBranch}/pe/metro/categories/filterFieldsBySearch")
    fun getFilterFieldsSearch(
        @Path("versionBranch")versionBranch: String,
        @Query("salesChannel") salesChannel: String,
        @Query("productClusterId") productClusterid: String,
        @Body multifilters: Multifilters,
    ): Single<Response<FilterFieldsResponse>>

    /**
     * Same path as getCategoriesBySearch, but queried by productClusterId only.
     */
    @GET("{versionBranch}/pe/metro/categories/categoriesBySearch")
    fun getFilterBubbleCollection(
        @Path("versionBranch")versionBranch: String,
        @Query("productClusterId") productClusterid: String
    ): Single<Response<FilterCollectionsResponse>>

    /**
     * Three methods share this byDeals path and differ only in which query parameters they send.
     */
    @GET("v2/pe/metro/products/byDeals")
    fun getOffers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("salesChannel") salesChannel: String,
        @Query("onlyTcenco") olnyTcenco: Boolean = false,
        @Query("productClusterId") productClusterId: String = ""
    ): Single<Response<ProductsResponse>>

    /**
     * onlyTcenco has no default here, so callers must pass it explicitly.
     */
    @GET("v2/pe/metro/products/byDeals")
    fun getBannerProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("salesChannel") salesChannel: String,
        @Query("onlyTcenco") olnyTcenco: Boolean,
        @Query("productClusterId") productClusterId: String,
        @Query("order") order: String,
        @Query("brand") brand: String,
        @Query("specifications") specification: String,
    ): Single<Response<ProductsResponse>>

    @GET("v2/pe/metro/products/byDeals")
    fun getBannerProductsCollection(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("salesChannel") salesChannel: String,
        @Query("onlyTcenco") olnyTcenco: Boolean,
        @Query("productClusterId") productClusterId: String,
        @Query("order") order: String,
        @Query("brand") brand: String,
        @Query("specifications") specification: String,
        @Query("categoriesIds") categoriesIds: String,
    ): Single<Response<ProductsResponse>>

    /**
     * searchUrl is sent as an ordinary query value, so Retrofit percent-encodes its reserved
     * characters.
     */
    @GET("v2/pe/metro/products/deeplinkUrl")
    fun getProductsDeepLink(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("searchUrl") searchUrl: String
    ): Single<Response<ProductsResponse>>

    /**
     * The categoriesIds parameter is sent under the collectionId query name.
     */
    @GET("v2/pe/metro/products/homeProducts")
    suspend fun getProductsHome(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("salesChannel") salesChannel: String,
        @Query("collectionId") categoriesIds: String,
        @Query("order") order: String,
        @Query("brand") brand: String,
        @Query("specifications") specification: String,
    ): retrofit2.Response<Response<ProductsResponse>>

}
