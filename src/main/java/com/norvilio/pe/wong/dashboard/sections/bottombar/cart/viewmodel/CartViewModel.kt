/*
 * Manages a shopping cart screen's state, turning cart network calls into Outcome values on one
 * LiveData and into entries on a cart synchronization StateFlow shared through CartRepository with
 * other screens. Quantity changes and swipe deletions are buffered in maps and sent in batches
 * after debounce delays, and both add and remove calls also record campaign tracking events.
 * Successful responses refresh the cart quantities and cart list kept in IPreferenceHelper.
 * Failures are logged to analytics and reported as Outcome.failure. Most public methods launch in
 * viewModelScope and return the Job, so callers can wait on or cancel a single run.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.personalization.CampaignHandler
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

class CartViewModel @Inject constructor(
    internal val cartController: CartController,
    val preferences: IPreferenceHelper,
    private val cartRepository: CartRepository,
    private val addProductsToCartUseCase: AddProductsToCartUseCase,
    internal val getProductsBySkuListUseCase: GetProductsBySkuListUseCase,
    internal val removeProductsFromCartUseCase: RemoveProductsFromCartUseCase,
    private val trackAddProductsToCampaignUseCase: TrackAddProductsToCampaignUseCase,
    internal val trackAddProductsUseCase: TrackAddProductsUseCase,
    private val trackRemoveProductsFromCampaignUseCase: TrackRemoveProductsFromCampaignUseCase,
    internal val updateProductsUseCase: UpdateProductsUseCase,
    internal val trackRemoveProductsUseCase: TrackRemoveProductsUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Sends the failure event built when the cart fetch gets a bad response.
     */
    private val tracking = EventTrackingAnalytics()

    /**
     * Debounce handles: each schedule method cancels the previous job before starting a new
     * delayed one, so only the last call inside the delay window takes effect.
     */
    private var swipeDeleteJob: Job? = null
    private var fetchCartJob: Job? = null
    private var campaignTrackingJob: Job? = null

    private val disposable = CompositeDisposable()

    /**
     * Created on first access; it carries loading, success and failure states for every cart
     * action in this class.
     */
    val outcome: MutableLiveData<Outcome<CartActions>> by lazy { MutableLiveData<Outcome<CartActions>>() }

    /**
     * The same MutableStateFlow instance the repository holds, so updates made here are seen by
     * any other screen reading the repository flow.
     */
    val synchronizationCartFlow: MutableStateFlow<SynchronizationUiState> =
        cartRepository.synchronizationCartFlow

    fun updateProducts(productsList: List<Pair<CartItem, Int>>) = viewModelScope.launch {
        updateProductsRoutine(productsList)
    }

    /**
     * Pending quantity changes keyed by productId. Entries are added by updateProductQuantity and
     * drained by processAddAndDeleteProductFromCampaignListEvents once the server has received
     * their quantity.
     */
    var cartProductsToProcess = mutableMapOf<String, Product>()
    /**
     * Swipe-deleted items waiting for the batch delay, keyed by productId so a repeated swipe on
     * one item keeps a single entry.
     */
    private val itemsToDelete = mutableMapOf<String, CartItem>()

    /**
     * Posted true at the moment a queued swipe batch is sent.
     */
    val shouldUpdateSwipeDeleteUI = MutableLiveData<Boolean>()

    /**
     * Waits 1.5 s before processing. A call at 0 ms and another at 1000 ms give a single pass at
     * 2500 ms. After the delay, cancelling this job does not stop a pass already under way,
     * because that pass runs in its own viewModelScope coroutine.
     */
    fun scheduleCampaignTracking() {
        campaignTrackingJob?.cancel()
        campaignTrackingJob = viewModelScope.launch {
            delay(1500)
            processAddAndDeleteProductFromCampaignListEvents()
        }
    }

    fun processAddAndDeleteProductFromCampaignListEvents() = viewModelScope.launch {
        trackPersonalizationCampaignEvents()

        // Snapshot of the quantities being sent, compared after the network calls to detect
        // changes the user made meanwhile.
        val sentQuantities = cartProductsToProcess.mapValues { it.value.currentQuantity }

        // Products with a positive quantity are added, the rest are removed
        val (listProductToAdd, listProductToRemove) = cartProductsToProcess.values.partition {
            (it.currentQuantity ?: 0) > 0
        }

        // Removals are sent before additions, and each waits for its response; either call returns
        // null when its list is empty.
        val removeCartProductsOutcome = sendRemoveCartProductsToNetwork(listProductToRemove)
        val addCartProductsOutcome = sendAddCartProductsToNetwork(listProductToAdd)

        // Only entries whose quantity is unchanged since the snapshot are dropped. If 2 was sent
        // and the user raised it to 3 during the request, the entry stays queued with 3 for the
        // next pass.
        removeProcessedProducts(listProductToAdd.filter { sentQuantities[it.productId] == it.currentQuantity })
        removeProcessedProducts(listProductToRemove.filter { sentQuantities[it.productId] == it.currentQuantity })

        // When both lists were sent, the add outcome is reported and the remove outcome is
        // discarded; when neither was sent, null is emitted.
        outcome.value = addCartProductsOutcome ?: removeCartProductsOutcome
    }

    /**
     * Both fold branches return from this function through a non-local return. Publishing the
     * removal runs in a separate coroutine, so the outcome is returned without waiting for it.
     */
    private suspend fun sendRemoveCartProductsToNetwork(listProduct: List<Product>): Outcome<CartActions>? {
        if (listProduct.isEmpty()) return null

        removeProductsFromCartUseCase.execute(listProduct).fold(
            onSuccess = { cartResponse ->
                viewModelScope.launch {
                    publishRemovedCartProducts(listProduct)
                }
                return Outcome.success(CartActions.OnDeleteProducts(cartResponse))
            },
            onFailure = {
                return Outcome.failure(it)
            }
        )
    }

    /**
     * Mirrors the removal path: null for an empty list, otherwise the response wrapped as
     * OnProductAdded or the failure, with publishing launched separately.
     */
    private suspend fun sendAddCartProductsToNetwork(listProduct: List<Product>): Outcome<CartActions>? {
        if (listProduct.isEmpty()) return null

        addProductsToCartUseCase.execute(listProduct).fold(
            onSuccess = { cartResponse ->
                viewModelScope.launch {
                    publishAddedCartProducts(listProduct)
                }

                val cartData = CartData(cartResponse)
                return Outcome.success(
                    CartActions.OnProductAdded(cartData)
                )
            },
            onFailure = {
                return Outcome.failure(it)
            }
        )
    }

    /**
     * Both trackers receive the whole pending map, not the add/remove split.
     */
    private fun trackPersonalizationCampaignEvents() {
        trackAddProductsToCampaignUseCase.execute(
            products = cartProductsToProcess.values.toList(),
            campaign = Utils.campaignCart
        )

        trackRemoveProductsFromCampaignUseCase.execute(
            products = cartProductsToProcess.values.toList(),
            campaign = Utils.campaignCart
        )
    }

    /**
     * Removing from the keys view deletes the matching map entries.
     */
    private fun removeProcessedProducts(listProduct: List<Product>) {
        cartProductsToProcess.keys.removeAll(listProduct.map { it.productId })
    }

    /**
     * When the product is already queued, only the stored instance's quantity changes and the
     * passed object is used just for its id. Otherwise the passed object itself is stored and then
     * changed. A quantity of 0 queues it for removal.
     */
    fun updateProductQuantity(product: Product, quantity: Int) {
        val productId = product.productId
        var currentProduct = cartProductsToProcess[productId]

        if (currentProduct == null) {
            cartProductsToProcess[productId] = product
            currentProduct = product
        }

        currentProduct.currentQuantity = quantity
    }

    fun getIsGuestUser(): Boolean {
        return preferences.isGuestUser
    }


    /**
     * Stops pending debounce timers and clears Rx subscriptions before the scope is torn down.
     */
    override fun onCleared() {
        super.onCleared()
        campaignTrackingJob?.cancel()
        swipeDeleteJob?.cancel()
        fetchCartJob?.cancel()
        disposable.clear()
    }

    fun initializeCartCampaign() {
        CampaignHandler.initializeCartCampaign()
    }

    /**
     * Sets null so a new observer of this LiveData does not receive the previous outcome again;
     * observers must accept null.
     */
    fun resetOutComeState() {
        outcome.value = null
    }

    /**
     * UI holder for a campaign products block, with an optional list position and header title;
     * every field is nullable.
     */
    data class CampaignDataResponseUI(
        val desiredPositionInRecyclerView: Int? = null,
        val productResponse: ProductsResponse?,
        val headerTittle: String?
    )

    /**
     * Debounces cart loads by 500 ms. As with campaign tracking, the fetch itself runs in a
     * separate coroutine that this job does not own.
     */
    fun fetchCart() {
        fetchCartJob?.cancel()
        fetchCartJob = viewModelScope.launch {
            delay(500)
            fetchCartInternal()
        }
    }

    private fun fetchCartInternal() = viewModelScope.launch {

        val actionName = "Carga del carrito"
        val idApiName = "shoppingcarts/fetchCartV2"

        // Emits loading before both requests start; every path that does not throw later emits
        // loading(false).
        outcome.value = Outcome.loading(true)
        CampaignHandler.setReturnCampaingCart(false)

        try {
            // Cart and campaign data are requested in parallel
            val (cartResponse, campaignData) = coroutineScope {
                val cartResponseDeferred = async {
                    fetchCartResponse()
                }

                val campaignResultDeferred = async {
                    return@async fetchCampaignResult()
                }

                cartResponseDeferred.await() to campaignResultDeferred.await()
            }

            if (cartResponse.isSuccessful && cartResponse.body() != null) {
                cartResponse.body()?.let {
                    // A productId that is not numeric throws here and is reported through the
                    // catch block; a null availableQuantity is stored as 0.
                    preferences.cartItemsQuantity = it.payload.cartItems.map { item ->
                        CartItemsQuantity(item.productId.toInt(), item.quantity, item.availableQuantity ?: 0)
                    }
                    preferences.cartList = it.payload.cartItems.map { item ->
                        ProductList(item.productId, item.quantity, item.skuId, item.seller)
                    }
                    // Observers receive the products first and then loading(false), as two
                    // separate setValue calls.
                    outcome.value = Outcome.success(CartActions.OnShowProducts(CartData(it.payload, campaignData)))
                    outcome.value = Outcome.loading(false)
                }
            } else {
                // Falls back to "Unknown" when there is no parsed body to read an internal code
                // from.
                val errorCode = cartResponse.body()?.internalCode ?: "Unknown"
                val errorDescription = "Falla en la respuesta del servidor"
                tracking.createMessageEventAnalytics(
                    action = actionName,
                    detail = errorDescription,
                    api = idApiName,
                    internalCode = errorCode,
                    orderForm = preferences.orderId,
                    client = decodeUserToken(preferences.user)?.email.orEmpty().substringBefore("@")
                )
                AnalyticsRegisterUIErrorEvent.log(
                    evento = Evento.LOAD_SHOPPING_CART,
                    accion = Accion.LOAD_SHOPPING_CART,
                    origen = Origen.SHOPPING_CART,
                    detalle = Detalle.Custom(errorDescription),
                    api = Api.FETCH_CART,
                    codigoHttp = CodigoHttp.Custom(errorCode)
                )
                outcome.value = Outcome.loading(false)
            }
        } catch (e: Exception) {
            val errorDescription = e.message ?: "Error desconocido"
            // An HTTP 500 error is logged as "500"; any other exception is logged as "Unknown".
            val eventCode = if (e is HttpException) e.code().toString() else "Unknown"

            AnalyticsRegisterUIErrorEvent.log(
                evento = Evento.LOAD_SHOPPING_CART,
                accion = Accion.LOAD_SHOPPING_CART,
                origen = Origen.SHOPPING_CART,
                detalle = Detalle.Custom(errorDescription),
                api = Api.FETCH_CART,
                codigoHttp = CodigoHttp.Custom(eventCode)
            )

            // Posted rather than set, so the failure reaches observers on a later main-thread
            // pass.
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Refreshes only the stored quantities, not the cart list. An unsuccessful response emits
     * nothing.
     */
    fun updateTotals() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchTotalsResponse()
            }
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()?.payload?.cartItems
                // The !! assumes a successful body always carries a payload with cartItems; if
                // not, the NPE is caught and posted as a failure.
                preferences.cartItemsQuantity = data!!.map { item ->
                    CartItemsQuantity(item.productId.toInt(), item.quantity, item.availableQuantity ?: 0)
                }
                outcome.value = Outcome.success(CartActions.OnUpdateTotals(response.body()?.payload!!))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Sets one item's quantity on the server and then mirrors the returned cart into preferences.
     */
    fun updateProduct(cartItem: CartItem, quantity: Int) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                updateProductResponse(cartItem, quantity)
            }
            if (response.isSuccessful && response.body() != null) {
                preferences.cartItemsQuantity.toMutableList()
                    .add(CartItemsQuantity(cartItem.productId.toInt(), quantity, cartItem.availableQuantity ?: 0))
                preferences.cartItemsQuantity = response.body()?.payload!!.cartItems.map { item ->
                    CartItemsQuantity(item.productId.toInt(), item.quantity, item.availableQuantity ?: 0)
                }
                preferences.cartList = response.body()?.payload!!.cartItems.map { item ->
                    ProductList(item.productId, item.quantity, item.skuId, item.seller)
                }
                outcome.postValue(
                    Outcome.success(
                        CartActions.OnCartChanged(
                            response.body()?.payload!!,
                            cartItem.productId.toInt()
                        )
                    )
                )

                // Tells the HOME screen that this product changed, replacing any earlier
                // updatedProducts map and clearing the cleared-cart flag.
                synchronizationCartFlow.update {
                    it.copy(
                        updatedProducts = mutableMapOf(
                            SynchronizableScreen.HOME to listOf(cartItem.toProduct())
                        ),
                        cartWasCleared = false
                    )
                }
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    fun addCommentToProduct(
        product: CartItem,
        cartResponse: CartResponse
    ) = viewModelScope.launch {
        runAddCommentToProduct(product, cartResponse)
    }

    fun removeProductFromCart(product: Product) = viewModelScope.launch {
        removeProductFromCartRoutine(product)
    }

    /**
     * Each item becomes a request with its quantity as a string plus the bonus points and stickers
     * stored in preferences.
     */
    fun addItemsToCart(skuList: List<CartItem>) = viewModelScope.launch {
        outcome.value = Outcome.loading(true)
        try {
            val cartProductRequestList = mutableListOf<CartProductRequest>()
            skuList.forEach {
                cartProductRequestList.add(
                    CartProductRequest(
                        it.skuId,
                        it.quantity.toString(),
                        it.seller,
                        preferences.bonusPoints,
                        preferences.stickers
                    )
                )
            }

            val response = withContext(Dispatchers.IO) {
                fetchAddProductResponse(cartProductRequestList)
            }
            if (response.isSuccessful && response.body() != null) {
                response.body()?.payload!!
                preferences.cartItemsQuantity = response.body()?.payload!!.cartItems.map { item ->
                    CartItemsQuantity(item.productId.toInt(), item.quantity, item.availableQuantity ?: 0)
                }
                preferences.cartList = response.body()?.payload!!.cartItems.map { item ->
                    ProductList(item.productId, item.quantity, item.skuId, item.seller)
                }
                outcome.value = Outcome.success(CartActions.OnShowProducts(CartData(response.body()?.payload!!)))

                // Tells HOME which products were added; the whole addedProducts map is replaced,
                // not merged.
                synchronizationCartFlow.update {
                    it.copy(
                        addedProducts = mutableMapOf(
                            SynchronizableScreen.HOME to skuList.map { it.toProduct() }
                        ),
                        cartWasCleared = false
                    )
                }
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Uses the remove use case instead of a raw response, emitting loading first and then either
     * the delete result or the failure.
     */
    fun deleteItemsWithMultipleDeleteFragment(
        skuList: List<CartItem>
    ) = viewModelScope.launch {
        outcome.value = Outcome.loading(true)
        val productList = skuList.map { it.toProduct() }
        removeProductsFromCartUseCase.execute(productList).fold(
            onSuccess = { cartResponse ->
                viewModelScope.launch {
                    publishRemovedCartProducts(productList)
                }
                outcome.setValue(Outcome.success(CartActions.OnDeleteProducts(cartResponse)))
            },
            onFailure = { exception ->
                outcome.setValue(Outcome.failure(exception))
            }
        )
    }

    fun deleteItemsFromCar(skuList: List<CartItem>) = viewModelScope.launch {
        deleteItemsFromCarBlock(skuList)
    }

    /**
     * After success, local cart state is wiped: temporary products, stored quantities and list,
     * and gift dedications. Then cartWasCleared is raised so other screens reset.
     */
    fun removeAllProductToCart() = viewModelScope.launch {
        outcome.value = Outcome.loading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                removeAllProductsResponse()
            }
            if (response.isSuccessful && response.body() != null) {
                response.body()?.payload!!
                preferences.cartItemsQuantity = response.body()?.payload!!.cartItems.map { item ->
                    CartItemsQuantity(item.productId.toInt(), item.quantity, item.availableQuantity ?: 0)
                }
                preferences.cartList = response.body()?.payload!!.cartItems.map { item ->
                    ProductList(item.productId, item.quantity, item.skuId, item.seller)
                }
                Utils.removeallProductTemp()
                preferences.cartItemsQuantity = emptyList()
                preferences.cartList = emptyList()
                preferences.deleteAllGiftDedications()
                synchronizationCartFlow.update {
                    it.copy(
                        cartWasCleared = true
                    )
                }
                outcome.setValue(Outcome.success(CartActions.OnDeleteProducts(response.body()?.payload!!)))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * quantityProduct is not sent to the server; it is only passed back in the OnADdGift action.
     */
    fun sendGift(giftRequest: GiftRequest, quantityProduct : Int) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                sendGiftResponse(giftRequest)
            }
            if (response.isSuccessful && response.body() != null) {
                outcome.postValue(Outcome.success(CartActions.OnADdGift(quantityProduct)))
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Each call restarts the 2 s timer, so the batch is sent 2 s after the last swipe.
     */
    fun addItemToDeleteQueue(cartItem: CartItem) {
        itemsToDelete[cartItem.productId] = cartItem
        scheduleSwipeDelete()
    }

    // Swipe deletions made within the delay are sent together in one request
    fun scheduleSwipeDelete() {
        swipeDeleteJob?.cancel()
        swipeDeleteJob = viewModelScope.launch {
            delay(2000)
            if (itemsToDelete.isNotEmpty()) {
                shouldUpdateSwipeDeleteUI.postValue(true)
                // The values are copied first because the deletion launches asynchronously and the
                // map is cleared right after it starts.
                deleteCartItemWithSwipe(itemsToDelete.values.toMutableList())
                itemsToDelete.clear()
            }
        }
    }

    /**
     * Drops queued items. A batch already sent after the delay is not undone.
     */
    fun cancelShiwpeDelete() {
        swipeDeleteJob?.cancel()
        itemsToDelete.clear()
    }

    fun deleteCartItemWithSwipe(skuList: List<CartItem>) =
        viewModelScope.launch {
            runDeleteCartItemWithSwipe(skuList)
        }

    /**
     * Only the CART entry is removed, and entries for other screens remain. The map is changed in
     * place and the same state object is returned, so StateFlow sees an equal value and emits
     * nothing. The change is visible only to later reads of value.
     */
    fun clearAddedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.update {
            it.addedProducts?.remove(SynchronizableScreen.CART)
            it
        }
    }

    /**
     * Same in-place removal as above, for updatedProducts.
     */
    fun clearUpdatedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.update {
            it.updatedProducts?.remove(SynchronizableScreen.CART)
            it
        }
    }

    /**
     * Same in-place removal as above, for removedProducts.
     */
    fun clearRemovedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.update {
            it.removedProducts?.remove(SynchronizableScreen.CART)
            it
        }
    }


}
