/*
 * Loads pages of recommended products for a product cluster, changes the cart, and reports each
 * result to observers through two LiveData streams. It also sends personalization analytics for
 * cart quantity changes. Paging depends on the `offset` field, which `getRecommendedProducts` and
 * `getRecommendedProductsForHome` both read and update. Cart calls run on the IO dispatcher and,
 * on success, replace the cart quantities cached in preferences with the server's cart. The
 * analytics compare each product's chosen quantity with that cache, so they only see a difference
 * while the cache still holds the old quantities.
 */
package com.norvilio.pe.wong.dashboard.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected with the home and cart controllers and with the preference store, which holds the order
 * form ids, sales channel, user token, delivery method and cached cart quantities.
 */
class RecommendedProductsViewModel @Inject constructor(
    private val homeController: HomeController,
    private val cartController: CartController,
    @PreferencesHelper private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Start index of the next page to request; it is set to -1 once the last page has arrived.
     */
    private var offset: Int = 0
    /**
     * Carries paging results, the loading flag, cart add/remove actions and failures, while
     * outcomeRecomendado carries only the home recommendation results and their failures; both are
     * created on first access.
     */
    val outcome by lazy { MutableLiveData<Outcome<ProductsActions>>() }
    val outcomeRecomendado by lazy { MutableLiveData<Outcome<ProductsActions>>() }
    private val maxItemsPerPage = 10

    /**
     * Requests one page at the current offset and stores the next offset for the following call.
     */
    fun getRecommendedProducts(productClusterId: String) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                homeController.getRecommendedProducts(
                    offset, maxItemsPerPage, productClusterId, preferences.salesChannel, ""
                )
            }
            // An unsuccessful response or a missing body emits nothing here except the
            // loading(false) set in finally.
            if (result.isSuccessful && result.body() != null) {
                val response = result.body()
                // Example with 25 results: at offset 0 a page of 10 gives 10 < 25, so offset
                // becomes 10 and the flag is true; at offset 20 a page of 5 gives 25 >= 25, so
                // offset becomes -1 and the flag is false.
                if (offset + response!!.payload.products.size >= response.payload.results) {
                    offset = -1

                    outcome.value = Outcome.success(
                        ProductsActions.OnProductsFound(
                            response.payload,
                            false
                        )
                    )
                } else {
                    // Advances by the page size rather than by the number of products returned.
                    offset += maxItemsPerPage

                    outcome.value = Outcome.success(
                        ProductsActions.OnProductsFound(
                            response.payload,
                            true
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // postValue is applied later on the main thread, while the setValue in finally happens
            // at once, so the failure ends up as the latest value after loading(false).
            outcome.postValue(Outcome.failure(e))
        } finally {
            outcome.value = Outcome.loading(false)
        }
    }


    /**
     * Records one campaign click-through, then checks each product against the cached cart: a
     * higher chosen quantity reports an add, a lower one reports a removal, and an equal one
     * reports nothing. Example: cached 2 and chosen 5 gives an add of 3.
     */
    fun trackPersonalizationCampaignEvents(products: List<Product>){
        EventTrackingPersonalization.trackClickThroughtCampaing(Utils.getCampaignHome())

        products.forEach { product ->
            val quantityDifference = calculateQuantityDifference(product)
            when {
                quantityDifference > 0 -> {
                    processAddProductsAnalyticsTracking(product)
                }
                quantityDifference < 0 -> {
                    processRemoveProductsAnalyticsTracking(product)
                }

            }

        }
    }

    /**
     * Recomputes the difference so it can be called on its own, and reports only a positive one.
     * Campaign products use the home campaign name; other products use their section name. A null
     * ean or section name is sent as an empty string.
     */
    fun processAddProductsAnalyticsTracking(product: Product){
        val quantityDifference = calculateQuantityDifference(product)

        if (quantityDifference > 0) {

            if(product.isFromCampaign) {
                EventTrackingPersonalization.trackAddToCartCampaignUsingLineItem(
                    product.ean?: "",  product.price,
                    quantityDifference, Utils.getNameCampaignHome()
                )
            }else{
                EventTrackingPersonalization.trackAddToCartUsingLineItemFromHome(
                    product.ean?:"",  product.price,
                    quantityDifference, product.sectionName?:""
                )
            }

        }


    }

    /**
     * The negative difference is negated so the reported count is positive: cached 4 and chosen 1
     * gives -3, reported as 3.
     */
    private fun processRemoveProductsAnalyticsTracking(product: Product){
        val quantityDifference = calculateQuantityDifference(product)

        if(quantityDifference < 0) {

            if(product.isFromCampaign){
                EventTrackingPersonalization.trackRemoveFromCampaign(
                    product.ean?:"", product.price, -quantityDifference,
                    Utils.getNameCampaignHome()
                )
            }else{
                EventTrackingPersonalization.trackRemoveFromCartUsingLineItem(
                    product.ean?:"", product.price, -quantityDifference
                )
            }

        }

    }

    /**
     * A null currentQuantity counts as 0, so an unselected product whose cached quantity is 2
     * yields -2 and is treated as a removal. productId is parsed with toInt, which throws if it is
     * not numeric.
     */
    private fun calculateQuantityDifference(product: Product): Int {
        val currentCartQuantity = getCurrentItemCartQuantity(product.productId.toInt())

        val newQuantity = product.currentQuantity?:0

        return newQuantity - currentCartQuantity

    }

    /**
     * Uses the first cached entry with this id; a product that is not in the cache counts as
     * quantity 0.
     */
    private fun getCurrentItemCartQuantity(productId: Int): Int {
        return preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity?:0
    }

    /**
     * Builds one request per product with its quantity as a string. It sends it to orderId when
     * eventId is empty and to eventOrderFormId otherwise, and the user token is decoded once for
     * the document and once for the prime flag.
     */
    fun addProductList(listProduct: List<Product>) = viewModelScope.launch {

        try {
            val list: List<CartProductRequest> = listProduct.map { p ->
                CartProductRequest(
                    p.skuId,
                    p.currentQuantity.toString(),
                    p.sellerId,
                    preferences.bonusPoints,
                    preferences.stickers,
                )
            }

            val result = withContext(Dispatchers.IO) {
                cartController.addProduct(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    decodeUserToken(preferences.user)?.document,
                    list,
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime() == true
                )
            }

            if (result.isSuccessful && result.body() != null) {
                // Starts from the old cache and appends one entry per added product, so the count
                // sent in OnMultipleProductsAdded is the old entries plus the list size,
                // duplicates included. For example, 3 cached plus 2 added gives 5. The list is not
                // written back. A null currentQuantity throws here, and the catch turns that into
                // a failure.
                val itemsQuantity : MutableList<CartItemsQuantity> = preferences.cartItemsQuantity.toMutableList()
                val itemsProductId = ArrayList<Int>()

                    for (i in listProduct) {
                        itemsQuantity.add(
                            CartItemsQuantity(
                                i.productId.toInt(),
                                i.currentQuantity!!,
                                i.availableQuantity
                            )
                        )
                        itemsProductId.add(i.productId.toInt ())
                    }
                // The server's cart becomes the new cache, and a missing availableQuantity is
                // stored as 0.
                preferences.cartItemsQuantity = result.body()?.payload!!.cartItems.map { s ->
                    CartItemsQuantity(s.productId.toInt(), s.quantity, s.availableQuantity?:0)
                }

                outcome.postValue(Outcome.success(
                    ProductsActions.OnMultipleProductsAdded(itemsQuantity.size, itemsProductId)))
            } else {
                // Emits one ProductSuccessWithInternalError per product, carrying the HTTP message
                // and that product's id.
                for (product in listProduct) {
                    outcome.postValue(Outcome.success(
                        ProductsActions.ProductSuccessWithInternalError(result.message(), product.productId.toInt())))
                }
            }

        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }

    }

    /**
     * Always requests from offset 0, yet it compares with and updates the shared offset, so
     * interleaving it with getRecommendedProducts changes the other's paging. Unlike that method,
     * it emits no loading flag, and it posts an explicit failure for a rejected response.
     */
    fun getRecommendedProductsForHome(productClusterId: String) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                homeController.getRecommendedProducts(
                    0, maxItemsPerPage, productClusterId, preferences.salesChannel,""
                )
            }
            if (result.isSuccessful && result.body() != null) {
                val response = result.body()
                if (offset + response!!.payload.products.size >= response.payload.results) {
                    offset = -1
                    outcomeRecomendado.value =
                        Outcome.success(
                            ProductsActions.OnProductsFound(
                                response.payload,
                                false
                            )
                        )
                } else {
                    offset += maxItemsPerPage
                    outcomeRecomendado.value =
                        Outcome.success(
                            ProductsActions.OnProductsFound(
                                response.payload,
                                true
                            )
                        )
                }
            }else{
                outcomeRecomendado.postValue(Outcome.failure(Exception("Response validation failed")))
            }
        } catch (e: Exception) {
            outcomeRecomendado.postValue(Outcome.failure(e))
        }
    }

    /**
     * The removal request takes its quantity from the cached entry for productId rather than from
     * a caller-supplied value.
     */
    fun removeProductToCart(productId: Int, skuId: String, sellerId:String) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                cartController.removeProductToCart(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel, decodeUserToken(preferences.user)?.document, listOf(
                        CartProductRequest(
                            skuId,
                            preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity.toString(),
                            sellerId,
                            preferences.bonusPoints,
                            preferences.stickers
                        )
                    ),
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime() == true
                )
            }
            // An unsuccessful response leaves the cache unchanged and emits nothing.
            if (result.isSuccessful&&result.body()!=null){

                preferences.cartItemsQuantity = result.body()!!.payload.cartItems.map { s ->
                    CartItemsQuantity(s.productId.toInt(), s.quantity, s.availableQuantity ?: 0)
                }

                // setValue is allowed here because viewModelScope resumes on the main dispatcher
                // after withContext returns; the count is the size of the updated cart.
                outcome.setValue(Outcome.success(ProductsActions.OnProductDeleted(result.body()!!.payload.cartItems.size,productId)))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Batch version of removeProductToCart that sends each product's currentQuantity and uses the
     * same order form selection.
     */
    fun removeProductToCartList(listProduct:List<Product>) = viewModelScope.launch {
        try {
            val list: List<CartProductRequest> = listProduct.map { p ->
                CartProductRequest(
                    p.skuId,
                    p.currentQuantity.toString(),
                    p.sellerId,
                    preferences.bonusPoints,
                    preferences.stickers
                )
            }
            val result = withContext(Dispatchers.IO) {
                cartController.removeProductToCart(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel, decodeUserToken(preferences.user)?.document,
                    list,
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime() == true
                )
            }
            if (result.isSuccessful && result.body() != null) {
                preferences.cartItemsQuantity = result.body()!!.payload.cartItems.map { s ->
                    CartItemsQuantity(s.productId.toInt(), s.quantity, s.availableQuantity ?: 0)
                }

                // setValue notifies observers synchronously, so each product produces its own
                // OnProductDeleted, and all of them carry the same cart size.
                for (i in listProduct){
                    outcome.setValue(Outcome.success(ProductsActions.OnProductDeleted(result.body()!!.payload.cartItems.size, i.productId.toInt())))
                }

            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Reads the guest flag straight from preferences on every call.
     */
    fun getIsGuestUser() = preferences.isGuestUser
}
