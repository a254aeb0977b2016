/*
 * Forwards search, cart, product-detail and filter requests to SearchRepository. The cart calls
 * bundle their arguments into one AddProductsRequest, with requestSource passed beside it. Search
 * and cart calls suspend and return a Retrofit Response that wraps the app's own Response type.
 * Product detail, categories and filters return an RxJava Single instead.
 */
package com.norvilio.pe.wong.dashboard.sections.search.controller

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterCollectionsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.FiltersCategories
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class SearchController @Inject constructor(
    private val searchRepository: SearchRepository
) {
    /**
     * Callers unwrap two layers: first the Retrofit Response, then the app's Response holding the
     * list of SearchResult.
     */
    suspend fun multipleSearch(
        request: MultipleSearchRequest,
        brand: String,
        specification: String
    ): Response<com.norvilio.pe.wong.core.service.Response<List<SearchResult>>> {
        // Brand and specification are forwarded unchanged.
        return searchRepository.multipleSearch(request, brand, specification)
    }

    suspend fun addProduct(
        orderId: String,
        salesChannel: String,
        document: String?,
        products: List<CartProductRequest>,
        deliveryMethodPreference: String,
        requestSource: String,
        isPrime: Boolean
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        // AddProductsRequest is built by position, so the order matters: isPrime goes in the
        // second-to-last slot and the last argument is always false here. requestSource stays
        // outside the request body.
        return searchRepository.addProduct(
            AddProductsRequest(
                orderId, salesChannel, document, products, deliveryMethodPreference, isPrime, false
            ), requestSource
        )
    }

    suspend fun updateProduct(
        orderId: String,
        salesChannel: String,
        document: String?,
        products: List<CartProductRequest>,
        deliveryMethodPreference: String,
        requestSource: String,
        isPrime: Boolean
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        // Builds the same request as addProduct, and only the repository method differs.
        return searchRepository.updateProduct(
            AddProductsRequest(
                orderId, salesChannel, document, products, deliveryMethodPreference, isPrime, false
            ), requestSource
        )
    }

    suspend fun removeProductToCart(
        orderId: String,
        salesChannel: String,
        document: String?,
        products: List<CartProductRequest>,
        deliveryMethodPreference: String,
        requestSource: String,
        isPrime: Boolean
    ): Response<com.norvilio.pe.wong.core.service.Response<CartResponse>> {
        // Builds the same request again for removal, and the final flag is again false.
        return searchRepository.removeProductToCart(
            AddProductsRequest(
                orderId, salesChannel, document, products, deliveryMethodPreference, isPrime, false
            ), requestSource
        )
    }

    /**
     * Returns a Single rather than suspending, so the caller chooses when to subscribe and on
     * which scheduler.
     */
    fun productDetail(
        skuId: String,
        salesChannel: String,
        regionId: String
    ): Single<com.norvilio.pe.wong.core.service.Response<Product>> {
        return searchRepository.productDetail(skuId, salesChannel)
    }

    fun getCategoriesBySearch(
        salesChannel: String,
        fullText: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterCollectionsResponse>> {
        // Passes salesChannel, fullText and versionBranch in the same order as the parameters.
        return searchRepository.getCategoriesBySearch(salesChannel, fullText, versionBranch)
    }

    fun getFiltersBysearch(
        filtersCategories: FiltersCategories,
        salesChannel: String,
        fullText: String,
        versionBranch: String
    ): Single<com.norvilio.pe.wong.core.service.Response<FilterFieldsResponse>> {
        // Sends filtersCategories ahead of the same three values that getCategoriesBySearch uses.
        return searchRepository.getFiltersBySearch(
            filtersCategories,
            salesChannel,
            fullText,
            versionBranch
        )
    }
}
