/*
 * Drives the address-picking screen: free-text map search, reverse geocoding of a map point, a
 * store-coverage check, shipping simulation, stock checks, removal of cart items and saving the
 * chosen address as the default or checkout address. Every result, loading state and error goes to
 * the single `outcome` LiveData as an Outcome wrapping an AddressActions value. Geocoding and
 * search run as coroutines in viewModelScope, and the other calls are Rx subscriptions collected
 * in `disposable`. The usual chain is checkStore → shippingSimulation → validateShippingSimulation
 * → availableItems or fetchCart → deleteItemsFromCar → saveDefaultAddress → selectdefaultAddres.
 * The three private fields and Preferences (sales channel, order ids, user token, delivery method,
 * cart quantities) carry context between these steps.
 */
package com.norvilio.pe.wong.address.viewmodel

import android.app.Application
import android.location.Geocoder

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.AddressActions
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AddressMap
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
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

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the Application, which backs Preferences and the versionBranch resource, and the
 * AddressController, which performs every remote call here.
 */
class MapAddressViewModel @Inject constructor(
    private val app: Application,
    private val addressController: AddressController
) : ViewModel(), LifecycleObserver {

    /**
     * Set to true by validateShippingSimulation when the simulation returns messages;
     * deleteItemsFromCar reads it and resets it to decide whether to run the stock check again.
     */
    private var flagShippingSimulationError: Boolean = false
    /**
     * Overwritten with updateShippingSimulation on each shippingSimulation call;
     * deleteItemsFromCar uses it to choose between saveDefaultAddress and
     * selectdefaultAddresFromCheckout.
     */
    private var flagUpdateSalesChannel: Boolean = false
    /**
     * Picks "CHECKOUT" over "HOME" as the last argument of saveDefaultAddress; it stays false
     * until setFlagFromCheckout passes true.
     */
    private var fromCheckout: Boolean = false
    /**
     * Created lazily on first access. Callbacks use postValue, except fetchCart's doFinally, which
     * assigns value directly.
     */
    val outcome: MutableLiveData<Outcome<AddressActions>> by lazy { MutableLiveData<Outcome<AddressActions>>() }
    private val disposable = CompositeDisposable()
    /**
     * Built on the Application; the chains below both read and write it, so a step's result
     * depends on what earlier steps stored.
     */
    val preferences = Preferences(app)
    /**
     * Holds SKUs named in shipping-simulation messages. validateShippingSimulation clears it on
     * each run, and availableItems excludes these SKUs from its stock query.
     */
    private var listSkuNotAvailable: List<String> = mutableListOf()

    /**
     * The default argument means a bare call resets the flag to false.
     */
    fun setFlagFromCheckout(fromCheckout: Boolean = false) {
        this.fromCheckout = fromCheckout
    }

    /**
     * Posts loading true, awaits the suspend search, then posts loading false before the result. A
     * non-successful HTTP response becomes a failure carrying an IOException with the response
     * message. A successful response's body is asserted non-null. Only IOException is caught, so
     * other exceptions are not turned into an Outcome here.
     */
    fun searchAddressByMap(query: String) {
        viewModelScope.launch {
            outcome.postValue(Outcome.loading(true))
            try {
                val request = addressController.searchAddressByMap(query)
                outcome.postValue(Outcome.loading(false))
                if (request.isSuccessful) {
                    val response: AddressMap = request.body()!!
                    outcome.postValue(Outcome.success(AddressActions.OnGetAllAddressFromSearch(response)))
                } else {
                    outcome.postValue(Outcome.failure(IOException(request.message())))
                }
            } catch (e: IOException) {
                outcome.postValue(Outcome.loading(false))
                outcome.postValue(Outcome.failure(e))
            }
        }
    }

    /**
     * Reverse-geocodes one point and asks for at most one result. Unlike searchAddressByMap, both
     * "no address" and connection errors arrive as OnMessageError inside a success Outcome, so
     * observers see a message rather than a failure. isSwipe is passed through unchanged in
     * GetAddressConvert.
     */
    fun mapperAddressActiontoAdress(
        latitude: Double,
        longitud: Double,
        geocoder: Geocoder,
        isSwipe: Boolean
    ) {
        viewModelScope.launch {
            outcome.postValue(Outcome.loading(true))
            try {
                // Geocoder.getFromLocation blocks and may use the network, so it runs on
                // Dispatchers.IO. The coroutine then resumes on viewModelScope's dispatcher.
                val addressList = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(latitude, longitud, 1)
                }
                outcome.postValue(Outcome.loading(false))
                // The platform call may return null or an empty list, and both take the
                // error-message branch.
                if ((addressList != null) && addressList.isNotEmpty()) {
                    val address = addressList[0]
                    outcome.postValue(
                        Outcome.success(
                            AddressActions.GetAddressConvert(address, isSwipe)
                        )
                    )
                } else {
                    outcome.postValue(
                        Outcome.success(
                            AddressActions.OnMessageError("No se encontró la dirección")
                        )
                    )
                }
            } catch (e: IOException) {
                // Loading is cleared here as well, so the spinner stops whether geocoding succeeds
                // or throws IOException.
                outcome.postValue(Outcome.loading(false))
                val message = "Error de conexión: ${e.message}"
                outcome.postValue(
                    Outcome.success(
                        AddressActions.OnMessageError(message)
                    )
                )
            }
        }
    }

    /**
     * Requests departments for the current versionBranch and posts the response payload wrapped in
     * OnGetAllDepartments; errors are posted as failures.
     */
    fun getDepartments() {
        val request = addressController.getAllDepartments(versionBranch).applySchedulers()
        disposable += request.subscribe({ response ->
            outcome.postValue(
                Outcome.success(
                    AddressActions.OnGetAllDepartments(
                        response.payload
                    )
                )
            )
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Checks whether the address is served, using its coordinates and postal code. An empty
     * salesChannel in the response means not served and posts OnAddressError. Otherwise there are
     * three paths: profile flows create the address directly, a non-empty cart goes through
     * shipping simulation, and an empty cart saves the default address straight away.
     */
    fun checkStore(
        address: Address,
        updateShippingSimulation: Boolean,
        fromProfile: Boolean = false,
        isSwipe: Boolean = false
    ) {
        // Without coordinates there is nothing to send, so the error is posted and no request is
        // made.
        if (address.geoCoordinates == null) {
            outcome.postValue(Outcome.success(AddressActions.OnAddressError))
            return
        }
        val checkAddressRequest = addressController
            .calculateStore(
                CheckAddressRequest(
                    address.geoCoordinates.latitude,
                    address.geoCoordinates.longitude,
                    address.postalCode
                ), versionBranch
            )
            .applySchedulers()

        disposable += checkAddressRequest.subscribe({ response ->
            if (response.payload.salesChannel.isNotEmpty()) {
                // This branch does not write the new sales channel to preferences, so
                // createAddress sends whatever channel preferences already hold.
                if (fromProfile) {
                    val requestAddress = buildRequestAddress(address)
                    createAddress(requestAddress, address)
                } else {
                    // The channel is stored before shippingSimulation because that method reads it
                    // back from preferences, not from the response.
                    if (preferences.cartItemsQuantity.isNotEmpty()) {
                        preferences.salesChannel = response.payload.salesChannel
                        shippingSimulation(address, updateShippingSimulation)
                    } else {
                        val requestAddress = buildRequestAddress(address)
                        preferences.deliveryMethod = "ED"
                        preferences.salesChannel = response.payload.salesChannel
                        saveDefaultAddress(requestAddress, response.payload.salesChannel, address,
                            ShippingSimulationResponse(
                                response.payload.salesChannel,
                                emptyList(),
                                emptyList(),
                                emptyList()
                            )
                        )

                    }
                }
            } else {
                outcome.postValue(Outcome.success(AddressActions.OnAddressError))
            }
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Runs the same coverage request as checkStore but from raw strings and only reports the
     * outcome. Nothing is stored; a served address returns the Android geocoder Address in
     * OnCalculateSuccess.
     */
    fun calculateStore(latitude: String, longitud: String, postalCode: String, finalAddress: android.location.Address) {
        val checkAddressRequest = addressController
            .calculateStore(
                CheckAddressRequest(
                    latitude,
                    longitud,
                    postalCode
                ),
                versionBranch
            )
            .applySchedulers()
        disposable += checkAddressRequest.subscribe({ response ->
            if (response.payload.salesChannel.isNotEmpty()) {
                outcome.postValue(Outcome.success(AddressActions.OnCalculateSuccess(finalAddress)))
            } else {
                outcome.postValue(Outcome.success(AddressActions.OnAddressError))
            }
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Records updateShippingSimulation for deleteItemsFromCar to use later. It then asks for a
     * simulation with calculateSalesChannel true and updateSalesChannel false, and hands the
     * payload to validateShippingSimulation together with the channel it sent.
     */
    fun shippingSimulation(
        address: Address,
        updateShippingSimulation: Boolean
    ) {
        flagUpdateSalesChannel = updateShippingSimulation
        // Captured once, so the request and validateShippingSimulation receive the same channel
        // value even if preferences change in the meantime.
        val salesChanel = preferences.salesChannel.ifEmpty { "" }
        val shippingSimulation = addressController.shippingSimulation(
            ShippingSimulationRequest(
                address = address,
                calculateSalesChannel = true,
                orderId = if (preferences.eventId == "") {
                    preferences.orderId
                } else {
                    preferences.eventOrderFormId
                },
                country = address.country,
                salesChannel = salesChanel,
                updateSalesChannel = false
            )
        ).applySchedulers()

        disposable += shippingSimulation.subscribe({ response ->
            validateShippingSimulation(response.payload, address, salesChanel)
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })

    }

    /**
     * With no messages, the flow goes on to the stock check. Otherwise the error flag is set and
     * each message's skuId is collected, and the cart is fetched so observers get
     * OnErrorAvailableItems with those SKUs. A message with an empty skuId ends processing at once
     * with OnGereralError.
     */
    private fun validateShippingSimulation(
        payload: ShippingSimulationResponse,
        currentAddress: Address,
        salesChanel: String
    ) {
        // Cleared first so SKUs from an earlier simulation are not excluded by availableItems on
        // this run.
        listSkuNotAvailable = mutableListOf()
        if (payload.messages.size == 0) {
            availableItems(payload, currentAddress, salesChanel)
        } else {
            val skuList = mutableListOf<String>()
            flagShippingSimulationError = true
            payload.messages.forEach { messages ->
                if (messages.skuId.isEmpty()) {
                    outcome.postValue(Outcome.success(AddressActions.OnGereralError))
                    // This is a non-local return from the whole method through the inline forEach.
                    // For messages [A, "", B], A is collected, OnGereralError is posted, B is
                    // never read, listSkuNotAvailable stays empty and fetchCart is not called,
                    // while flagShippingSimulationError stays true.
                    return
                } else {
                    skuList.add(messages.skuId)
                }
            }
            listSkuNotAvailable = skuList
            // The collected SKUs are wrapped in an AvailableQuantityResponse with an empty second
            // list, so this path reaches OnErrorAvailableItems in the same shape as the
            // stock-check path.
            fetchCart(payload, currentAddress, AvailableQuantityResponse(skuList, mutableListOf()))
            return

        }
    }

    /**
     * Loads the cart for the selected order id, stored sales channel and the token's prime flag.
     * An internalCode of "200" refreshes the cart quantities in preferences and posts
     * OnErrorAvailableItems with the simulation, address, stock data and cart payload. Any other
     * code posts nothing beyond the loading reset.
     */
    fun fetchCart(
        shippingSimulation: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse
    ) {
        val request = addressController
            .fetchCart(
                if (preferences.eventId == "") {
                    preferences.orderId
                } else {
                    preferences.eventOrderFormId
                },
                preferences.salesChannel,
                decodeUserToken(preferences.user)?.prime?.isPrime ?: false
            ).applySchedulers().doFinally {
                // doFinally runs after success, error or disposal, so loading is cleared even when
                // internalCode is not "200".
                outcome.value = Outcome.loading(false)
            }

        disposable += request.subscribe({ response ->
            if (response.internalCode == "200") {
                val cartItemsQuantity = mutableListOf<CartItemsQuantity>()
                response.payload.cartItems.forEach { item ->
                    cartItemsQuantity.add(
                        CartItemsQuantity(
                            item.productId.toInt(),
                            item.quantity,
                            item.availableQuantity ?: 0
                        )
                    )
                }
                // Replaces the saved quantities entirely; checkStore later tests this list for
                // emptiness to choose between the simulation path and the direct-save path.
                preferences.cartItemsQuantity = cartItemsQuantity
                outcome.postValue(
                    Outcome.success(
                        AddressActions.OnErrorAvailableItems(
                            shippingSimulation,
                            currentAddress,
                            availableItemsResponse,
                            response.payload
                        )
                    )
                )

            }
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Builds the stock-query SKU list from the simulation items, leaving out any SKU in
     * listSkuNotAvailable. For example, items [A, B, C] with excluded [B] give [A, C], and an
     * empty exclusion list sends all three. The query uses preferences.salesChannel, while the
     * salesChannel argument is only passed on to validateAvailableItems.
     */
    fun availableItems(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        salesChannel: String
    ) {
        val skuList = mutableListOf<String>()

        if (listSkuNotAvailable.isNotEmpty()) {
            shippingSimulationResponse.simulationItems.forEach { items ->
                if (!listSkuNotAvailable.contains(items.skuId)) {
                    skuList.add(items.skuId)
                }
            }
        } else {
            shippingSimulationResponse.simulationItems.forEach { items ->
                skuList.add(items.skuId)
            }
        }

        val availableItemsRequest =
            addressController
                .availableItems(
                    preferences.salesChannel,
                    skuList
                )
                .applySchedulers()

        disposable += availableItemsRequest.subscribe({ response ->
            validateAvailableItems(shippingSimulationResponse, currentAddress, response.payload, salesChannel)
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * A null stock payload throws IllegalArgumentException inside the subscriber. If any SKU is
     * unavailable, fetchCart reports it; otherwise the address is saved as default with the given
     * channel.
     */
    fun validateAvailableItems(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse?,
        salesChannel: String
    ) {
        if (availableItemsResponse == null) {
            throw IllegalArgumentException("availableItemsResponse is null")
        }
        if (availableItemsResponse.skusNotAvailables.isNotEmpty()) {
            fetchCart(shippingSimulationResponse, currentAddress, availableItemsResponse)
        } else {
            val requestAddress = buildRequestAddress(currentAddress)
            saveDefaultAddress(requestAddress, salesChannel, currentAddress, shippingSimulationResponse)
        }
    }

    /**
     * Adds the token's userProfileId, which becomes JSON null if the token cannot be decoded, and
     * saves the address as default with the channel and the HOME/CHECKOUT origin. On success it
     * sets deliveryMethod to "ED" and continues with the returned JWT in selectdefaultAddres.
     */
    fun saveDefaultAddress(
        request: JsonObject,
        salesChanel: String,
        currentAddress: Address,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        request.addProperty("userId", decodeUserToken(preferences.user)?.userProfileId)
        val saveDefaultAddress = addressController.saveDefaultAddress(
            request,
            salesChanel.ifEmpty { "" },
            if (fromCheckout) { "CHECKOUT" } else { "HOME"}
        ).applySchedulers()

        disposable += saveDefaultAddress.subscribe({ response ->
            preferences.deliveryMethod = "ED"
            selectdefaultAddres(response.payload.tokenJwt, currentAddress)
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })

    }

    /**
     * Refreshes preferences.orderId from the token, then adds userId, receiverName and, when
     * present, addressId to the caller's JSON. The response body is ignored, and only
     * OnEditAddressSuccess is posted.
     */
    fun updateAddress(
        request: JsonObject,
        currentAddress: Address
    ) {

        preferences.orderId = decodeUserToken(preferences.user)?.orderId ?: ""

        request.addProperty("userId", decodeUserToken(preferences.user)?.userProfileId)
        request.addProperty(
            "receiverName",
            (decodeUserToken(preferences.user)?.fullName).toString()
        )
        // A null addressId leaves the key out entirely.
        currentAddress.addressId?.let { addressId ->
            request.addProperty("addressId", addressId.toString())
        }

        val editAddress = addressController.updateAddress(
            decodeUserToken(preferences.user)?.orderId ?: "",
            request,
            preferences.salesChannel,
            preferences.deliveryMethod,
            decodeUserToken(preferences.user)?.email ?: ""
        ).applySchedulers()

        disposable += editAddress.subscribe({
            outcome.postValue(Outcome.success(AddressActions.OnEditAddressSuccess))
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })

    }

    /**
     * Follows the same steps as updateAddress but also adds the token's email and calls the create
     * endpoint. On success it posts OnCreateAddressSuccess and ignores the body.
     */
    fun createAddress(
        request: JsonObject,
        currentAddress: Address
    ) {
        preferences.orderId = decodeUserToken(preferences.user)?.orderId ?: ""

        request.addProperty("userId", decodeUserToken(preferences.user)?.userProfileId)
        request.addProperty("email", decodeUserToken(preferences.user)?.email)
        request.addProperty(
            "receiverName",
            (decodeUserToken(preferences.user)?.fullName).toString()
        )
        currentAddress.addressId?.let { addressId ->
            request.addProperty("addressId", addressId.toString())
        }

        val createAddress = addressController.createAddress(
            decodeUserToken(preferences.user)?.orderId ?: "",
            request,
            preferences.salesChannel,
            preferences.deliveryMethod,
            decodeUserToken(preferences.user)?.email ?: ""
        ).applySchedulers()

        disposable += createAddress.subscribe({
            outcome.postValue(Outcome.success(AddressActions.OnCreateAddressSuccess))
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })

    }

    /**
     * Stores the new JWT first, then rebuilds the request from the token's defaultAddress rather
     * than from currentAddress; only addressId comes from currentAddress. It selects that address
     * for checkout and saves the returned address as checkoutAddress. The result is posted as
     * OnUpdateDefaultAddress with the new token.
     */
    fun selectdefaultAddres(
        tokenJwt: String,
        currentAddress: Address
    ) {
        // Must come first, because every decodeUserToken call below reads preferences.user and so
        // sees the new token's order id and default address.
        preferences.user = tokenJwt

        preferences.orderId = decodeUserToken(preferences.user)?.orderId ?: ""

        val request = JsonObject()

        currentAddress.addressId?.let { addressId ->
            request.addProperty("addressId", addressId.toString())
        }
        request.addProperty("city", decodeUserToken(preferences.user)?.defaultAddress?.city)
        request.addProperty("complement", decodeUserToken(preferences.user)?.defaultAddress?.complement)
        request.addProperty("country", decodeUserToken(preferences.user)?.defaultAddress?.country)
        request.addProperty("latitude", decodeUserToken(preferences.user)?.defaultAddress?.latitude)
        request.addProperty("longitude", decodeUserToken(preferences.user)?.defaultAddress?.longitude)
        // Coordinates are sent twice, both top-level and nested under geoCoordinates, matching the
        // layout built by buildRequestAddress.
        val jsonLocation = JsonObject()
        jsonLocation.addProperty("latitude", decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.latitude)
        jsonLocation.addProperty("longitude", decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.longitude)
        request.add("geoCoordinates", jsonLocation)
        request.addProperty("neighborhood", decodeUserToken(preferences.user)?.defaultAddress?.neighborhood)
        request.addProperty("street", decodeUserToken(preferences.user)?.defaultAddress?.street)
        request.addProperty("number", decodeUserToken(preferences.user)?.defaultAddress?.number)
        request.addProperty("state", decodeUserToken(preferences.user)?.defaultAddress?.state)
        request.addProperty("postalCode", decodeUserToken(preferences.user)?.defaultAddress?.postalCode)
        request.addProperty("receiverName", decodeUserToken(preferences.user)?.fullName)
        decodeUserToken(preferences.user)?.defaultAddress?.addressId = currentAddress.addressId.toString()

        disposable += addressController.selectCheckoutAddress(
            decodeUserToken(preferences.user)?.orderId ?: "",
            request,
            preferences.salesChannel,
            preferences.deliveryMethod,
            decodeUserToken(preferences.user)?.email ?: ""
        ).applySchedulers()
            .subscribe({ response ->
                preferences.user = tokenJwt
                // Fields missing from the response fall back to "" and coordinates to "0.0". The
                // numeric coordinates are converted to strings and stored both on their own and
                // inside GeoCoordinates.
                preferences.checkoutAddress = UserDefaultAddress(
                    "",
                    decodeUserToken(preferences.user)?.userProfileId,
                    true,
                    response.payload.address?.receiverName ?: "",
                    response.payload.address?.addressId ?: "",
                    response.payload.address?.postalCode ?: "",
                    response.payload.address?.city ?: "",
                    response.payload.address?.state ?: "",
                    response.payload.address?.country ?: "",
                    response.payload.address?.street ?: "",
                    response.payload.address?.number ?: "",
                    response.payload.address?.neighborhood ?: "",
                    response.payload.address?.complement ?: "",
                    "",
                    response.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                    GeoCoordinates(
                        response.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                        response.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0"
                    ),
                    response.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0",
                    false
                )

                outcome.postValue(
                    Outcome.success(
                    AddressActions.OnUpdateDefaultAddress(tokenJwt, response.payload)
                ))
            }, { error ->
                outcome.postValue(Outcome.failure(error))
            })

    }

    /**
     * Builds the address JSON shared by the save, create and select calls. Coordinates appear only
     * when geoCoordinates is present, both flat and nested. Gson stores null string fields as JSON
     * null, and updateSalesChannel is always true.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        val requestAddress = JsonObject()
        requestAddress.addProperty("city", currentAddress.city)
        requestAddress.addProperty("complement", currentAddress.complement)
        requestAddress.addProperty("country", currentAddress.country)
        if (currentAddress.geoCoordinates != null) {
            requestAddress.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            requestAddress.addProperty("longitude", currentAddress.geoCoordinates.longitude)
            val jsonLocation = JsonObject()
            jsonLocation.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            jsonLocation.addProperty("longitude", currentAddress.geoCoordinates.longitude)
            requestAddress.add("geoCoordinates", jsonLocation)
        }
        requestAddress.addProperty("neighborhood", currentAddress.neighborhood)
        requestAddress.addProperty("street", currentAddress.street)
        requestAddress.addProperty("number", currentAddress.number)
        requestAddress.addProperty("state", currentAddress.state)
        requestAddress.addProperty("postalCode", currentAddress.postalCode)
        requestAddress.addProperty("updateSalesChannel", true)
        return requestAddress
    }

    /**
     * Sends one CartProductRequest per item, using the literal quantity "null" and the stored
     * bonus points and stickers, against the order chosen by the eventId rule. On success, the
     * flags decide the next step: re-run the stock check, save the default address, or select the
     * checkout address.
     */
    fun deleteItemsFromCar(
        currentAddress: Address,
        skuList: List<CartItem>,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        val item = mutableListOf<CartProductRequest>()
        skuList.forEach { sku ->
            item.add(
                CartProductRequest(
                    id = sku.skuId,
                    quantity = "null",
                    seller = sku.seller,
                    puntos = preferences.bonusPoints,
                    stickers = preferences.stickers
                )
            )
        }

        val deleCartProducts =
            addressController.deleCartProducts(
                preferences.salesChannel,
                if (preferences.eventId == "") {
                    preferences.orderId
                } else {
                    preferences.eventOrderFormId
                },
                decodeUserToken(preferences.user)?.document,
                item,
                preferences.deliveryMethod,
                decodeUserToken(preferences.user)?.prime?.isPrime ?: false
            ).applySchedulers()

        disposable += deleCartProducts.subscribe({
            // The flag is cleared before the stock check runs again, so a later deletion takes the
            // save or select branch. listSkuNotAvailable still holds the message SKUs, so
            // availableItems excludes them.
            if (flagShippingSimulationError) {
                flagShippingSimulationError = false
                availableItems(shippingSimulationResponse, currentAddress, preferences.salesChannel)
            } else {
                // This holds the updateShippingSimulation value from the most recent
                // shippingSimulation call. The empty-cart path in checkStore never sets it.
                if (flagUpdateSalesChannel) {
                    val requestAddress = buildRequestAddress(currentAddress)
                    saveDefaultAddress(
                        requestAddress,
                        preferences.salesChannel,
                        currentAddress,
                        shippingSimulationResponse
                    )
                } else {
                    val requestAddress = buildRequestAddress(currentAddress)
                    selectdefaultAddresFromCheckout(
                        requestAddress,
                        currentAddress,
                        shippingSimulationResponse
                    )
                }
            }
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Works like selectdefaultAddres but keeps the current token and sends the caller's JSON,
     * built from currentAddress, with userId, receiverName and addressId added. The stored
     * checkoutAddress comes from the response, and OnUpdateDefaultAddress carries the existing
     * preferences.user.
     */
    fun selectdefaultAddresFromCheckout(
        request: JsonObject,
        currentAddress: Address,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        preferences.orderId = decodeUserToken(preferences.user)?.orderId ?: ""

        request.addProperty("userId", decodeUserToken(preferences.user)?.userProfileId)
        request.addProperty("receiverName", (decodeUserToken(preferences.user)?.fullName).toString())
        currentAddress.addressId?.let { addressId ->
            request.addProperty("addressId", addressId.toString())
        }

        disposable += addressController.selectCheckoutAddress(
            decodeUserToken(preferences.user)?.orderId ?: "",
            request,
            preferences.salesChannel,
            preferences.deliveryMethod,
            decodeUserToken(preferences.user)?.email ?: ""
        ).applySchedulers()
            .subscribe({ response ->
                preferences.checkoutAddress = UserDefaultAddress(
                    "",
                    decodeUserToken(preferences.user)?.userProfileId,
                    true,
                    response.payload.address?.receiverName ?: "",
                    response.payload.address?.addressId ?: "",
                    response.payload.address?.postalCode ?: "",
                    response.payload.address?.city ?: "",
                    response.payload.address?.state ?: "",
                    response.payload.address?.country ?: "",
                    response.payload.address?.street ?: "",
                    response.payload.address?.number ?: "",
                    response.payload.address?.neighborhood ?: "",
                    response.payload.address?.complement ?: "",
                    "",
                    response.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                    GeoCoordinates(
                        response.payload.address?.geoCoordinates?.latitude?.toString() ?: "0.0",
                        response.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0"
                    ),
                    response.payload.address?.geoCoordinates?.longitude?.toString() ?: "0.0",
                    false
                )

                outcome.postValue(
                    Outcome.success(
                    AddressActions.OnUpdateDefaultAddress(preferences.user, response.payload)
                ))
            }, { error ->
                outcome.postValue(Outcome.failure(error))
            })
    }

    // Funciones get

    fun getFlagShippingSimulation(): Boolean {
        // Lets callers check whether the last simulation reported SKU messages and has not yet
        // been cleared by deleteItemsFromCar.
        return flagShippingSimulationError
    }

    /**
     * Read from resources on every access and passed to the department and coverage calls.
     */
    private val versionBranch: String get() = app.getString(R.string.versionBranch)
}
