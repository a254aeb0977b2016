/*
 * Wraps MyStoresService calls for the My Stores feature by turning plain arguments into the
 * request objects the service expects, then returning whatever the service returns. Store and
 * user-update calls pass straight through. Stock checks build an AvailableQuantityRequest first,
 * and product removal builds an AddProductsRequest first.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository

import com.norvilio.pe.wong.address.model.AvailableQuantityRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService
import com.google.gson.JsonObject
import javax.inject.Inject

class MyStoresRepository @Inject constructor(
    private val myStoresService: MyStoresService
) {

    fun getStores(
        versionBranch: String
    ) = myStoresService.getStores(versionBranch)

    fun updateStore(request: JsonObject) = myStoresService.userUpdate(request)

    fun fetchCart(orderId: String, salesChannel: String, isPrime: Boolean) =
        myStoresService.fetchCart(orderId, salesChannel, isPrime = isPrime)


    fun availableItems(salesChannel: String, skuItems: List<String>) =
        myStoresService.availableQuantity(AvailableQuantityRequest(salesChannel, skuItems))

    /**
     * Removal reuses AddProductsRequest with its arguments placed by position: isPrime follows the
     * delivery preference and a fixed false comes last. requestSource goes to the service as a
     * separate argument.
     */
    fun deleCartProducts(
        salesChannel: String,
        orderId: String,
        document: String?,
        skuItems: List<CartProductRequest>,
        deliveryMethodPreferece: String,
        requestSource: String,
        isPrime: Boolean
    ) = myStoresService.removeProductToCart(
        AddProductsRequest(orderId, salesChannel, document, skuItems, deliveryMethodPreferece,isPrime, false),requestSource
    )

}
