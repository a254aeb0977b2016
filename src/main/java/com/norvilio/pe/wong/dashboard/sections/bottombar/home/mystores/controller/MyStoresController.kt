/*
 * Gives the view model one entry point to MyStoresRepository for changing the user's store,
 * reading a cart, checking stock for SKUs and removing products from a cart. Each method forwards
 * its arguments and returns the repository's result unchanged, so subscription and threading are
 * left to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

/**
 * Dagger builds this through the injected constructor, and it holds no state beyond the repository
 * reference.
 */
class MyStoresController @Inject constructor(private val myStoresRepository: MyStoresRepository) {

    fun updateStore(request: JsonObject) = myStoresRepository.updateStore(request)

    fun fetchCart(orderId: String, salesChannel: String, isPrime: Boolean) = myStoresRepository.fetchCart(orderId, salesChannel, isPrime)

    fun availableItems(salesChannel: String, skuItems: List<String>, regionId: String) =
        myStoresRepository.availableItems(salesChannel, skuItems)

    /**
     * Returns the repository's Single as is, and a null document is passed through without any
     * check.
     */
    fun deleCartProducts(
        salesChannel: String,
        orderId: String,
        document: String?,
        skuItems: List<CartProductRequest>,
        deliveryMethodPreference: String,
        requestSource: String,
        isPrime: Boolean
    ): Single<Response<CartResponse>> = myStoresRepository.deleCartProducts(
        salesChannel,
        orderId,
        document,
        skuItems,
        deliveryMethodPreference,
        requestSource,
        isPrime
    )

}
