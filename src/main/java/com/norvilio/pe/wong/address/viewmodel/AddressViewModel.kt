/*
 * Drives the address flow, from checking which store serves an address to saving it as the default
 * and attaching it to the order, and reports every result through the single `outcome` LiveData of
 * `AddressActions`. The usual path is checkStore, then shippingSimulation and
 * validateShippingSimulation, then availableItems or fetchCart. It ends in saveDefaultAddress
 * followed by selectdefaultAddres, or in selectdefaultAddresFromCheckout. When items are
 * unavailable, fetchCart posts `OnErrorAvailableItems`, and a later call to deleteItemsFromCar
 * resumes the chain. The steps share the three boolean flags, `listSkuNotAvailable` and the values
 * kept in `Preferences` (token, sales channel, order ids, delivery method, cart quantities).
 * RxJava subscriptions are gathered in one CompositeDisposable that is cleared on ON_STOP, while
 * getAllAddress runs as a coroutine.
 */
package com.norvilio.pe.wong.address.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.AddressActions
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Registered as a LifecycleObserver so that onStop can drop pending RxJava requests; results reach
 * the UI only through `outcome`.
 */
class AddressViewModel @Inject constructor(
    private val app: Application,
    private val addressController: AddressController,
    private val getAllAddressUseCase: GetAllAddressUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Copied from `updateShippingSimulation` in shippingSimulation. deleteItemsFromCar reads it to
     * choose saveDefaultAddress when true and selectdefaultAddresFromCheckout when false.
     */
    private var flagUpdateSalesChannel = false
    /**
     * Decides the origin label "CHECKOUT" or "HOME" sent by saveDefaultAddress; it stays false
     * until setFlagFromCheckout is called.
     */
    private var fromCheckout = false
    /**
     * Set to true when the shipping simulation returns messages. deleteItemsFromCar uses it once
     * to run availableItems again, and resets it at that point.
     */
    private var flagShippingSimulationError = false

    /**
     * One stream for every result of this class; the observer tells the cases apart by the
     * `AddressActions` subtype or by a failure.
     */
    val outcome by lazy { MutableLiveData<Outcome<AddressActions>>() }
    /**
     * Holds every RxJava subscription so that one clear call in onStop drops them all, and their
     * callbacks then post nothing.
     */
    private val disposable = CompositeDisposable()
    /**
     * Shared session store read and written by almost every step, so the order of writes to it
     * matters (see checkStore and selectdefaultAddres).
     */
    private val preferences = Preferences(app)
    /**
     * SKUs the shipping simulation reported as unavailable. It is reset at the start of each
     * validation and used by availableItems to filter the SKU list.
     */
    private var listSkuNotAvailable: List<String> = ArrayList()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear rather than dispose, so the same composite still accepts new subscriptions after
        // the screen restarts.
        disposable.clear()
    }

    /**
     * Must be called before saveDefaultAddress for the "CHECKOUT" label to be sent; calling it
     * with no argument returns to "HOME".
     */
    fun setFlagFromCheckout(fromCheckout: Boolean = false) {
        this.fromCheckout = fromCheckout
    }

    /**
     * Adds the profile id from the stored token to `request` and saves it under `salesChanel`. On
     * success it hands the JWT returned by the server to selectdefaultAddres, which attaches the
     * address to the order.
     */
    fun saveDefaultAddress(
        request: JsonObject,
        salesChanel: String,
        currentAddress: Address,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        // If the stored token does not decode, `user` is null and Gson stores `userId` as JsonNull
        // rather than omitting it.
        val user = decodeUserToken(preferences.user)
        request.addProperty("userId", user?.userProfileId)
        disposable.plusAssign(
            addressController.saveDefaultAddress(
                request,
                salesChanel,
                if (fromCheckout) "CHECKOUT" else "HOME"
            )
                .applySchedulers()
                .subscribe(
                    {
                        // Written before the chained call because selectdefaultAddres reads
                        // `preferences.deliveryMethod` when it builds its request.
                        preferences.deliveryMethod = "ED"
                        // The new token replaces the session token inside selectdefaultAddres, so
                        // later decodes see its order id and default address.
                        selectdefaultAddres(
                            it.payload.tokenJwt,
                            currentAddress
                        )
                    },
                    {

                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * Runs in viewModelScope, so it is cancelled only when the ViewModel is cleared, not by onStop
     * as the RxJava calls are; the returned Job lets the caller cancel or join it.
     */
    fun getAllAddress(): Job =
        viewModelScope.launch {

            // Success delivers the full list together with the default address in one action.
            getAllAddressUseCase.execute().onSuccess {
                    outcome.postValue(Outcome.success(AddressActions.OnGetAllAddress(it.addresses, it.defaultAddress)))
                }.onFailure {
                    outcome.postValue(Outcome.failure(it))
                }

        }


    /**
     * Identifies the user by the email in the stored token, and by an empty string when the token
     * does not decode; on success the UI receives the payload to refresh its list.
     */
    fun deleteAddress(addressId: String) {

        val user = decodeUserToken(preferences.user)

        disposable.plusAssign(
            addressController.deleteAddress(user?.email ?: "",addressId)
                .applySchedulers()
                .subscribe(
                    {

                        outcome.postValue(Outcome.success(AddressActions.OnRefreshAddress(it.payload)))

                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * Lets the UI learn whether the last simulation reported problem SKUs before it decides how to
     * present the cart.
     */
    fun getFlagShippingSimulation() = flagShippingSimulationError

    /**
     * Department lookups are keyed by the `versionBranch` resource string.
     */
    fun getDepartments() {
        disposable.plusAssign(
            addressController.getAllDepartments(
                versionBranch
            )
                .applySchedulers()
                .subscribe(
                    {
                        outcome.postValue(Outcome.success(AddressActions.OnGetAllDepartments(it.payload)))
                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * Simulates shipping of the current cart to `address`. The order form id is `eventOrderFormId`
     * when `eventId` is non-empty and `orderId` otherwise; for example, an `eventId` of "" sends
     * `orderId`.
     */
    fun shippingSimulation(address: Address, updateShippingSimulation: Boolean) {

        var salesChannel = ""

        // Stored now because the choice between saving and selecting is made later, in
        // deleteItemsFromCar.
        flagUpdateSalesChannel = updateShippingSimulation

        // Read once so the channel passed on through validation matches the one sent in this
        // request; checkStore writes it just before calling here.
        salesChannel = preferences.salesChannel

        disposable.plusAssign(
            addressController.shippingSimulation(
                ShippingSimulationRequest(
                    address,
                    true,
                    address.country,
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    salesChannel,
                    false
                )
            )
                .applySchedulers()
                .subscribe(
                    {
                        // Every successful simulation goes through validateShippingSimulation,
                        // which decides between the availability check and the cart fetch.
                        validateShippingSimulation(it.payload, address, salesChannel)

                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )

    }

    /**
     * Entry point of the flow: it asks which sales channel serves the address's coordinates and
     * postal code, then either simulates shipping or saves the address directly.
     */
    fun checkStore(address: Address, updateShippingSimulation: Boolean) {
        // An address without coordinates cannot be located, so the error is reported with no
        // network call; past this check the compiler treats `geoCoordinates` as non-null.
        if(address.geoCoordinates==null){
            outcome.postValue(Outcome.success(AddressActions.OnAddressError))
            return
        }
        disposable.plusAssign(
            addressController.calculateStore(
                CheckAddressRequest(
                    address.geoCoordinates.latitude,
                    address.geoCoordinates.longitude,
                    address.postalCode
                ),
                versionBranch
            )
                .applySchedulers()
                .subscribe(
                    {
                        // An empty sales channel means no store serves this address.
                        if (it.payload.salesChannel.isNotEmpty()) {
                            // With items in the cart, shipping and availability must be checked
                            // first. With an empty cart there is nothing to check, so the address
                            // is saved at once.
                            if (preferences.cartItemsQuantity.isNotEmpty()) {
                                // Must be written before shippingSimulation, which reads the
                                // channel from preferences.
                                preferences.salesChannel = it.payload.salesChannel
                                shippingSimulation(address, updateShippingSimulation)
                            } else {
                                preferences.salesChannel = it.payload.salesChannel
                                preferences.deliveryMethod = "ED"
                                // The simulation response is built with only the channel and empty
                                // lists, because no items were simulated.
                                saveDefaultAddress(
                                    buildRequestAddress(address),
                                    it.payload.salesChannel,
                                    address,
                                    ShippingSimulationResponse(it.payload.salesChannel, listOf(),
                                        listOf(), listOf())
                                )
                            }
                        } else {
                            outcome.postValue(Outcome.success(AddressActions.OnAddressError))
                        }
                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * An empty `messages` list means every item can be shipped, so only stock is checked next.
     * Otherwise the SKUs named in the messages are collected and the cart is fetched so the UI can
     * show them.
     */
    private fun validateShippingSimulation(
        payload: ShippingSimulationResponse, currentAddress: Address, salesChannel: String
    ) {
        // Reset so SKUs from an earlier run never filter this run's availability check.
        listSkuNotAvailable = ArrayList()

        if (payload.messages.isEmpty()) {
            availableItems(payload, currentAddress, salesChannel)
        } else {

            // This local shadows the field, which is assigned only after the loop finishes, so an
            // early return leaves the field empty.
            val listSkuNotAvailable = mutableListOf<String>()

            // Set before the loop, so it remains true even when the loop ends with the general
            // error.
            flagShippingSimulationError = true

            // A message without a SKU aborts the whole validation with a general error
            payload.messages.forEach { message ->

                if (message.skuId.isEmpty()) {
                    // forEach is inline, so this return leaves validateShippingSimulation
                    // entirely. For messages with skuIds "10" and "", "10" is collected, then the
                    // general error is posted and fetchCart never runs.
                    outcome.postValue(Outcome.success(AddressActions.OnGereralError))
                    return
                } else
                    listSkuNotAvailable.add(message.skuId)
            }

            this.listSkuNotAvailable = listSkuNotAvailable

            // The second list is empty because only unavailable SKUs are known at this point.
            fetchCart(
                payload,
                currentAddress,
                AvailableQuantityResponse(this.listSkuNotAvailable, listOf())
            )

        }
    }

    /**
     * Checks stock for the simulated SKUs that are not already known to be unavailable. For
     * simulation items 1, 2 and 3 with `listSkuNotAvailable` = [2], it queries [1, 3]. The query
     * uses `preferences.salesChannel`; `salesChannel` is only passed through to the save step.
     */
    fun availableItems(
        shippingSimulationResponse: ShippingSimulationResponse, currentAddress: Address, salesChannel: String
    ) {
        val listAvailableSku = mutableListOf<String>()

        if (listSkuNotAvailable.isNotEmpty()) {
            shippingSimulationResponse.simulationItems.forEach {
                if (!listSkuNotAvailable.contains(it.skuId))
                    listAvailableSku.add(it.skuId)
            }
        } else {
            shippingSimulationResponse.simulationItems.forEach {
                listAvailableSku.add(it.skuId)
            }
        }

        disposable.plusAssign(
            addressController.availableItems(preferences.salesChannel, listAvailableSku)
                .applySchedulers()
                .subscribe(
                    { availableItemsResponse ->
                        validateAvailableItems(
                            shippingSimulationResponse,
                            currentAddress,
                            availableItemsResponse.payload,
                            salesChannel
                        )
                    },
                    {

                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )

    }

    /**
     * Saves the address when the stock check returns nothing or lists no unavailable SKUs;
     * otherwise it fetches the cart so the UI can offer to remove those items.
     */
    fun validateAvailableItems(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse?,
        salesChannel: String
    ) {
        if (availableItemsResponse != null) {
            if (availableItemsResponse.skusNotAvailables.isNotEmpty()) {
                fetchCart(
                    shippingSimulationResponse,
                    currentAddress,
                    availableItemsResponse
                )

            } else
                saveDefaultAddress(
                    buildRequestAddress(currentAddress),
                    salesChannel,
                    currentAddress,
                    shippingSimulationResponse
                )
        } else
            saveDefaultAddress(
                buildRequestAddress(currentAddress),
                salesChannel,
                currentAddress,
                shippingSimulationResponse
            )

    }

    /**
     * Attaches an address to the current order using the token already stored, not a new one. It
     * is reached from deleteItemsFromCar when `flagUpdateSalesChannel` is false.
     */
    fun selectdefaultAddresFromCheckout(
        request: JsonObject,
        currentAddress: Address,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        val user = decodeUserToken(preferences.user)

        // The order id is taken from the token so the later fetchCart and delete calls target the
        // same order.
        preferences.orderId = user?.orderId ?: ""

        val user1 = decodeUserToken(preferences.user)

        request.addProperty("userId", user1?.userProfileId)
        request.addProperty("receiverName", user?.fullName.toString())

        // Requests built by buildRequestAddress carry no addressId, so it is added here only when
        // the address has one.
        if(currentAddress.addressId!=null)
            request.addProperty("addressId", currentAddress.addressId.toString())

        disposable.plusAssign(
            addressController.selectCheckoutAddress(
                user?.orderId ?: "",
                request,
                preferences.salesChannel,
                preferences.deliveryMethod,
                user?.email ?: ""
            )
                .applySchedulers()
                .subscribe({
                    // Keeps a local copy of the address the server attached. Missing text fields
                    // become "", missing coordinates become "0.0", and `reference` and
                    // `isSelectedMe` are always fixed.
                    preferences.checkoutAddress = UserDefaultAddress(
                        "",
                        userProfileId = decodeUserToken(preferences.user)?.userProfileId,
                        flag = true,
                        receiverName = it.payload.address?.receiverName ?: "",
                        addressId = it.payload.address?.addressId ?: "",
                        postalCode = it.payload.address?.postalCode ?: "",
                        city = it.payload.address?.city ?: "",
                        state = it.payload.address?.state ?: "",
                        country = it.payload.address?.country ?: "",
                        street = it.payload.address?.street ?: "",
                        number = it.payload.address?.number ?: "",
                        neighborhood = it.payload.address?.neighborhood?: "",
                        complement = it.payload.address?.complement ?: "",
                        reference = "",
                        latitude = it.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                        geoCoordinates = GeoCoordinates(
                            it.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                            it.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0"
                        ),
                        longitude = it.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0",
                        isSelectedMe = false
                    )

                    // Sends the stored token along with the payload, since this path does not
                    // issue a new one.
                    outcome.postValue(
                        Outcome.success(
                            AddressActions.OnUpdateDefaultAddress(
                                preferences.user,
                                it.payload
                            )
                        )
                    )

                }, {
                    outcome.postValue(Outcome.failure(it))

                })
        )

    }

    /**
     * Stores the new JWT first, so every later decode, including the one in the success callback,
     * sees it. The request body is built from the token's default address; only `addressId` comes
     * from `currentAddress`.
     */
    fun selectdefaultAddres(tokenJwt: String, currentAddress: Address) {
        preferences.user = tokenJwt

        val user = decodeUserToken(tokenJwt)

        // Written before the request so later fetchCart and delete calls use the order id carried
        // by the new token.
        preferences.orderId = user?.orderId ?: ""

        val requestBodyJson = JsonObject()

        if (currentAddress.addressId != null)
            requestBodyJson.addProperty("addressId", currentAddress.addressId.toString())

        requestBodyJson.addProperty("city", user?.defaultAddress?.city)
        requestBodyJson.addProperty("complement", user?.defaultAddress?.complement)
        requestBodyJson.addProperty("country", user?.defaultAddress?.country)
        requestBodyJson.addProperty("latitude", user?.defaultAddress?.latitude)
        requestBodyJson.addProperty("longitude", user?.defaultAddress?.longitude)

        val geoCoordinatesJson = JsonObject()

        // Prefers the nested coordinates and falls back to the flat fields; for example, with no
        // `geoCoordinates` and `latitude` "1.5", the nested latitude is "1.5".
        geoCoordinatesJson.addProperty("latitude",
            user?.defaultAddress?.geoCoordinates?.latitude ?: user?.defaultAddress?.latitude
        )
        geoCoordinatesJson.addProperty("longitude",
            user?.defaultAddress?.geoCoordinates?.longitude ?: user?.defaultAddress?.longitude
        )

        requestBodyJson.add("geoCoordinates", geoCoordinatesJson)

        requestBodyJson.addProperty("neighborhood", user?.defaultAddress?.neighborhood)
        requestBodyJson.addProperty("street", user?.defaultAddress?.street)
        requestBodyJson.addProperty("number", user?.defaultAddress?.number)
        requestBodyJson.addProperty("state", user?.defaultAddress?.state)
        requestBodyJson.addProperty("postalCode", user?.defaultAddress?.postalCode)
        requestBodyJson.addProperty("receiverName", user?.fullName)

        // This changes only the decoded object, not the token string held in preferences.
        user?.defaultAddress?.addressId = currentAddress.addressId.toString()

        disposable.plusAssign(
            addressController.selectCheckoutAddress(
                user?.orderId ?: "",
                requestBodyJson,
                preferences.salesChannel, preferences.deliveryMethod,
                user?.email ?: ""
            )
                .applySchedulers()
                .subscribe({
                    // The token is stored again after the request completes, so preferences still
                    // hold `tokenJwt` when the checkout address is saved.
                    preferences.user = tokenJwt

                    preferences.checkoutAddress = UserDefaultAddress(
                        "",
                        userProfileId = decodeUserToken(preferences.user)?.userProfileId,
                        flag = true,
                        receiverName = it.payload.address?.receiverName ?: "",
                        addressId = it.payload.address?.addressId ?: "",
                        postalCode = it.payload.address?.postalCode ?: "",
                        city = it.payload.address?.city ?: "",
                        state = it.payload.address?.state ?: "",
                        country = it.payload.address?.country ?: "",
                        street = it.payload.address?.street ?: "",
                        number = it.payload.address?.number ?: "",
                        neighborhood = it.payload.address?.neighborhood?: "",
                        complement = it.payload.address?.complement ?: "",
                        reference = "",
                        latitude = it.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                        geoCoordinates = GeoCoordinates(
                            it.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                            it.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0"
                        ),
                        longitude = it.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0",
                        isSelectedMe = false
                    )

                    // The action carries the new token so the UI can update its session state.
                    outcome.postValue(
                        Outcome.success(
                            AddressActions.OnUpdateDefaultAddress(
                                tokenJwt,
                                it.payload
                            )
                        )
                    )

                }, {
                    outcome.postValue(Outcome.failure(it))

                })
        )

    }


    /**
     * Copies the editable fields of `currentAddress` into a request body. Coordinates are written
     * both flat and nested, and only when present; `updateSalesChannel` is always true.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        val requestBodyJson = JsonObject()

        requestBodyJson.addProperty("city", currentAddress.city)
        requestBodyJson.addProperty("complement", currentAddress.complement)
        requestBodyJson.addProperty("country", currentAddress.country)

        if(currentAddress.geoCoordinates!=null) {
            requestBodyJson.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            requestBodyJson.addProperty("longitude", currentAddress.geoCoordinates.longitude)

            val geoCoordinatesJson = JsonObject()

            geoCoordinatesJson.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            geoCoordinatesJson.addProperty("longitude", currentAddress.geoCoordinates.longitude)

            requestBodyJson.add("geoCoordinates", geoCoordinatesJson)
        }

        requestBodyJson.addProperty("neighborhood", currentAddress.neighborhood)
        requestBodyJson.addProperty("street", currentAddress.street)
        requestBodyJson.addProperty("number", currentAddress.number)
        requestBodyJson.addProperty("state", currentAddress.state)
        requestBodyJson.addProperty("postalCode", currentAddress.postalCode)
        requestBodyJson.addProperty("updateSalesChannel", true)

        return requestBodyJson
    }

    /**
     * Fetches the current cart with the same order form id rule as shippingSimulation; the prime
     * flag is false when the token or its prime data is missing. On internal code "200" it
     * refreshes the cached quantities and posts `OnErrorAvailableItems` with everything the UI
     * needs.
     */
    fun fetchCart(
        shippingSimulation: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse
    ) {
        disposable.plusAssign(
            addressController.fetchCart(
                if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                preferences.salesChannel,
                decodeUserToken(preferences.user)?.prime?.isPrime() ?: false
            )
                .applySchedulers()
                .doFinally {
                    // doFinally runs after success, error or disposal, so the loading state is
                    // always switched off. It assigns `value`, which LiveData accepts only on the
                    // main thread.
                    outcome.value = Outcome.loading(false)
                }
                .subscribe(
                    {
                        // Responses with any other internal code post nothing except the loading
                        // state above.
                        if (it.internalCode == "200") {

                            // A null `availableQuantity` is stored as 0. A non-numeric `productId`
                            // makes toInt throw, and RxJava passes that to the error callback.
                            preferences.cartItemsQuantity = it.payload.cartItems.map {
                                CartItemsQuantity(
                                    it.productId.toInt(),
                                    it.quantity,
                                    if (it.availableQuantity != null) it.availableQuantity else 0
                                )
                            }

                            outcome.postValue(
                                Outcome.success(
                                    AddressActions.OnErrorAvailableItems(
                                        shippingSimulation,
                                        currentAddress,
                                        availableItemsResponse,
                                        it.payload
                                    )
                                )
                            )
                        }

                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * Removes the given cart items, then resumes the flow. The first time after a simulation error
     * it checks availability again; after that it saves or selects the address according to
     * `flagUpdateSalesChannel`.
     */
    fun deleteItemsFromCar(
        currentAddress: Address, skuList: List<CartItem>, shippingSimulationResponse: ShippingSimulationResponse
    ) {

        val products = mutableListOf<CartProductRequest>()

        skuList.forEach {skuId ->
            products.add(
                CartProductRequest(
                    skuId.skuId, "null",
                    skuId.seller,
                    preferences.bonusPoints, preferences.stickers
                )
            )
        }

        disposable.plusAssign(
            addressController.deleCartProducts(
                preferences.salesChannel,
                if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                decodeUserToken(preferences.user)?.document,
                products,
                preferences.deliveryMethod,
                decodeUserToken(preferences.user)?.prime?.isPrime() ?: false
            )
                .applySchedulers()
                .subscribe(
                    {
                        // Consumed once. For example, after the simulation flags SKU 2 and the
                        // user removes it, availableItems runs again with SKU 2 still filtered
                        // out. If all remaining items are in stock, validateAvailableItems then
                        // saves the address.
                        if (flagShippingSimulationError) {
                            flagShippingSimulationError = false
                            availableItems(
                                shippingSimulationResponse, currentAddress, preferences.salesChannel
                            )

                        } else {
                            // True when shippingSimulation was called with
                            // `updateShippingSimulation`; the sales channel is then saved along
                            // with the address instead of only attaching the address to the order.
                            if (flagUpdateSalesChannel) {
                                saveDefaultAddress(
                                    buildRequestAddress(currentAddress),
                                    preferences.salesChannel,
                                    currentAddress,
                                    shippingSimulationResponse
                                )
                            } else {
                                selectdefaultAddresFromCheckout(
                                    buildRequestAddress(currentAddress),
                                    currentAddress,
                                    shippingSimulationResponse
                                )
                            }
                        }
                    },
                    {
                        outcome.postValue(Outcome.failure(it))
                    }
                )
        )
    }

    /**
     * Replaces the stored session token; later steps decode whatever token is stored at that
     * moment.
     */
    fun updateUserInfo(tokenJwt: String) {
        preferences.user = tokenJwt
    }

    /**
     * Read from resources on every access and sent with the department and store lookups.
     */
    private val versionBranch: String
        get() = app.getString(R.string.versionBranch)

}
