/*
 * Forwards search, cart and product-detail requests to the Retrofit SearchService and adds no
 * logic of its own. The cart and multiple-search calls are suspend functions that return the raw
 * Retrofit Response, so callers can see the HTTP status themselves. The product-detail and filter
 * calls return RxJava Singles, and no request is made until a caller subscribes.
 */
package com.norvilio.pe.wong.dashboard.sections.search.repository

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.FiltersCategories
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class SearchRepository @Inject constructor(
    private val searchService: SearchService
) {

    /**
     * The specification argument is sent as the service's specifications query parameter.
     */
    suspend fun multipleSearch(
        request: MultipleSearchRequest,
        brand: String,
        specification: String
    ): Response<com.norvilio.pe.wong.core.service.Response<List<SearchResult>>> {
        return searchService.multipleSearch(request, brand, specification)
    }

    /**
     * Platform and appVersion are not passed, so the service's default values go out with each
     * request.
     */
    suspend fun addProduct(
        cart: AddProductsRequest,
        requestSource: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        return searchService.addProduct(
            cart = cart,
            requestSource = requestSource
        )
    }
    /**
     * Calls the same PUT endpoint as addProduct with the same arguments, so at this layer the two
     * differ only by name.
     */
    suspend fun updateProduct(
        cart: AddProductsRequest,
        requestSource: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        return searchService.updateProduct(
            cart = cart,
            requestSource = requestSource
        )
    }

    /**
     * Sends an HTTP DELETE that carries the cart as its body.
     */
    suspend fun removeProductToCart(
        cart: AddProductsRequest,
        requestSource: String
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        return searchService.removeProductToCart(
            cart = cart,
            requestSource = requestSource
        )
    }

    fun productDetail(
        skuId: String,
        salesChannel: String
    ): Single<com.norvilio.pe.wong.core.service.Response<Product>> {
        return searchService.productDetail(skuId, salesChannel)
    }

    /**
     * Named arguments matter here because the service declares versionBranch first. Passing the
     * values by position would put the sales channel into the URL path.
     */
    fun getCategoriesBySearch(
        salesChannel: String,
        fullText: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterCollectionsResponse>> {
        return searchService.getCategoriesBySearch(
            salesChannel = salesChannel,
            fullText = fullText,
            versionBranch = versionBranch
        )
    }

    /**
     * The filtersCategories object becomes the POST body. The other three values are sent as path
     * and query parameters, just as in getCategoriesBySearch.
     */
    fun getFiltersBySearch(
        filtersCategories: FiltersCategories,
        salesChannel: String,
        fullText: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterFieldsResponse>> {
        return searchService.getFiltersBySearch(
            body = filtersCategories,
            salesChannel = salesChannel,
            fullText = fullText,
            versionBranch = versionBranch
        )
    }

}
