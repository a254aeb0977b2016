/*
 * Exposes product listing, filter, category search, deep-link and promotional-event requests
 * through one injected class that forwards each call to one of two Retrofit service interfaces.
 * Most methods return RxJava Single streams. getProductsHome instead suspends and returns the raw
 * Retrofit response, so its HTTP status stays visible to the caller. The repository keeps no state
 * of its own. Its work is limited to reordering arguments, filling in fixed flags the callers
 * never choose, and turning an empty collection id into an absent query parameter.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Multifilters
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEventResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Both services are supplied by dependency injection, and the class holds no other fields, so each
 * call is independent of the others.
 */
class ProductsRepository @Inject constructor(
    private val productsService: ProductsService,
    private val promotionalEventsService: PromotionalEventsService
) {

    /**
     * Forwards every argument in the same order to the filters endpoint; only collectionId is
     * adapted before sending.
     */
    fun getProducts(
        limit: Int,
        offset: Int,
        salesChannel: String,
        productClusterId: String,
        categoriesIds: String,
        order: String,
        brands: String,
        specifications: String,
        collectionId: String
    ): Single<Response<ProductsResponse>> {
        return productsService.getProducts(
            limit,
            offset,
            salesChannel,
            productClusterId,
            categoriesIds,
            order,
            brands,
            specifications,
            // An empty collection id leaves the query parameter out
            collectionId.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Callers pass versionBranch last, but the service takes it first because it fills the leading
     * path segment, so the order is rearranged here.
     */
    fun getFilterFieldsSearch(
        salesChannel: String,
        productClusterId: String,
        multifilters: Multifilters,
        versionBranch: String
    ): Single<Response<FilterFieldsResponse>> {
        return productsService.getFilterFieldsSearch(
            versionBranch,
            salesChannel,
            productClusterId,
            multifilters
        )
    }

    /**
     * Queries the same categoriesBySearch path as getCategoriesBySearch, but filters by product
     * cluster instead of by free text.
     */
    fun getFilterFieldsBubbleCollections(
        productClusterId: String,
        versionBranch: String
    ): Single<Response<FilterCollectionsResponse>> {
        return productsService.getFilterBubbleCollection(
            versionBranch,
            productClusterId
        )
    }

    /**
     * Leaves onlyTcenco and productClusterId to the service defaults, so offers are always
     * requested with onlyTcenco set to false.
     */
    fun getOffers(
        limit: Int, offset: Int, salesChannel: String
    ): Single<Response<ProductsResponse>> {
        return productsService.getOffers(
            limit, offset, salesChannel
        )
    }

    /**
     * Uses the same byDeals endpoint as getOffers, with onlyTcenco fixed to false and the caller's
     * cluster, order, brand and specification filters added.
     */
    fun getBannerProducts(
        limit: Int,
        offset: Int,
        salesChannel: String,
        productClusterId: String,
        order: String,
        brands: String,
        specifications: String
    ): Single<Response<ProductsResponse>> {
        return productsService.getBannerProducts(
            limit,
            offset,
            salesChannel,
            false,
            productClusterId,
            order,
            brands,
            specifications
        )
    }

    /**
     * Adds categoriesIds to the getBannerProducts query; onlyTcenco is again fixed to false.
     */
    fun getBannerProductsCollection(
        limit: Int,
        offset: Int,
        salesChannel: String,
        productClusterId: String,
        order: String,
        brands: String,
        specifications: String,
        categoriesIds: String
    ): Single<Response<ProductsResponse>> {
        return productsService.getBannerProductsCollection(
            limit,
            offset,
            salesChannel,
            false,
            productClusterId,
            order,
            brands,
            specifications,
            categoriesIds
        )
    }

    /**
     * The service annotates categoriesIds as the collectionId query parameter, so the value
     * reaches the server under that name. It must be called from a coroutine.
     */
    suspend fun getProductsHome(
        limit: Int,
        offset: Int,
        salesChannel: String,
        categoriesIds: String,
        order: String,
        brands: String,
        specifications: String
    ): retrofit2.Response<Response<ProductsResponse>> {
        return productsService.getProductsHome(
            limit,
            offset,
            salesChannel,
            categoriesIds,
            order,
            brands,
            specifications,
        )
    }

    /**
     * Takes salesChannel as an Int, unlike the String the other methods use, and moves
     * versionBranch to the front for the path.
     */
    fun getCategoriesBySearch(
        salesChannel: Int,
        fullText: String,
        versionBranch: String
    ): Single<Response<FilterCollectionsResponse>> {
        return productsService.getCategoriesBySearch(
            versionBranch,
            salesChannel,
            fullText
        )
    }

    /**
     * Sends flag and token unchanged as the flag and Authorization headers of the publish request.
     */
    suspend fun promotionalEvent(
        body: PromotionalEvents,
        flag: String,
        token: String
    ): Single<retrofit2.Response<PromotionalEventResponse>> {
        return promotionalEventsService.setPromotionalEvents(
            body, flag, token
        )
    }

    /**
     * Sends only limit, offset and the search URL, with no sales channel or filters.
     */
    fun getProductsDeepLink(
        limit: Int,
        offset: Int,
        searchUrl: String
    ): Single<Response<ProductsResponse>> {
        return productsService.getProductsDeepLink(
            limit,
            offset,
            searchUrl
        )
    }

}
