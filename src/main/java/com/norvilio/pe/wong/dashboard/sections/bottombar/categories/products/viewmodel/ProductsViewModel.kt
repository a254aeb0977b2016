/*
 * Runs a paged product listing plus its cart actions. Each loader calls ProductsController with
 * the shared offset, the page size and values read from the stored session. It then moves the
 * offset forward or closes it using the response, and reports the result through the single
 * outcome LiveData. Cart methods build CartProductRequest lists and call CartController on the IO
 * dispatcher inside viewModelScope. They then overwrite the stored cart quantities with the
 * server's cart. Every loader reads and changes the same offset, so restartOffset has to run
 * before a fresh query. The Rx subscriptions collect in one CompositeDisposable that onStop
 * releases.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.SkuItemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Multifilters
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Receives the Application, an optional Category that scopes category and banner queries, and two
 * controllers through injection. onCreate and onStop only run once this object is registered as an
 * observer on a host lifecycle.
 */
class ProductsViewModel @Inject constructor(private val app: Application, private var subCategory: Category?, private val productsController: ProductsController, internal val cartController: CartController
                                            ) : AndroidViewModel(app), LifecycleObserver {

    // -1 once the last page has been loaded
    private var offset = 0
    /**
     * Page size sent with every listing request. With 10 per page and 25 results, the offset goes
     * 0, 10, 20, then -1 after the third page returns 5 items.
     */
    private val maxItemsPerPage = 10

    /**
     * Pairs product ids with their own composite disposables; onCreate adds an entry with
     * productId 1.
     */
    private val productsDisposables = mutableListOf<ProductsDisposable>()
    /**
     * Collects the subscriptions from the loaders, the delivery promise call and the filter calls
     * so they can be released together.
     */
    private val disposable = CompositeDisposable()


    /**
     * Session store built from the Application, and the source of the sales channel, order ids,
     * user token, cart snapshot and bonus values sent with requests.
     */
    internal val preferences: IPreferenceHelper = Preferences(app)
    /**
     * Cart quantities that removeProductToCart searches for the quantity of the product being
     * removed. It starts empty and is only read in this class.
     */
    internal var items: List<CartItemsQuantity> = arrayListOf()


    /**
     * Single channel for loading flags, product pages, cart changes, filter data and failures, so
     * observers tell them apart by the ProductsActions type.
     */
    val outcome: MutableLiveData<Outcome<ProductsActions>> by lazy {
        MutableLiveData<Outcome<ProductsActions>>()
    }

    ////////////////////Lifecycle///////////////////////

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Each ON_CREATE event appends another entry with productId 1 and a fresh container.
        productsDisposables.add(ProductsDisposable(1, CompositeDisposable()))
    }

    // Disposes only when empty; otherwise checks again after a second
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // A non-empty container reschedules this same check through runWithDelay, so checks repeat
        // every second until size() reaches zero.
        if (disposable.size() == 0) disposable.dispose()
        else runWithDelay(1000) { onStop() }
    }

    /////////////////////////////////////////////////////

    fun getIsGuestUser(): Boolean = preferences.isGuestUser


    //Category Products

    fun getProducts(order: String, brands: String, specifications: String, isBanner: Boolean, clusterId: String?) {
        val regionId: String
        // Strips the "Marca: " prefix so only the brand values reach the request. A string without
        // the prefix passes through unchanged.
        val filterMulti = brands.replace("Marca: ", "")
        // Without a subcategory nothing is requested, and no loading(false) is posted either.
        val category = subCategory ?: return
        // Cluster and banner queries send no category path. Otherwise the path is made to end in a
        // slash, so "12/34" becomes "12/34/" and "12/34/" stays as it is.
        val categoryId = if (clusterId != null || isBanner) "" else if (category.categoriesIds.endsWith("/")) category.categoriesIds else "${category.categoriesIds}/"

        // A clusterId takes priority. Non-banner queries without one send an empty filter, and
        // only banner queries without a clusterId use the category filter.
        val filter = if (clusterId != null) clusterId else if (!isBanner) "" else category.filter
        // Guests send an empty region. Otherwise the region comes from the decoded user token, and
        // is empty when the token or its regionId is missing.
        regionId = if (preferences.isGuestUser) "" else decodeUserToken(preferences.user)?.regionId ?: ""
        val collectionId = if (preferences.collectionId != "") preferences.collectionId else ""
        // Requests the page at the current offset. doFinally clears the loading flag after success
        // and after error alike.
        disposable += productsController.getProducts(maxItemsPerPage, offset, preferences.salesChannel, filter, categoryId, order, filterMulti, specifications, regionId, collectionId).applySchedulers()
                .doFinally { outcome.value = Outcome.loading(false) }
                .subscribe({
                    // Any other internal code posts neither success nor failure; only the loading
                    // reset from doFinally reaches observers.
                    if (it.internalCode == "200") {
                        // Marks the last page with -1 once offset plus the returned count reaches
                        // the reported total. The flag sent with OnProductsFound is true while
                        // more pages remain.
                        if ((offset + it.payload.products.size) >= it.payload.results) offset = -1
                        else offset += maxItemsPerPage
                        outcome.value = Outcome.success(ProductsActions.OnProductsFound(it.payload, offset > -1))
                    }
                }, { outcome.postValue(Outcome.failure(it)) })
    }

    //Banner Products

    fun getBannerProducts(order: String, brands: String, specifications: String, productClusterId: String?) {
        val filterMulti = brands.replace("Marca: ", "")
        // Needs either an explicit cluster id or a subcategory. With neither, the call does
        // nothing.
        if (productClusterId != null || subCategory != null) {
            // An explicit productClusterId wins over the subcategory filter. The guard above
            // ensures subCategory is set whenever the cluster id is null.
            disposable += productsController.getBannerProducts(maxItemsPerPage, offset, preferences.salesChannel, if (productClusterId == null) subCategory!!.filter else productClusterId, order, filterMulti, specifications).applySchedulers()
                    .doFinally { outcome.value = Outcome.loading(false) }
                    .subscribe({
                        if (it.internalCode == "200") {
                            // Same paging rule as getProducts: the offset becomes -1 at the end
                            // and otherwise advances by one page.
                            if ((offset + it.payload.products.size) >= it.payload.results) offset = -1
                            else offset += maxItemsPerPage
                            outcome.value = Outcome.success(ProductsActions.OnProductsFound(it.payload, offset > -1))
                        }
                    }, { outcome.postValue(Outcome.failure(it)) })
        }
    }

    /**
     * Always filtered by the subcategory, with the caller's category ids passed through. A null
     * subcategory skips the request.
     */
    fun getBannerProductsCollection(order: String, brands: String, specifications: String, categoriesIds: String) {
        val filterMulti = brands.replace("Marca: ", "")
        subCategory?.let {
            disposable += productsController.getBannerProductsCollection(maxItemsPerPage, offset, preferences.salesChannel, it.filter, order, filterMulti, specifications, categoriesIds).applySchedulers()
                    .doFinally { outcome.value = Outcome.loading(false) }
                    .subscribe({
                        if (it.internalCode == "200") {
                            if ((offset + it.payload.products.size) >= it.payload.results) offset = -1
                            else offset += maxItemsPerPage
                            outcome.value = Outcome.success(ProductsActions.OnProductsFound(it.payload, offset > -1))
                        }
                    }, { outcome.postValue(Outcome.failure(it)) })
        }
    }

    /**
     * Adds several products in one cart call and returns the coroutine Job so callers can wait on
     * it or cancel it.
     */
    fun addProductList(listProduct: List<Product>): Job {
        return viewModelScope.launch {

            // This local list shadows the items property; only the request lines built here are
            // sent.
            val items = mutableListOf<CartProductRequest>()

            // One request line per product. The quantity is sent as text, so a null
            // currentQuantity becomes "null". isSponsored is true whenever promotionalProduct is
            // set.
            listProduct.forEach {
                items.add(
                        CartProductRequest(
                                id = it.skuId,
                                quantity = "${it.currentQuantity}",
                                seller = it.sellerId,
                                puntos = preferences.bonusPoints,
                                stickers = preferences.stickers,
                                isSponsored = !(it.promotionalProduct == null),
                                productId = it.productId
                        )
                )
            }

            try {
                // The event order form is used only when an event id is stored. A guest or
                // unreadable token yields a null document and a non-prime flag.
                val addResult = withContext(Dispatchers.IO) {
                    cartController.addProduct(if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId, preferences.salesChannel, decodeUserToken(preferences.user)?.document, items, preferences.deliveryMethod, "PLP", decodeUserToken(preferences.user)?.prime?.isPrime() ?: false)
                }
                // Success needs both a successful status and a body; anything else goes to the
                // analytics branch.
                if (addResult.isSuccessful && addResult.body() != null) {
                    val response = addResult.body()
                    // Copy of the stored cart that grows by one entry per product. Its size is the
                    // count reported in each OnProductAdded event.
                    val cartListMutable = preferences.cartItemsQuantity.toMutableList()

                    listProduct.forEach { po ->
                        cartListMutable.add(
                                CartItemsQuantity(po.productId.toInt(), po.currentQuantity!!, po.availableQuantity)
                        )
                        // Replaces the stored cart with the server's items, with a missing
                        // availableQuantity becoming 0. This runs once per product with the same
                        // response.
                        preferences.cartItemsQuantity = response!!.payload.cartItems.map { CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0) }
                        // With a stored cart of 3 and two products, the two events carry counts 4
                        // and then 5.
                        outcome.value = Outcome.success(ProductsActions.OnProductAdded(cartListMutable.size, po.productId.toInt()))
                    }
                } else {
                    // Error details come from the response body when it is present, and are empty
                    // strings otherwise.
                    val detail = Detalle.Custom(addResult.body()?.message ?: "")
                    AnalyticsRegisterUIErrorEvent.log(
                            evento = Evento.ADD_PRODUCT_TO_CART,
                            accion = Accion.ADD_PRODUCT_TO_CART,
                            origen = Origen.ADD_PRODUCT_TO_CART,
                            detalle = detail,
                            api = Api.ADD_TO_CART,
                            codigoHttp = CodigoHttp.Custom(addResult.body()?.internalCode ?: ""))
                    // Each product gets its own ProductSuccessWithInternalError carrying the HTTP
                    // status message.
                    listProduct.forEach { product ->
                        outcome.value = Outcome.success(ProductsActions.ProductSuccessWithInternalError(addResult.message(), product.productId.toInt()))
                    }
                }
            } catch (e: Exception) {
                val detail = Detalle.Custom(e.message ?: "Error desconocido")
                // HttpException reports its status code; any other exception is logged as
                // "Unknown" before the failure is posted.
                val errorCode = if (e is HttpException) e.code().toString() else "Unknown"
                AnalyticsRegisterUIErrorEvent.log(
                        evento = Evento.ADD_PRODUCT_TO_CART,
                        accion = Accion.ADD_PRODUCT_TO_CART,
                        origen = Origen.ADD_PRODUCT_TO_CART,
                        detalle = detail,
                        api = Api.ADD_TO_CART,
                        codigoHttp = CodigoHttp.Custom(errorCode)
                )
                outcome.postValue(Outcome.failure(e))
            }
        }
    }

    /**
     * Removes one product. The quantity sent is looked up in items by productId, so a missing
     * entry sends the text "null".
     */
    fun removeProductToCart(productId: Int, skuId: String, sellerId: String): Job {
        return viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    cartController.removeProductToCart(if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId, preferences.salesChannel, decodeUserToken(preferences.user)?.document, listOf(CartProductRequest(id = skuId, quantity = "${items.find { it.itemId == productId }?.quantity}", seller = sellerId, puntos = preferences.bonusPoints, stickers = preferences.stickers)), preferences.deliveryMethod, "PLP", decodeUserToken(preferences.user)?.prime?.isPrime() ?: false)
                }

                // A response that fails this check posts nothing.
                if (response.isSuccessful && response.body() != null) {
                    // Replaces the stored cart from the response, then reports the number of
                    // remaining cart lines.
                    preferences.cartItemsQuantity = response.body()!!.payload.cartItems.map { CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0) }
                    outcome.value = Outcome.success(ProductsActions.OnProductDeleted(response.body()!!.payload.cartItems.size, productId))
                }

            } catch (e: Exception) {
                outcome.postValue(Outcome.failure(e))
            }
        }
    }

    /**
     * Batch removal that sends each product's currentQuantity. Unlike the add path, these lines
     * carry no sponsored flag and no productId.
     */
    fun removeProductToCartList(listProduct: List<Product>): Job {
        return viewModelScope.launch {

            val cartProductRequest = arrayListOf<CartProductRequest>()

            listProduct.forEach { product ->
                cartProductRequest.add(CartProductRequest(id = product.skuId, quantity = "${product.currentQuantity}", seller = product.sellerId, puntos = preferences.bonusPoints, stickers = preferences.stickers))
            }

            try {
                val response = withContext(Dispatchers.IO) {
                    cartController.removeProductToCart(if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId, preferences.salesChannel, decodeUserToken(preferences.user)?.document, cartProductRequest, preferences.deliveryMethod, "PLP", decodeUserToken(preferences.user)?.prime?.isPrime() ?: false)
                }

                if (response.isSuccessful && response.body() != null) {
                    preferences.cartItemsQuantity = response.body()!!.payload.cartItems.map { CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0) }

                    // Posts one OnProductDeleted per product, all carrying the same remaining cart
                    // size.
                    listProduct.forEach { product ->
                        outcome.value = Outcome.success(ProductsActions.OnProductDeleted(response.body()!!.payload.cartItems.size, product.productId.toInt()))
                    }
                }

            } catch (e: Exception) {
                outcome.postValue(Outcome.failure(e))
            }
        }
    }


    /**
     * Builds SKU lines from the stored cart list and requests delivery promise data for that cart
     * at the given coordinates.
     */
    fun deliveryPromise(deliveryType: String, geoCoordinates: GeoCoordinates, isPrime: Boolean) {
        val skuItemsRequest = mutableListOf<SkuItemRequest>()
        preferences.cartList.map {
            skuItemsRequest.add(
                    SkuItemRequest(
                            skuId = it.skuId,
                            quantity = "${it.quantity}",
                            sellerId = it.seller
                    )
            )
        }

        // No loading flag is reset here, and the payload is forwarded without any internalCode
        // check.
        disposable += cartController.deliveryPromise(deliveryType, geoCoordinates, isPrime, skuItemsRequest).applySchedulers()
                .let {
                    it.subscribe({
                        val payload = it.payload
                        outcome.value = Outcome.success(ProductsActions.OnShowDeliveryPromise(payload))
                    }, { outcome.postValue(Outcome.failure(it)) })
                }
    }

    //deep link products
    fun getProductsDeepLink(searchUrl: String) {
        // Uses the same shared offset and end-of-list rule as the category loaders.
        disposable += productsController.getProductsDeepLink(maxItemsPerPage, offset, searchUrl).applySchedulers()
                .doFinally { outcome.value = Outcome.loading(false) }
                .subscribe({
                    if (it.internalCode == "200") {
                        if ((offset + it.payload.products.size) >= it.payload.results) offset = -1
                        else offset += maxItemsPerPage
                        outcome.value = Outcome.success(ProductsActions.OnProductsFound(it.payload, offset > -1))
                    }
                }, { outcome.postValue(Outcome.failure(it)) })
    }


    /**
     * Makes the next loader call fetch the first page; after the last page the offset stays -1
     * until this runs.
     */
    fun restartOffset() {
        offset = 0
    }

    /**
     * Later category and banner calls use this category. The offset is left unchanged.
     */
    fun updateSubcategory(category: Category) {
        subCategory = category
    }

    /**
     * Branch label read from string resources and sent with both filter requests.
     */
    private fun getVersionBranch() =
            app.getString(R.string.versionBranch)

    /**
     * Wraps the selected filter strings in Multifilters. Unlike the loaders, this posts with
     * postValue and sends no loading flag.
     */
    fun filterFieldsSearch(productClusterId: String, filters: List<String>) {
        val multifilters = Multifilters(multipleFilters = filters)
        disposable += productsController.getFilterFieldsSearch(preferences.salesChannel, productClusterId, multifilters, getVersionBranch()).applySchedulers()
                .subscribe({
                    if (it.internalCode == "200")
                        outcome.postValue(Outcome.success(ProductsActions.OnGetFilterFields(it.payload)))
                }, { outcome.postValue(Outcome.failure(it)) })
    }

    /**
     * Internal codes other than "200" produce no outcome.
     */
    fun getFilterFieldsBubbleCollections(productClusterId: String) {
        disposable += productsController.getFilterFieldsBubbleCollections(productClusterId, getVersionBranch()).applySchedulers()
                .subscribe({
                    if (it.internalCode == "200")
                        outcome.postValue(Outcome.success(ProductsActions.OnGetBubbleCollections(it.payload)))
                }, { outcome.postValue(Outcome.failure(it)) })
    }

    data class ProductsDisposable(val productId: Int, val disposable: CompositeDisposable)
}
