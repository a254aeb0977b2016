/*
 * Backs a product detail screen: it sends cart, product lookup, delivery and certificate requests
 * through CartController and reports every result as an Outcome wrapping a ProductDetailActions
 * value on the single outcome LiveData. Cart writes run as coroutines on the IO dispatcher, then
 * rewrite the per-item quantities kept in preferences and push the touched product into the
 * repository's synchronization flow for the HOME and CART screens. Read requests are RxJava chains
 * held in one CompositeDisposable. Quantity edits are debounced into one coroutine job, and
 * onCleared cancels that job and clears the disposables.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.SkuItemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.GeoCoordinates as DeliveryGeoCoordinates
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.SkuType
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import com.norvilio.pe.wong.utils.EventTrackingPersonalization

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailViewModel @Inject constructor(
    internal val cartController: CartController,
    val preferences: IPreferenceHelper,
    private val cartRepository: CartRepository,
) : ViewModel(), LifecycleObserver {

    /**
     * The pending debounced quantity update; scheduleQuantityUpdate replaces it on each call and
     * onCleared cancels it.
     */
    private var debounceJob: Job? = null

    /**
     * Reads the repository's flow once at construction, so the update calls below change the state
     * held by that object.
     */
    val synchronizationCartFlow: MutableStateFlow<SynchronizationUiState> = cartRepository.synchronizationCartFlow

    /**
     * Single result channel for every request here; observers must tell results apart by the
     * ProductDetailActions subtype or by the failure's message.
     */
    val outcome: MutableLiveData<Outcome<ProductDetailActions>> by lazy {
        MutableLiveData<Outcome<ProductDetailActions>>()
    }

    private val disposable = CompositeDisposable()

    /*REGION ADD PRODUCT TO CART*/
    suspend fun addProduct(
        product: Product,
        skuData: SkuData,
        quantity: Int
    ) {
        // Posts any exception as a failure, including a NumberFormatException from a non-numeric
        // productId or a null payload hit by the !! below.
        try {
            val response = withContext(Dispatchers.IO) {
                // The quantity sent is the absolute target count, not a delta; the order id is
                // orderId while eventId is empty and eventOrderFormId otherwise.
                cartController.addProduct(
                    orderId = if (preferences.eventId == "") {
                        preferences.orderId
                    } else {
                        preferences.eventOrderFormId
                    },
                    salesChannel = preferences.salesChannel,
                    document = decodeUserToken(preferences.user)?.document,
                    products = listOf(
                        CartProductRequest(
                            id = product.skuId,
                            quantity = quantity.toString(),
                            seller = product.sellerId,
                            puntos = preferences.bonusPoints,
                            stickers = preferences.stickers
                        )
                    ),
                    deliveryMethodPreferences = preferences.deliveryMethod,
                    requestSource = "PDP",
                    isPrime = decodeUserToken(preferences.user)?.prime?.isPrime() ?: false
                )
            }
            // When the call is unsuccessful or has no body, nothing is posted and the local counts
            // stay unchanged.
            if (response.isSuccessful && response.body() != null) {
                val it = response.body()!!

                // Edits a copy of the stored list and writes it back below; for example, if item
                // 42 is stored with 2 and quantity is 5, that entry becomes 5 and the list size is
                // unchanged.
                val cartItems = preferences.cartItemsQuantity.toMutableList()
                cartItems.find { item ->
                    item.itemId == product.productId.toInt()
                }?.let { item ->
                    item.quantity = quantity
                } ?: run {
                    // The product is not in the list yet, so it is appended with the product's own
                    // availableQuantity.
                    cartItems.add(
                        CartItemsQuantity(
                            itemId = product.productId.toInt(),
                            quantity = quantity,
                            availableQuantity = product.availableQuantity
                        )
                    )
                }
                preferences.cartItemsQuantity = cartItems
                // count is the number of distinct items in the local list, not the total units:
                // entries with quantities 3 and 1 give a count of 2.
                outcome.postValue(
                    Outcome.success(
                        ProductDetailActions.OnProductAdded(
                            count = cartItems.size,
                            product = product,
                            skuData = skuData,
                            cartResponse = it.payload!!
                        )
                    )
                )
                // Replaces the whole addedProducts map instead of merging it, so only this product
                // is reported to HOME and CART, and it resets cartWasCleared.
                synchronizationCartFlow.update { state ->
                    state.copy(
                        addedProducts = mutableMapOf(
                            SynchronizableScreen.HOME to listOf(product),
                            SynchronizableScreen.CART to listOf(product)
                        ),
                        cartWasCleared = false
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Rethrown because CancellationException is an Exception; otherwise the generic catch
            // below would swallow the cancel that scheduleQuantityUpdate issues and post it as a
            // failure.
            throw ex
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        }
    }


    /**
     * Builds the request from every entry in the stored cart list, not only the shown product,
     * with each quantity turned into a string.
     */
    fun deliveryPromise(
        deliveryType: String,
        geoCoordinates: GeoCoordinates,
        isPrime: Boolean
    ) {
        disposable +=
            cartController.deliveryPromise(
                deliveryType,
                geoCoordinates,
                isPrime,
                preferences.cartList.map {
                    SkuItemRequest(
                        skuId = it.skuId,
                        quantity = it.quantity.toString(),
                        sellerId = it.seller
                    )
                }
            )
                .applySchedulers()
                .subscribe({
                    outcome.value = Outcome.success(
                        ProductDetailActions.OnShowDeliveryPromise(
                            deliveryPromiseResponse = it.payload
                        )
                    )
                }, {
                    outcome.postValue(Outcome.failure(it))
                })

    }

    /**
     * A response with internalCode "200" posts the detail, "404" posts a failure whose message is
     * "414", and any other code posts nothing.
     */
    fun getProductDetail(productId: String, salesChannel: String) {
        disposable += cartController.getProductDetail(productId, salesChannel)
            .applySchedulers()
            .subscribe({
                if (it.internalCode == "200") {
                    outcome.postValue(Outcome.success(ProductDetailActions.OnGetProductDetail(it.payload)))
                } else if (it.internalCode == "404") {
                    outcome.postValue(Outcome.failure(Throwable("414")))
                }
            }) {
                outcome.postValue(Outcome.failure(it))
            }
    }


    /**
     * Handles results the same way as getProductDetail but calls cartController.productDetail.
     */
    fun productDetail(productId: String, salesChannel: String) {
        disposable += cartController.productDetail(productId, salesChannel)
            .applySchedulers()
            .subscribe({
                if (it.internalCode == "200") {
                    outcome.postValue(Outcome.success(ProductDetailActions.OnGetProductDetail(it.payload)))
                } else if (it.internalCode == "404") {
                    outcome.postValue(Outcome.failure(Throwable("414")))
                }
            }) {
                outcome.postValue(Outcome.failure(it))
            }
    }

    /**
     * Codes other than "200" post nothing, and any stream error is replaced by a failure whose
     * message is "414", so the original error is dropped.
     */
    fun retrieveProductByName(searchText: String) {
        disposable += cartController.retrieveProductByName(searchText)
            .applySchedulers()
            .subscribe({
                if (it.internalCode == "200") {
                    outcome.postValue(Outcome.success(ProductDetailActions.OnGetProductDetail(it.payload)))
                }
            }) {
                outcome.postValue(Outcome.failure(Throwable("414")))
            }
    }

    /**
     * regionId is empty for guest users and also when the token or its regionId is missing.
     */
    fun getCertificates(ean: String) {
        val regionId =
            if (!preferences.isGuestUser) decodeUserToken(preferences.user)?.regionId.orEmpty() else ""
        disposable += cartController.getCertificates(ean, regionId)
            .applySchedulers()
            .subscribe({
                if (it.internalCode == "200") {
                    outcome.postValue(Outcome.success(ProductDetailActions.OnCertificatesReceived(it.payload)))
                }
            }) {
                // Any error is replaced by an Exception with message "ERROR_OTS", so observers
                // never see the original cause.
                outcome.postValue(Outcome.failure(Exception("ERROR_OTS")))
            }
    }

    /**
     * Looks the item up in the quantities stored in preferences and returns 0 when it is absent.
     */
    fun getCurrentItemCartQuantity(productId: Int): Int {
        val item = preferences.cartItemsQuantity.find { it.itemId == productId }
        return item?.quantity ?: 0
    }

    fun getIsGuestUser(): Boolean {
        return preferences.isGuestUser
    }

    /**
     * Sends a fixed quantity of "1" for the given sku, whatever the count in the UI.
     */
    suspend fun removeProductToCart(
        product: Product, skuId: String,
        sellerId: String,
        skuData: SkuData
    ) {
        try {
            val response = withContext(Dispatchers.IO) {
                cartController.removeProductToCart(
                    orderId = if (preferences.eventId == "") {
                        preferences.orderId
                    } else {
                        preferences.eventOrderFormId
                    },
                    salesChannel = preferences.salesChannel,
                    document = decodeUserToken(preferences.user)?.document,
                    products = listOf(
                        CartProductRequest(
                            id = skuId,
                            quantity = "1",
                            seller = sellerId,
                            puntos = preferences.bonusPoints,
                            stickers = preferences.stickers
                        )
                    ),
                    deliveryMethodPreferences = preferences.deliveryMethod,
                    requestSource = "PDP",
                    isPrime = decodeUserToken(preferences.user)?.prime?.isPrime() ?: false
                )
            }
            if (response.isSuccessful && response.body() != null) {
                val it = response.body()!!
                // Unlike addProduct, this replaces the local list with the server's cart items; a
                // null availableQuantity is stored as 0.
                preferences.cartItemsQuantity =
                    it.payload!!.cartItems.map { item ->
                        CartItemsQuantity(
                            itemId = item.productId.toInt(),
                            quantity = item.quantity,
                            availableQuantity = item.availableQuantity ?: 0
                        )
                    }
                // Assigns instead of posting; LiveData allows that only on the main thread, which
                // holds when this runs from the viewModelScope job in scheduleQuantityUpdate,
                // since that scope uses the main dispatcher.
                outcome.value = Outcome.success(
                    ProductDetailActions.OnProductDeleted(
                        count = it.payload!!.cartItems.size,
                        product = product,
                        skuData = skuData,
                        cartResponse = it.payload!!
                    )
                )
                // Replaces removedProducts with this product for HOME and CART and resets
                // cartWasCleared.
                synchronizationCartFlow.update { state ->
                    state.copy(
                        removedProducts = mutableMapOf(
                            SynchronizableScreen.HOME to listOf(product),
                            SynchronizableScreen.CART to listOf(product)
                        ),
                        cartWasCleared = false
                    )
                }

            }
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        }
    }


    /**
     * Runs in viewModelScope and returns the Job so callers can cancel or join it.
     */
    fun getDeliveryType(product: Product): Job = viewModelScope.launch {

        try {

            // When the user token, its default address or that address's coordinates are null, a
            // !! below throws, and the catch posts that NullPointerException as a failure.
            val user = decodeUserToken(preferences.user)
            val response = withContext(Dispatchers.IO) {
                cartController.getDeliveryType(
                    DeliveryTypeRequest(
                        geoCoordinates = DeliveryGeoCoordinates(
                            user?.defaultAddress?.geoCoordinates!!.latitude,
                            user.defaultAddress!!.geoCoordinates!!.longitude
                        ),
                        sku = SkuType(
                            false,
                            false,
                            0,
                            0,
                            "un",
                            false,
                            "un",
                            product.promotions,
                            "",
                            product.skuId,
                            1,
                            1
                        ),
                    )
                )
            }
            if (response.isSuccessful && response.body() != null) {
                val it = response.body()!!
                // The cast throws ClassCastException when the payload has another type; the catch
                // then posts it as a failure.
                outcome.value = Outcome.success(
                    ProductDetailActions.OnDeliveryType(
                        item = it.payload as DeliveryTypeResponse
                    )
                )
            }
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        }
    }

    /**
     * Cancels any pending job first, so a call within one second of the previous one replaces it.
     * The difference is taken when the job fires, from product.currentQuantity against the stored
     * quantity: stored 2 and current 5 tracks 3 units added and sends 5; stored 4 and current 1
     * tracks 3 removed and sends 1. A difference of 0 sends nothing.
     */
    fun scheduleQuantityUpdate(product: Product, skuData: SkuData, newQuantity: Int, previousQuantity: Int) {
        debounceJob?.cancel()
        // Debounce quantity changes so only the last one is sent to the cart
        debounceJob = viewModelScope.launch {
            delay(1000L)
            val qty = calculateQuantityDifference(product)
            if (qty > 0) {
                EventTrackingPersonalization.trackAddToCartUsingLineItemFromPDP(product.ean ?: "", product.price, qty)
                addProduct(product,skuData, newQuantity)
            } else if (qty < 0) {
                EventTrackingPersonalization.trackRemoveFromCartUsingLineItem(product.ean ?: "", product.price, -qty)
                // Only a target of 0 takes the remove call; any other lower target goes through
                // addProduct, which sets the absolute count.
                if (newQuantity == 0) {
                    removeProductToCart(product, product.skuId, product.sellerId, skuData)
                } else {
                addProduct(product,skuData, newQuantity)
                }
            }

        }
    }

    /**
     * A null currentQuantity counts as 0, so a product with no current count but stored units
     * gives a negative difference.
     */
    private fun calculateQuantityDifference(product: Product): Int {
        val cartQuantity = getCurrentItemCartQuantity(product.productId.toInt())
        val currentQuantity = product.currentQuantity ?: 0
        return currentQuantity - cartQuantity
    }

    /**
     * Clears the RxJava subscriptions so no pending request posts into outcome after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        debounceJob?.cancel()
        disposable.clear()
    }
}
