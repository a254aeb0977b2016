/*
 * Pages through recommended products and adds single products to the cart, publishing every result
 * through the outcome LiveData. getRecommendedProducts fetches on the IO dispatcher, advances or
 * closes the paging offset, then reports success or failure followed by loading(false). addProduct
 * sends a one-unit cart request built from stored preferences and, on success, appends the item to
 * the saved cart quantities. As a lifecycle observer, onCreate seeds a per-product disposable
 * entry, and onStop retries after a delay while containers still hold subscriptions before
 * disposing the shared one.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerViewModel @Inject constructor(
    private val app: Application,
    private val homeController: HomeController,
    private val productsController: ProductsController,
    private val cartController: CartController
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Created on first access; both network operations write success, failure or loading states
     * here for the screen to observe.
     */
    val outcome: MutableLiveData<Outcome<ProductsActions>> by lazy { MutableLiveData<Outcome<ProductsActions>>() }
    data class ProductsDisposable(
        val productId: Int,
        val disposable: CompositeDisposable,
    )
    /**
     * Pairs a product id with its own container; onStop only checks whether each container is
     * still non-empty.
     */
    private val productsDisposables: MutableList<ProductsDisposable> = mutableListOf()
    private val disposable = CompositeDisposable()
    private val preferences: IPreferenceHelper = Preferences(app)
    fun getIsGuestUser(): Boolean = preferences.isGuestUser
    /**
     * Used both as the request limit and as the step added to offset after each page that is not
     * the last.
     */
    private val maxItemsPerPage = 10
    private var offset = 0

    private var items: List<CartItemsQuantity> = mutableListOf()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Adds one entry with product id 1 and an empty container each time ON_CREATE fires.
        productsDisposables.add(ProductsDisposable(1, CompositeDisposable()))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Checks again after a second while subscriptions are still pending
        if (disposable.size() == 0) {
            // Each non-empty container schedules its own recheck, so two busy containers queue two
            // retries.
            productsDisposables.forEach {
                if (it.disposable.size() > 0) {
                    runWithDelay(1000) { onStop() }
                }
            }
            // Runs on this pass even when retries were just scheduled above, once the shared
            // container is empty.
            disposable.dispose()
        } else runWithDelay(1000) { onStop() }
    }

    fun getRecommendedProducts(productClusterId: String) = viewModelScope.launch {
        try {
            val request = withContext(Dispatchers.IO) {
                homeController.getRecommendedProducts(
                    offset = offset,
                    limit = maxItemsPerPage,
                    productClusterId = productClusterId,
                    salesChannel = "",
                    filterFields = ""
                )
            }
            if (request.isSuccessful && request.body() != null) {
                request.body()!!.payload.let { response ->
                    if ((offset + response.products.size) >= response.results) {
                        // -1 marks that the last page has been reached.
                        offset = -1
                        outcome.value = Outcome.success(
                            ProductsActions.OnProductsFound(
                                productsResponse = response,
                                canLoadMore = false
                            )
                        )
                    } else {
                        // Steps by the page size, not by how many products actually came back.
                        offset += maxItemsPerPage
                        outcome.value = Outcome.success(
                            ProductsActions.OnProductsFound(
                                productsResponse = response,
                                canLoadMore = true
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Posted, while the finally block sets its value immediately, so observers see
            // loading(false) first and this failure afterwards.
            outcome.postValue(Outcome.failure(e))
        } finally {
            // Runs after a success, a failure or a non-successful response alike.
            outcome.value = Outcome.loading(false)
        }
    }

    fun addProduct(product: Product) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                // When eventId is empty the regular order id is used; otherwise the event order
                // form id is used.
                cartController.addProduct(
                    orderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    salesChannel = preferences.salesChannel,
                    document = decodeUserToken(preferences.user)?.document,
                    products = listOf(
                        CartProductRequest(
                            id = product.skuId,
                            quantity = "1",
                            seller = product.sellerId,
                            puntos = preferences.bonusPoints,
                            stickers = preferences.stickers
                        )
                    ),
                    deliveryMethodPreferences = preferences.deliveryMethod,
                    requestSource = "PLP",
                    isPrime = decodeUserToken(preferences.user)?.prime?.isPrime() == true
                )
            }
            // A non-successful or empty-bodied response emits nothing and leaves the stored cart
            // unchanged.
            if (response.isSuccessful && response.body() != null) {
                val items = preferences.cartItemsQuantity.toMutableList()
                // Appends rather than merging, so adding the same product twice stores two entries
                // of quantity 1.
                items.add(
                    CartItemsQuantity(
                        itemId = product.productId.toInt(),
                        quantity = 1,
                        availableQuantity = product.availableQuantity
                    )
                )
                preferences.cartItemsQuantity = items
                // Reports the new number of cart entries together with the added product's id.
                outcome.postValue(
                    Outcome.success(
                        ProductsActions.OnProductAdded(
                            items.size,
                            product.productId.toInt()
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Unlike getRecommendedProducts, no loading(false) state follows here.
            outcome.postValue(Outcome.failure(e))
        }
    }
}
