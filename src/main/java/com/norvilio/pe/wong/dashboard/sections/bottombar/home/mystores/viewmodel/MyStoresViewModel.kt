/*
 * Loads the store list, lets the user switch to another store, and reports every result through
 * one LiveData of outcomes. A switch runs as a chain: updateStore records the caller flag,
 * fetchCart loads the current cart, and checkAvailableItems asks whether its SKUs exist in the
 * target sales channel. That step either reports the missing SKUs or saves the store and calls
 * updateUserStore for a new token. deleteItemsFormCar removes products, tells the shared cart flow
 * and restarts the chain, while selectAddress sends the user's default address to checkout. Every
 * Rx subscription goes into one CompositeDisposable, which is cleared on ON_DESTROY.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * onCreate and onStop only run if a lifecycle owner adds this instance as an observer.
 */
class MyStoresViewModel @Inject constructor(
    private val app: Application,
    private val myStoresController: MyStoresController,
    private val storesController: StoresController,
    private val addressController: AddressController,
    private val cartRepository: CartRepository,
    private val removeProductsFromCartUseCase: RemoveProductsFromCartUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Holds every request started here; clearing it cancels any request still pending.
     */
    private val disposable = CompositeDisposable()
    /**
     * Both Preferences objects are built from the application; the store-switch chain reads and
     * writes preferenses, while token, address and store-list reads use preferences.
     */
    private val preferenses = Preferences(app)
    private val preferences = Preferences(app)
    /**
     * Comes from the cart repository, so updates made here reach any other screen collecting that
     * flow.
     */
    val synchronizationCartFlow = cartRepository.synchronizationCartFlow
    val outcome: MutableLiveData<Outcome<MyStoresActions>> by lazy {
        MutableLiveData<Outcome<MyStoresActions>>()
    }

    /**
     * Set by updateStore and passed again by deleteItemsFormCar, so a restarted chain keeps the
     * first caller's flag.
     */
    var fromCheckFragment: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getStores()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onStop() {
        // Clearing the composite, unlike disposing it, lets later additions still run, so
        // subscriptions made after the owner is recreated work.
        disposable.clear()
    }

    fun getStores() {

        val user = preferences.user.decodeUserToken()

        // versionBranch is read from a string resource on each call.
        disposable += storesController.getStores(versionBranch)
            .applySchedulers()
            .doFinally {
                // Runs whether the request succeeded or failed, so loading is always switched off.
                outcome.value = Outcome.loading(false)
            }
            .subscribe({ response ->
                val list = response.payload.sortedBy { it.name }
                // This first emission holds the same Product objects that the loop below renames,
                // so its entries change as well.
                outcome.setValue(Outcome.success(MyStoresActions.OnStoresFound(list)))
                for (i in list.indices) {
                    // Exact, case-sensitive match: for a sorted list [A, B, C] with the user store
                    // "B", B becomes "B (Predeterminado)".
                    if (list[i].name == user?.store) {
                        list[i].name = "${user?.store} (Predeterminado)"
                    }
                }
                // Emits the sorted list again so the renamed matching entry is shown with the
                // suffix.
                outcome.postValue(Outcome.success(MyStoresActions.OnStoresFound(list)))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun updateStore(salesChannel: String, storeName: String, fromCheckFragment: Boolean) {
        this.fromCheckFragment = fromCheckFragment
        fetchCart(salesChannel, storeName)
    }


    /**
     * The cart is fetched with the stored order id and the current sales channel; the target
     * channel and name are only passed through to the availability check.
     */
    fun fetchCart(salesChannel: String, storeName: String) {


        // Prime is false when the token does not decode or carries no prime data.
        val prime = preferences.user.decodeUserToken()?.prime?.isPrime ?: false
        disposable += myStoresController.fetchCart(
            preferenses.orderId,
            preferenses.salesChannel,
            prime
        )
            .applySchedulers()
            .subscribe({ response ->
                checkAvailableItems(salesChannel, storeName, response.payload)
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun checkAvailableItems(salesChannel: String, storeName: String, cartResponse: CartResponse) {
        val listSkuIds: MutableList<String> = ArrayList()
        // map is used only for its side effect, adding one SKU id per cart item, with duplicates
        // kept.
        cartResponse.cartItems.map { product ->
            listSkuIds.add(product.skuId)
        }

        // Availability is checked against the target channel using the stored segment.
        disposable += myStoresController.availableItems(
            salesChannel,
            listSkuIds,
            preferenses.segment
        )
            .applySchedulers()
            .subscribe({ response ->
                if (response.payload != null) {
                    if (response.payload?.skusNotAvailables != null) {
                        if (response.payload?.skusNotAvailables?.isNotEmpty() == true) {
                            outcome.postValue(
                                Outcome.success(
                                    MyStoresActions.OnErrorAvailableItems(
                                        salesChannel,
                                        storeName,
                                        response.payload,
                                        cartResponse
                                    )
                                )
                            )
                        } else {
                            // The new store is saved locally before the server confirms it.
                            preferenses.storeName = storeName
                            preferenses.salesChannel = salesChannel
                            updateUserStore(salesChannel, storeName)
                        }
                    }
                } else {
                    preferenses.storeName = storeName
                    preferenses.salesChannel = salesChannel
                    updateUserStore(salesChannel, storeName)
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }


    fun updateUserStore(salesChannel: String, storeName: String) {

        val jsonObject = JsonObject()
        // The current token travels in the body, and the token in the response replaces it.
        jsonObject.addProperty("tokenjwt", preferenses.user)
        jsonObject.addProperty("salesChannel", salesChannel)
        jsonObject.addProperty("store", storeName)

        disposable += myStoresController.updateStore(jsonObject)
            .applySchedulers()
            .subscribe({ response ->
                preferenses.user = response.payload.tokenJwt
                preferenses.salesChannel = salesChannel
                // Uses setValue, so this callback must run on the main thread.
                outcome.value = Outcome.success(MyStoresActions.OnUpdateStore)
            }, {
                outcome.postValue(Outcome.failure(it))

            })
    }

    /**
     * Returns the launched Job; with an empty list nothing is removed and the store switch is not
     * restarted.
     */
    fun deleteItemsFormCar(salesChannel: String, storeName: String, products: List<Product>) =
        viewModelScope.launch {
            if (products.isEmpty()) {
                return@launch
            }

            val newCartResponse = removeProductsFromCartUseCase.execute(products)

            newCartResponse.onFailure {
                outcome.postValue(Outcome.failure(it))
            }.onSuccess {
                // update swaps the state atomically, replacing only removedProducts, with the same
                // list under both HOME and CART.
                synchronizationCartFlow.update { oldState ->
                    oldState.copy(
                        removedProducts = linkedMapOf(
                            SynchronizableScreen.HOME to products, // producto borrados de la pagina main y mycar
                            SynchronizableScreen.CART to products
                        )
                    )
                }
                // Restarts the switch so availability is checked again against the cart after the
                // removal.
                updateStore(salesChannel, storeName, fromCheckFragment)
            }
        }

    fun selectAddress() {

        // Returns silently, emitting nothing, when the token does not decode.
        val user = preferences.user.decodeUserToken() ?: return

        val jsonObject = JsonObject()
        jsonObject.addProperty("addressId", user.defaultAddress.addressId)
        jsonObject.addProperty("city", user.defaultAddress.city)
        jsonObject.addProperty("complement", user.defaultAddress.complement)
        jsonObject.addProperty("country", user.defaultAddress.country)
        jsonObject.addProperty("latitude", user.defaultAddress.latitude)
        jsonObject.addProperty("longitude", user.defaultAddress.longitude)

        val objectGeoCoordinate = JsonObject()
        // With no geoCoordinates these properties are written as JSON nulls.
        objectGeoCoordinate.addProperty("latitude", user.defaultAddress.geoCoordinates?.latitude)
        objectGeoCoordinate.addProperty("longitude", user.defaultAddress.geoCoordinates?.longitude)
        jsonObject.add("geoCoordinates", objectGeoCoordinate)

        jsonObject.addProperty("neighborhood", user.defaultAddress.neighborhood)
        jsonObject.addProperty("street", user.defaultAddress.street)
        jsonObject.addProperty("number", user.defaultAddress.number)
        jsonObject.addProperty("state", user.defaultAddress.state)
        jsonObject.addProperty("postalCode", user.defaultAddress.postalCode)
        jsonObject.addProperty("receiverName", user.fullName)

        // The order id here comes from the decoded token, unlike fetchCart, which uses the stored
        // order id.
        disposable += addressController.selectCheckoutAddress(
            user.orderId,
            jsonObject,
            preferences.salesChannel,
            preferences.deliveryMethod,
            user.email
        ).applySchedulers()
            .subscribe({
                // The address result is posted first; the cart-cleared flag is then set in a
                // coroutine because update is called from within viewModelScope.
                outcome.postValue(
                    Outcome.success(
                        MyStoresActions.OnUpdateDefaultAddress(it.payload)
                    )
                )
                viewModelScope.launch {
                    synchronizationCartFlow.update {
                        it.copy(
                            cartWasCleared = true
                        )
                    }
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Read from resources on each access rather than cached.
     */
    private val versionBranch: String
        get() = app.getString(R.string.versionBranch)

}
