/*
 * Runs the checkout screen: when the observed lifecycle is created it reads remote config and
 * either saves the stored checkout address on the order and then loads checkout data, or loads
 * checkout data directly. Every result, failure and loading change goes to observers through the
 * single `outcome` LiveData. Order, address, channel, delivery method and user data all come from
 * `preferences`, with the event order form id used instead of the order id whenever an event id is
 * set. Checkout and profile calls are RxJava streams kept in `disposable`. Cart calls run as
 * coroutines on the IO dispatcher and write the returned item quantities and product list back
 * into `preferences` before publishing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CheckState
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.determineCheckState
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.model.DataSetUp
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.CheckoutActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutAddressData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GeoCoordinatesData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class CheckoutViewModel @Inject constructor(
    private val cartController: CartController,
    private val checkoutController: CheckoutController,
    private val preferences: IPreferenceHelper,
    private val profileController: ProfileController
) : ViewModel(), LifecycleObserver {

    /**
     * One stream for every checkout action; callers tell results apart by the `CheckoutActions`
     * subtype inside `Outcome.success`. Created lazily on first access.
     */
    val outcome: MutableLiveData<Outcome<CheckoutActions>> by lazy { MutableLiveData<Outcome<CheckoutActions>>() }
    /**
     * Holds the subscriptions from `getCheckoutData`, `selectAddress` and `updateProfile`.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only fires if this view model is added as an observer to a lifecycle that reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        RemoteConfigManager.fetchRemoteConfig {
            val dataSetUp: DataSetUp? = RemoteConfigManager.dataSetUp

            // Branches on the fetched config. If the config is null or the flag is true,
            // `selectAddress` runs. If the flag is false or null, `getCheckoutData` runs, because
            // `== true` treats null as false. When no checkout address is stored, `selectAddress`
            // does nothing, so no checkout data load follows.
            if (dataSetUp != null) {
                if (dataSetUp.callAPIsSelectAddressAndCheckout == true) {
                    selectAddress()
                } else {
                    getCheckoutData()
                }
            } else {
                selectAddress()
            }
        }
    }

    /**
     * Example: an eventId of "" returns orderId, and an eventId of "E1" returns eventOrderFormId.
     * The cart calls below repeat this same choice inline.
     */
    fun getOrderId() = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
    fun getDefaultAddress() = preferences.checkoutAddress
    /**
     * Each getter decodes the stored token again and returns null when decoding yields nothing.
     * Only `getUserDocument` falls back to an empty string.
     */
    fun getUserId() = decodeUserToken(preferences.user)?.userProfileId
    fun getUserDocument() = decodeUserToken(preferences.user)?.document ?: ""
    fun getUserName() = decodeUserToken(preferences.user)?.firstName
    fun getUserSurname() = decodeUserToken(preferences.user)?.lastName
    fun getEmail() = decodeUserToken(preferences.user)?.email
    fun getPhone() = decodeUserToken(preferences.user)?.phoneNumber
    /**
     * `doFinally` sets loading to false after either the success or the error branch. On success
     * the payload is posted first, then its state is classified for analytics.
     */
    fun getCheckoutData() {
        disposable += checkoutController.getCheckoutData(
            orderId = if(preferences.eventId.isEmpty()) preferences.orderId else preferences.eventOrderFormId,
            salesChannel = preferences.salesChannel,
            deliveryMethodPreference = preferences.deliveryMethod
        )
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({ response ->
                outcome.postValue(Outcome.success(CheckoutActions.OnCheckoutDataGathered(response.payload)))

                // Evaluar el estado del checkout
                val checkState = determineCheckState(response.payload)

                // Manejar logs según el estado
                when (checkState) {
                    // Error si falta información crítica
                    is CheckState.WithoutIdentification -> {
                        // A `WithoutIdentification` state also fails the second check, which only
                        // spares `WithAllInformation`. That state therefore logs two events, one
                        // for identification and one for delivery method.
                        AnalyticsRegisterUIErrorEvent.log(
                            evento = Evento.LOAD_CHECKOUT,
                            accion = Accion.LOAD_CHECKOUT,
                            origen = Origen.CHECKOUT,
                            detalle = Detalle.Custom("Falta información de identificación: $checkState"),
                            api = Api.CHECKOUT_DATA
                        )
                    }

                    else -> {}
                }

                // Manejar logs según el método de despacho
                when (checkState) {
                    is CheckState.WithAllInformation -> {}
                    else -> {
                        // Logged for every state other than `WithAllInformation`, including those
                        // already logged above.
                        AnalyticsRegisterUIErrorEvent.log(
                            evento = Evento.LOAD_CHECKOUT,
                            accion = Accion.LOAD_CHECKOUT,
                            origen = Origen.CHECKOUT,
                            detalle = Detalle.Custom("Falta información del método de despacho: $checkState"),
                            api = Api.CHECKOUT_DATA
                        )
                    }
                }

            }, { throwable ->
                val errorMessage = throwable.message ?: "Error desconocido"
                // Non-HTTP failures such as timeouts or parse errors are reported with code "-1".
                val statusCode = if (throwable is HttpException) throwable.code() else -1

                AnalyticsRegisterUIErrorEvent.log(
                    evento = Evento.LOAD_CHECKOUT,
                    accion = Accion.LOAD_CHECKOUT,
                    origen = Origen.CHECKOUT,
                    detalle = Detalle.Custom(errorMessage),
                    api = Api.CHECKOUT_DATA,
                    codigoHttp = CodigoHttp.Custom(statusCode.toString())
                )

                // Observers receive the raw throwable, so they can read its message or HTTP code
                // themselves.
                outcome.postValue(Outcome.failure(throwable))
            })
    }
    fun getSalesChannel(): String = preferences.salesChannel
    fun getUserAddress() = preferences.checkoutAddress


    /**
     * Builds the request from the stored checkout address. Missing text fields become empty
     * strings, a missing sales-channel flag becomes false, and missing coordinates become 0.0. The
     * address id fills two fields, and the first and sixteenth arguments are always empty.
     */
    fun selectAddress() {
        getUserAddress()?.let { address ->
            val addressData = CheckoutAddressData(
                "",
                address.addressId.orEmpty(),
                address.addressId.orEmpty(),
                address.addressType.orEmpty(),
                address.country.orEmpty(),
                address.receiverName.orEmpty(),
                address.number.orEmpty(),
                address.postalCode.orEmpty(),
                address.street.orEmpty(),
                address.state.orEmpty(),
                address.city.orEmpty(),
                address.neighborhood.orEmpty(),
                address.complement.orEmpty(),
                address.reference.orEmpty(),
                address.updateSalesChannel ?: false,
                "",
                GeoCoordinatesData(
                    latitude = address.geoCoordinates?.latitude?.toDouble() ?: 0.0,
                    longitude = address.geoCoordinates?.longitude?.toDouble() ?: 0.0
                )
            )
            // If the token does not decode, the email is sent as an empty string.
            val userProfile = decodeUserToken(preferences.user)

            disposable += checkoutController.selectAddress(
                    orderId = getOrderId(),
                    salesChannel = getSalesChannel(),
                    address = addressData,
                    deliveryMethodPreference = preferences.deliveryMethod,
                    email = userProfile?.email.orEmpty(),
                    requestSource = "CHECKOUT"
                )
                .applySchedulers()
                .doFinally { outcome.value = Outcome.loading(false) }
                .subscribe({
                    // Reloads checkout data only after the address is saved, so the gathered data
                    // reflects that address. This also means loading is set to false again by the
                    // chained call.
                    getCheckoutData()
                }, { throwable ->
                    val errorMessage = throwable.message ?: "Error desconocido"
                    // Same code mapping as in `getCheckoutData`, but logged under the
                    // select-address event and API.
                    val statusCode = if (throwable is HttpException) throwable.code() else -1

                    AnalyticsRegisterUIErrorEvent.log(
                        evento = Evento.LOAD_SELECT_ADDRESS,
                        accion = Accion.LOAD_SELECT_ADDRESS,
                        origen = Origen.CHECKOUT,
                        detalle = Detalle.Custom(errorMessage),
                        api = Api.SELECT_ADDRESS,
                        codigoHttp = CodigoHttp.Custom(statusCode.toString())
                    )

                    outcome.postValue(Outcome.failure(throwable))
                })
        }
    }

    /**
     * Runs the network call on IO and returns to the view model scope's main dispatcher. That is
     * why `setValue` is allowed afterwards.
     */
    fun updateTotals() = viewModelScope.launch {
        try {
            val response: retrofit2.Response<Response<CartResponse>> = withContext(Dispatchers.IO) {
                cartController.fetchCartBin(
                    orderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    salesChannel = preferences.salesChannel
                )
            }

            // A non-successful response emits nothing. A null payload or item list makes the `!!`
            // throw, and that exception reaches the catch block as a failure.
            if (response.isSuccessful && response.body() != null) {
                val cartItems = response.body()?.payload?.cartItems!!
                // Replaces the stored quantities wholesale; a null available quantity is stored as
                // 0. Example: an item with quantity 2 and no available quantity becomes (id, 2,
                // 0).
                preferences.cartItemsQuantity = cartItems.map {
                    CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0)
                }
                // Publishes the same payload whose items were just stored.
                outcome.setValue(Outcome.success(CheckoutActions.OnUpdateTotals(response.body()?.payload!!)))
            }
        } catch (exception: Exception) {
            outcome.postValue(Outcome.failure(exception))
        }
    }

    /**
     * No loading state is set before the call. Only an internal code equal to 200 emits the new
     * JWT, and other codes emit nothing.
     */
    fun updateProfile(request: JsonObject) {
        disposable += profileController.updateProfile(
                user = request,
                requestSource = "CHECKOUT"
            ).applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    outcome.postValue(Outcome.success(CheckoutActions.OnUpdateProfile(response.payload.tokenJwt)))
                }
            }, {
                // Errors are reported as a stopped-loading progress rather than as a failure, so
                // observers get no throwable.
                outcome.postValue(Outcome.Progress(loading = false))
            })
    }

    /**
     * Prime pricing is requested only when the decoded token's prime object reports true. A
     * missing token or prime object sends false.
     */
    fun fetchCart() = viewModelScope.launch {
        try {
            val response: retrofit2.Response<Response<CartResponse>> = withContext(Dispatchers.IO) {
                cartController.fetchCart(
                    orderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    salesChannel = preferences.salesChannel,
                    isPrime = decodeUserToken(preferences.user)?.prime?.isPrime() == true,
                    deliveryMethodPreference = preferences.deliveryMethod
                )
            }

            // Like `updateTotals`, a missing payload or item list throws inside `let` and is
            // caught as a failure.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { cartItemListDigital ->
                    preferences.cartItemsQuantity = cartItemListDigital.payload?.cartItems!!.map {
                        CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0)
                    }
                    // Also refreshes the stored product list (product, quantity, SKU, seller),
                    // which `updateTotals` leaves untouched.
                    preferences.cartList = cartItemListDigital.payload?.cartItems!!.map {
                        ProductList(it.productId, it.quantity, it.skuId, it.seller)
                    }
                    // Both updates use `setValue` on the main dispatcher, so observers see the
                    // data before loading switches off.
                    outcome.setValue(Outcome.success(CheckoutActions.OnFetchCartData(cartItemListDigital.payload)))
                    outcome.setValue(Outcome.loading(false))
                }
            }
        } catch (exception: Exception) {
            outcome.postValue(Outcome.failure(exception))
        }
    }

    /**
     * Builds one removal entry per item, keyed by SKU and seller. The stored bonus points and
     * stickers are copied into every entry.
     */
    fun deleteItemsFromCar(skuList: List<CartItem>) = viewModelScope.launch {
        val removeCartRequestList: MutableList<CartProductRequest> = mutableListOf()
        skuList.forEach { productitem ->
            val removeCartRequest = CartProductRequest(
                id = productitem.skuId,
                quantity = "null",
                seller = productitem.seller,
                puntos = preferences.bonusPoints,
                stickers = preferences.stickers
            )
            // An empty `skuList` still sends a request, with an empty product list.
            removeCartRequestList.add(removeCartRequest)
        }

        try {
            // The document and prime flag are decoded separately. A missing token sends a null
            // document and `isPrime` false.
            val response: retrofit2.Response<Response<CartResponse>> = withContext(Dispatchers.IO) {
                cartController.removeProductToCart(
                    orderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    salesChannel = preferences.salesChannel,
                    document = decodeUserToken(preferences.user)?.document,
                    products = removeCartRequestList,
                    deliveryMethodPreferences = preferences.deliveryMethod,
                    requestSource = "SHOPPING_CART",
                    isPrime = decodeUserToken(preferences.user)?.prime?.isPrime() == true
                )
            }

            // After removal, the cart returned by the server replaces both stored lists, the same
            // way `fetchCart` does.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { cartItemListDigital ->
                    preferences.cartItemsQuantity = cartItemListDigital.payload?.cartItems!!.map {
                        CartItemsQuantity(it.productId.toInt(), it.quantity, it.availableQuantity ?: 0)
                    }
                    preferences.cartList = cartItemListDigital.payload?.cartItems!!.map {
                        ProductList(it.productId, it.quantity, it.skuId, it.seller)
                    }
                    // Unlike `fetchCart`, no loading(false) follows, so observers must stop any
                    // progress indicator when they handle `OnProductsDelete`.
                    outcome.setValue(Outcome.success(CheckoutActions.OnProductsDelete(cartItemListDigital.payload)))
                }
            }
        } catch (e: Exception) {
            // Network, HTTP-body and null-payload errors all arrive here as one failure.
            outcome.postValue(Outcome.failure(e))
        }
    }
}
