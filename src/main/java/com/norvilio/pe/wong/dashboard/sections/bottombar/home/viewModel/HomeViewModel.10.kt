package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.SkuItemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    private val app: Application,
    private val homeController: HomeController,
    private val cartController: CartController,
    private val addressController: AddressController,
    private val disposable: CompositeDisposable,
    private val preferences: Preferences,
    private val synchronizationCartFlow: MutableStateFlow<SynchronizationUiState>
) : ViewModel(), LifecycleObserver {

    fun deleteItemsFormCar(salesChannel: String, storeName: String, skuList: List<CartItem>) {
        val byCartProducts = skuList.map {
            CartProductRequest(
                it.skuId, "null",
                it.seller, preferences.bonusPoints, preferences.stickers
            )
        }
        // The order form is the event one only when eventId is set; an empty eventId falls back to
        // the regular orderId.
        disposable += applySchedulers(
            addressController.deleCartProducts(
                preferences.salesChannel, if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                decodeUserToken(preferences.user)?.document, byCartProducts, preferences.deliveryMethod, decodeUserToken(preferences.user)?.prime?.isPrime ?: false
            )
        )
            .subscribe({
                // After deletion the cart is refetched for the store held in the user token, not
                // the salesChannel and storeName passed in, which this method never reads.
                fetchCartFromStore(decodeUserToken(preferences.user)?.salesChannel ?: "", decodeUserToken(preferences.user)?.store ?: "")
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun updateUserInfo(tokenJwt: String) {
        preferences.user = tokenJwt
    }

    /**
     * Switching store is gated on stock: any unavailable sku posts an error action carrying the
     * cart so the screen can decide, and the store is left unchanged.
     */
    fun checkAvailableItems(salesChannel: String, storeName: String, cartResponse: CartResponse) {
        val itemsSkuId = cartResponse.cartItems.map { it.skuId }
        disposable += applySchedulers(addressController.availableItems(salesChannel, itemsSkuId))
            .subscribe({ response ->
                response.payload?.let {
                    // A payload without a list of unavailable skus leaves the store unchanged
                    val skusNotAvailables = it.skusNotAvailables
                    if (skusNotAvailables != null) {
                        // An empty list means every cart item is available in the target store, so
                        // the switch goes ahead.
                        if (skusNotAvailables.isNotEmpty()) {
                            outcome.postValue(Outcome.success(HomeActions.OnErrorAvailableItemsFromStore(salesChannel, storeName, it, cartResponse)))
                        } else {
                            preferences.storeName = storeName
                            preferences.salesChannel = salesChannel
                            updateUserStore(salesChannel, storeName)
                        }
                    }
                } ?: run {
                    // A response with no payload is treated the same as "all available" and
                    // switches the store.
                    preferences.storeName = storeName
                    preferences.salesChannel = salesChannel
                    updateUserStore(salesChannel, storeName)
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * The server returns a new JWT with the store embedded; it replaces the stored token so later
     * decodeUserToken calls see the new store.
     */
    fun updateUserStore(salesChannel: String, storeName: String) {
        val json = JsonObject()
        json.addProperty("tokenjwt", preferences.user)
        json.addProperty("salesChannel", salesChannel)
        json.addProperty("store", storeName)

        disposable += applySchedulers(homeController.updateStore(json))
            .subscribe({
                preferences.user = it.payload.tokenJwt
                preferences.salesChannel = salesChannel
                // setValue, unlike postValue, must run on the main thread; this relies on
                // applySchedulers observing on it.
                outcome.setValue(Outcome.success(HomeActions.OnUpdateStore))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun fetchCartFromStore(salesChannel: String, storeName: String) {
        // The cart is read with the salesChannel already in preferences, while the new
        // salesChannel and storeName are only passed through to the availability check.
        disposable += applySchedulers(addressController.fetchCart(preferences.orderId, preferences.salesChannel, decodeUserToken(preferences.user)?.prime?.isPrime ?: false))
            .subscribe({ response ->
                checkAvailableItems(salesChannel, storeName, response.payload)
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun deliveryPromise(deliveryType: String, geoCoordinates: GeoCoordinates, isPrime: Boolean) {
        // Quantity is sent as a string, e.g. 3 becomes "3".
        val skus = preferences.cartList.map { SkuItemRequest(it.skuId, it.quantity.toString(), it.seller) }
        disposable += applySchedulers(
            cartController.deliveryPromise(
                deliveryType, geoCoordinates, isPrime, skus
            )
        )
            .subscribe({ response ->
                outcome.setValue(Outcome.success(HomeActions.OnShowDeliveryPromise(response.payload)))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    private fun getVersionBranch(): String = app.getString(R.string.versionBranch)

    /**
     * Only the HOME entry is removed, so other screens still see the pending change until they
     * clear it themselves.
     */
    fun clearUpdatedProductsFromSynchronizationFlow() {
        // The current state is changed in place rather than emitting a new value, so collectors of
        // the flow are not notified.
        synchronizationCartFlow.value.updatedProducts?.remove(SynchronizableScreen.HOME)
    }

    fun clearAddedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.value.addedProducts?.remove(SynchronizableScreen.HOME)
    }

    fun clearRemovedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.value.removedProducts?.remove(SynchronizableScreen.HOME)
    }
}
