/*
 * Loads offer products from the products controller page by page and adds single units to the
 * cart, publishing results, the loading state and failures through one LiveData. Offer requests
 * run through RxJava and go into a shared disposable bag, with a count of pending requests that
 * the stop hook waits on before clearing that bag. Cart additions run as a coroutine on the IO
 * dispatcher. The view model has to be registered as a lifecycle observer for its create and stop
 * hooks to run.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OffersViewModel @Inject constructor(
    private val app: Application,
    private val productsController: ProductsController,
    internal val cartController: CartController
) : AndroidViewModel(app), LifecycleObserver {
    /**
     * Start index of the next page, advanced by maxItemsPerPage after each successful page; -1
     * marks that the last page has been received.
     */
    private var offset = 0

    val outcome by lazy { MutableLiveData<Outcome<ProductsActions>>() }

    /**
     * Per-product disposable bags that onStop checks, scheduling another stop pass for each bag
     * that is not empty.
     */
    private val productsDisposables = mutableListOf<ProductsDisposable>()
    data class ProductsDisposable(
        val productId: Int,
        val disposable: CompositeDisposable
    )

    private val disposable = CompositeDisposable()

    /**
     * In-flight offer requests, incremented on subscribe and decremented in doFinally, so onStop
     * can wait until it returns to zero.
     */
    private var pendingOffers = 0

    internal val preferences: IPreferenceHelper = Preferences(app)
    private val maxItemsPerPage = 10

    private var items: List<CartItemsQuantity> = ArrayList()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Only guest users get a first page automatically here.
        if(preferences.isGuestUser) {
            getOffers()
        }

        productsDisposables.add(ProductsDisposable(1, CompositeDisposable()))
    }

    // Retries after a delay while requests are still pending
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clears the shared bag only once no offers request is pending; otherwise this check is
        // rescheduled every second until none is.
        if (pendingOffers == 0) {
            for (prod in productsDisposables) {
                if (prod.disposable.size() > 0) {
                    // A product bag that still holds requests schedules a retry, but the shared
                    // bag is still cleared on this pass.
                    runWithDelay(1000L) {
                        onStop()
                    }
                }
            }
            disposable.clear()
        } else {
            runWithDelay(1000L) {
                onStop()
            }
        }
    }

    /**
     * Requests one page at the current offset, sending the region from the decoded user token for
     * signed-in users and an empty region for guests or when no region is found.
     */
    fun getOffers() = disposable.plusAssign(
        productsController.getOffers(
            maxItemsPerPage,
            offset,
            preferences.salesChannel,
            if (!preferences.isGuestUser)
                decodeUserToken(
                    preferences.user
                )?.regionId ?: ""
            else ""
        )
            .applySchedulers()
            .doOnSubscribe { pendingOffers++ }
            .doFinally {
                // doFinally runs after success, error or disposal, so the count and the loading
                // flag are reset whatever the outcome.
                pendingOffers--
                outcome.value = Outcome.loading(false)
            }
            .subscribe({
                // Any other internal code publishes no success, only the loading(false) from
                // doFinally.
                if (it.internalCode == "200") {

                    // With offset 10, 10 products and 25 results, 20 < 25 gives offset 20; on the
                    // next page 20 + 5 >= 25 sets -1, so the more-pages flag below becomes false.
                    if (offset + it.payload.products.size >= it.payload.results) {
                        offset = -1
                    } else {
                        offset += maxItemsPerPage
                    }

                    outcome.value =
                        Outcome.success(
                            ProductsActions.OnProductsFound(
                                it.payload,
                                offset > -1
                            )
                        )
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            }))

    /**
     * The coroutine is cancelled together with viewModelScope when the view model is cleared.
     */
    fun addProduct(product: Product) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                // The order form is the regular order id unless an event id is set. The document
                // and the prime flag come from the decoded token. Prime is false when the token or
                // its prime data is missing.
                cartController.addProduct(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    decodeUserToken(preferences.user)?.document,
                    listOf(
                        CartProductRequest(
                            product.skuId,
                            "1",
                            product.sellerId,
                            preferences.bonusPoints,
                            preferences.stickers
                        )
                    ),
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime == true
                )
            }
            // A failed response or an empty body publishes nothing, neither success nor failure.
            if (response.isSuccessful && response.body() != null) {
                // This local list shadows the items field. It gets a new entry with quantity 1
                // without checking for an existing entry of the same product.
                val items = preferences.cartItemsQuantity.toMutableList()
                items.add(
                    CartItemsQuantity(
                        product.productId.toInt(),
                        1,
                        product.availableQuantity
                    )
                )
                preferences.cartItemsQuantity = items

                // The count sent is the number of entries in the stored list.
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
            // Any exception from the request or from decoding is posted as a failure outcome.
            outcome.postValue(Outcome.failure(e))
        }
    }

    fun getIsGuestUser() = preferences.isGuestUser
}
