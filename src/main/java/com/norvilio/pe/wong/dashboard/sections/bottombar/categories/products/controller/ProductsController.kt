/*
 * Passes product, filter, offer, banner, deep-link and promotional-event requests through to
 * ProductsRepository and returns the repository's result unchanged. It keeps no state besides the
 * injected repository, so its methods can be called in any order. Most methods return an RxJava
 * Single that wraps the app's Response type. getProductsHome is a suspend function that returns
 * the Retrofit response directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Multifilters
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEventResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.PromotionalEvents
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Dagger builds this through its constructor, so it can be injected wherever a ProductsRepository
 * binding exists.
 */
class ProductsController @Inject constructor(private val productsRepository: ProductsRepository) {

    /**
     * String filters such as categoriesIds, brands and specifications are passed on as given.
     * Nothing here splits or checks them, so their format is whatever the repository expects.
     */
    fun getProducts(limit: Int, offset: Int, salesChannel: String, productClusterId: String, categoriesIds: String,
                    order: String, brands: String, specifications: String, regionId: String, collectionId: String): Single<Response<ProductsResponse>> {
        return  productsRepository.getProducts(limit, offset, salesChannel, productClusterId, categoriesIds,
            order, brands, specifications, collectionId)
    }

    /**
     * The Multifilters object and versionBranch reach the repository unchanged and select the
     * filter fields for a search within the given cluster.
     */
    fun getFilterFieldsSearch(salesChannel: String, productClusterId: String, multifilters: Multifilters, versionBranch: String): Single<Response<FilterFieldsResponse>> {
        return productsRepository.getFilterFieldsSearch(salesChannel, productClusterId, multifilters, versionBranch)
    }

    /**
     * Needs only the cluster id and version branch, unlike the search variant, which also takes a
     * sales channel and filters.
     */
    fun getFilterFieldsBubbleCollections(productClusterId: String, versionBranch: String): Single<Response<FilterCollectionsResponse>> {
        return productsRepository.getFilterFieldsBubbleCollections(productClusterId, versionBranch)
    }

    fun getOffers(limit: Int, offset: Int, salesChannel: String, regionId: String): Single<Response<ProductsResponse>> {
        return productsRepository.getOffers(limit, offset, salesChannel)
    }

    /**
     * Takes the same paging and filter arguments as getProducts but no categories or collection.
     * getBannerProductsCollection adds categoriesIds back.
     */
    fun getBannerProducts(limit: Int, offset: Int, salesChannel: String, productClusterId: String, order: String, brands: String, specifications: String): Single<Response<ProductsResponse>> {
        return  productsRepository.getBannerProducts(limit, offset, salesChannel, productClusterId,
            order, brands, specifications)
    }

    fun getBannerProductsCollection(limit: Int, offset: Int, salesChannel: String, productClusterId: String, order: String, brands: String, specifications: String, categoriesIds: String): Single<Response<ProductsResponse>> {
        return  productsRepository.getBannerProductsCollection(limit, offset, salesChannel, productClusterId,
            order, brands, specifications, categoriesIds)
    }

    /**
     * Being suspend, this must be called from a coroutine. The outer retrofit2.Response carries
     * the HTTP status, and the app's Response sits inside its body.
     */
    suspend fun getProductsHome(limit: Int, offset: Int, salesChannel: String, categoriesIds: String, order: String, brands: String, specifications: String): retrofit2.Response<Response<ProductsResponse>>{
        return  productsRepository.getProductsHome(limit, offset, salesChannel, categoriesIds,
            order, brands, specifications)
    }

    /**
     * Sends the body together with the flag and token, and hands back a Single that wraps the raw
     * Retrofit response, so the caller reads the HTTP status from it.
     */
    suspend fun promotionalEvent(body: PromotionalEvents, flag: String, token: String) : Single<retrofit2.Response<PromotionalEventResponse>>{
        return productsRepository.promotionalEvent(body, flag, token)
    }

    /**
     * Takes a ready-made search URL instead of separate filter fields, and uses only limit and
     * offset for paging.
     */
    fun getProductsDeepLink(limit: Int, offset: Int, searchUrl: String): Single<Response<ProductsResponse>> {
        return  productsRepository.getProductsDeepLink(limit, offset, searchUrl)
    }
}
