/*
 * Drives the online-payment checkout screen by calling the checkout and cart controllers and
 * reporting every result through one LiveData of PaymentActions outcomes. Rx calls are kept in a
 * CompositeDisposable and end in doFinally to clear loading, while coroutine calls run their
 * request on Dispatchers.IO and emit from viewModelScope. Session values such as order id, user
 * token, sales channel and delivery method come from IPreferenceHelper on each call and are never
 * cached here. Failures are logged to Firebase Crashlytics through sendCustomCrash, some also to
 * the analytics error event, and then surface as Outcome.failure.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.DynamimcMessagePayOnline
import com.norvilio.pe.wong.common.extentions.DynamimcMessageType
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PayOnlineResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.WebFrameVersionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnFetchCartData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnNewToken
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnNewTokenFailed
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnPaymentMethodAdded
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnProductsDelete
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnSummaryOrderLoaded
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnWebFrameVersionLoaded
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.OnWebPayLoaded
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions.SaveDeviceIdResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonParser

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class PaymentOnlineViewModel @Inject constructor(
    private val preferences: IPreferenceHelper,
    private val checkoutController: CheckoutController,
    private val cartController: CartController
) : ViewModel(), LifecycleObserver {

    /**
     * Single stream for every action in this class; observers tell results apart by the
     * PaymentActions subtype inside a success, while loading(false) and failure carry no action
     * type.
     */
    val outcome: MutableLiveData<Outcome<PaymentActions>> by lazy { MutableLiveData<Outcome<PaymentActions>>() }
    /**
     * Spanish user-facing text used both as the Crashlytics description and as the failure message
     * when the server text is not mapped.
     */
    val genericMessage = "Lo sentimos, el pago en línea no está disponible en este momento. Por favor, inténtalo de nuevo más tarde."

    /**
     * Holds every Rx subscription started here so onCleared can cancel them all at once.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Runs only if this instance is added as an observer to some Lifecycle; it does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        //INFO - No logic required yet
    }


    /**
     * Disposing first stops pending Rx callbacks from posting to outcome after the ViewModel is
     * gone; coroutine work is cancelled by viewModelScope itself.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * doFinally also runs on error and on disposal, so loading(false) is emitted however the call
     * ends.
     */
    fun getWebFrameVersion() {
        disposable += checkoutController.getWebFrameVersion()
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { onWebFrameVersionResult(it) },
                {
                    // Non-HTTP errors such as a timeout or a parsing failure have no status, so
                    // they are reported with code "500".
                    val code = if (it is HttpException) it.code().toString() else "500"
                    // Unlike the other Rx failures, this path sends an empty description and skips
                    // the analytics event.
                    sendCustomCrash("webFrameVersion", "", "release", "unexpected error", code, "App Metro", orderId, "")
                    outcome.postValue(Outcome.failure(Exception("WebFrameVersion")))
                })
    }

    private fun onWebFrameVersionResult(result: Response<WebFrameVersionResponse>) {
        // The payload is passed as is, with no internalCode check.
        outcome.postValue(Outcome.success(OnWebFrameVersionLoaded(result.payload)))
    }

    /**
     * Sends the order id chosen by the orderId getter and the user's document number, plus the
     * points and stickers totals passed in as strings.
     */
    fun getPaymentWebInformation(puntosMegasTotales: String, stickersMegaTotales: String) {
        val user = decodeUserToken(preferences.user)
        // A missing or undecodable user token sends an empty document rather than stopping the
        // request.
        val userSub = user?.document ?: ""
        disposable += checkoutController.getPaymentWebInformation(orderId, userSub, puntosMegasTotales, stickersMegaTotales)
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { onPaymentWebResult(it, "paymentWebInformation") },
                { onError(it, "paymentWebInformation", "App Metro", Api.PAYMENT_WEB_INFORMATION) })
    }

    /**
     * Same flow as getPaymentWebInformation but with the V2 controller call; the label and Api
     * value change so failures can be told apart.
     */
    fun getPaymentWebInformationV2(puntosMegasTotales: String, stickersMegaTotales: String) {
        val user = decodeUserToken(preferences.user)
        val userSub = user?.document ?: ""
        disposable += checkoutController.getPaymentWebInformationV2(orderId, userSub, puntosMegasTotales, stickersMegaTotales)
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { onPaymentWebResult(it, "paymentWebInformationV2") },
                { onError(it, "paymentWebInformationV2", "App Metro", Api.PAYMENT_WEB_INFORMATION_V2) })
    }

    /**
     * Success needs internalCode "200" and a non-null payload; any other case is reported to
     * Crashlytics under nombreApi and posted as a failure with the server message mapped by
     * prepareMessage.
     */
    private fun onPaymentWebResult(result: Response<PayOnlineResponse>, nombreApi: String) {
        if (result.internalCode == "200") {
            if (result.payload != null) {
                outcome.postValue(Outcome.success(OnWebPayLoaded(result.payload)))
            } else {
                sendCustomCrash(nombreApi, genericMessage, "release", result.message, result.internalCode, "App Metro", orderId, "")
                outcome.postValue(Outcome.failure(Exception(prepareMessage(result.message))))
            }
        } else {
            // Both branches report the same values, and prepareMessage returns the generic
            // unavailable text for a message it does not recognise.
            if (result.message.isNullOrEmpty()) {
                sendCustomCrash(nombreApi, genericMessage, "release", result.message, result.internalCode, "App Metro", orderId, "")
                outcome.postValue(Outcome.failure(Exception(prepareMessage(result.message))))
            } else {
                sendCustomCrash(nombreApi, genericMessage, "release", result.message, result.internalCode, "App Metro", orderId, "")
                outcome.postValue(Outcome.failure(Exception(prepareMessage(result.message))))
            }
        }
    }

    /**
     * Shared Rx error handler: it derives the HTTP code and message, logs to Crashlytics and
     * analytics, and posts genericMessage, so the server's error text never reaches the user.
     */
    private fun onError(throwable: Throwable, nombreApi: String, nombreAplicacion: String, api: Api) {
        var result = if (throwable is HttpException) throwable.code().toString() else "500"
        // For an HttpException, message() is the HTTP reason phrase, not the response body.
        var message = if (throwable is HttpException) throwable.message().toString() else "Error desconocido"
        sendCustomCrash(nombreApi, genericMessage, "release", "unexpected error", result, nombreAplicacion, orderId, "")
        AnalyticsRegisterUIErrorEvent.log(Evento.ONLINE_PAY, Accion.ONLINE_PAY,Origen.ONLINE_PAY, Detalle.Custom(message), null, null, api, codigoHttp = CodigoHttp.Custom(result.toString()))
        outcome.postValue(Outcome.failure(Exception(genericMessage)))
    }

    /**
     * Read fresh from preferences on each access, so it follows any change made elsewhere between
     * calls.
     */
    val orderId: String
        get() {
            // An empty eventId picks the regular orderId; any other value, for example "42",
            // switches to eventOrderFormId.
            return if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
        }

    val salesChannel: String
        get() {
            return preferences.salesChannel
        }

    val email: String
        get() {
            // Yields an empty string both when no user is stored and when the token cannot be
            // decoded.
            return if (preferences.user != null) {
                val user = decodeUserToken(preferences.user)
                user?.email ?: ""
            } else {
                ""
            }
        }

    /**
     * Three ids are sent: processOrderId from the caller, the user profile id, and the document
     * number, plus the same order id rule as the orderId getter.
     */
    fun getFindSummaryOrder(processOrderId: String, puntosMegasTotales: String, stickersMegaTotales: String) {

        val user = decodeUserToken(preferences.user)
        val userSub = user?.userProfileId ?: ""
        val userDocumentSub = decodeUserToken(preferences.user)?.document ?: ""
        // Repeats the orderId getter logic inline, so both must change together if the rule
        // changes.
        val valueOrderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
        disposable += checkoutController.getFindSummaryOrder(processOrderId, userSub, userDocumentSub, puntosMegasTotales, stickersMegaTotales, valueOrderId)
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                {
                    // The payload's toString text is edited, reparsed with JsonParser and mapped
                    // to ProcessTransactionResponse by Gson.
                    val response =
                        Gson().fromJson(
                            JsonParser().parse(
                                it.payload.toString().replace("00:00","00:00Z")
                            ), ProcessTransactionResponse::class.java
                        )
                    outcome.postValue(Outcome.success(OnSummaryOrderLoaded(response)))
                },
                {
                    var code = if (it is HttpException) it.code().toString() else "500"
                    var message = if (it is HttpException) it.message().toString() else "Error desconocido"
                    sendCustomCrash("findSummaryOrderV2", genericMessage, "release", "unexpected error", code, "App Metro", orderId, "")
                    // This path logs analytics itself instead of using onError because it has its
                    // own API label and Api value.
                    AnalyticsRegisterUIErrorEvent.log(Evento.ONLINE_PAY, Accion.ONLINE_PAY,Origen.ONLINE_PAY, Detalle.Custom(message), null, null, Api.FIND_SUMMARY_ORDER_V2, codigoHttp = CodigoHttp.Custom(code.toString()))
                    outcome.postValue(Outcome.failure(Exception(genericMessage)))
                })
    }

    /**
     * Exchanges the stored user token and delivery method for a fresh token; the caller hands in
     * the transaction so the result can resume it.
     */
    fun refreshUser(processTransactionResponse: ProcessTransactionResponse) = viewModelScope.launch {
        try {
            // Only the network call runs on IO; the code after withContext is back on the
            // viewModelScope dispatcher, which is what lets the code below set outcome.value
            // directly.
            val response = withContext(Dispatchers.IO) {
                checkoutController.refreshUser(
                    "application/json; charset=UTF-8",
                    JwtRequest(preferences.user, preferences.deliveryMethod)
                )
            }

            Utils.tryCatch {
                // An unsuccessful response or an empty body emits nothing, so the observer gets
                // neither a token nor a failure in that case.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    if (data.payload != null) {
                        // Both outcomes carry the processTransactionResponse through so the
                        // observer can continue with the same transaction whether or not a new
                        // token came back.
                        // Set, not posted: a device-id result posted meanwhile would replace a pending post.
                        outcome.value = Outcome.success(OnNewToken(data.payload, processTransactionResponse))
                    } else {
                        outcome.value = Outcome.success(OnNewTokenFailed(processTransactionResponse))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the refresh request are posted as failures.
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Success and failure are handled by onPaymentMethodResult and onError; the loading flag is
     * cleared in doFinally either way.
     */
    fun addPaymentMethod(addPaymentSystemRequest: AddPaymentSystemRequest) {
        disposable += checkoutController.addPaymentMethod("application/json; charset=UTF-8", addPaymentSystemRequest)
            .applySchedulers()
            .doFinally {
                outcome.value = Outcome.loading(false)
            }
            .subscribe(
                { onPaymentMethodResult(it) },
                { onError(it, "addPaymentSystem", "App Metro", Api.ADD_PAYMENT_SYSTEM) })
    }

    /**
     * Loads the cart, copies item quantities and product lists into preferences, then emits the
     * cart for the screen.
     */
    fun fetchCart() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                val user = decodeUserToken(preferences.user)
                // The prime flag defaults to false when there is no decodable user or no prime
                // data.
                val prime = user?.prime?.isPrime() ?: false
                cartController.fetchCart(
                    orderId,
                    preferences.salesChannel,
                    prime,
                    preferences.deliveryMethod
                )
            }

            Utils.tryCatch {
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    // Each productId must parse as an Int; a missing availableQuantity is stored
                    // as 0.
                    preferences.cartItemsQuantity =
                        data.payload.cartItems.map {
                            CartItemsQuantity(
                                it.productId.toInt(),
                                it.quantity,
                                it.availableQuantity ?: 0
                            )
                        }
                    preferences.cartList =
                        data.payload.cartItems.map { ProductList(it.productId, it.quantity, it.skuId, it.seller) }
                    // Both values are set on the main thread in this order, so observers receive
                    // the cart data first and then the end of loading.
                    outcome.value = Outcome.success(OnFetchCartData(data.payload))
                    outcome.value = Outcome.loading(false)
                }
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Removes the given items from the cart and refreshes the stored cart quantities and product
     * list from the server's reply.
     */
    fun deleteItemsFromCar(skuList: List<CartItem>) = viewModelScope.launch {
        val skuRequestList = arrayListOf<CartProductRequest>()
        skuList.forEach {
            // Builds one request per CartItem, each carrying the stored bonus points and stickers.
            skuRequestList.add(CartProductRequest(it.skuId, "null", it.seller,  preferences.bonusPoints , preferences.stickers))
        }
        try {
            val response = withContext(Dispatchers.IO) {
                cartController.removeProductToCart(
                    orderId, preferences.salesChannel,
                    decodeUserToken(preferences.user)?.document,
                    skuRequestList,
                    preferences.deliveryMethod,
                    "SHOPPING_CART",
                    decodeUserToken(preferences.user)?.prime?.isPrime() ?: false
                )
            }

            // Mirrors fetchCart's preference update, but emits OnProductsDelete and does not emit
            // loading(false).
            Utils.tryCatch {
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    preferences.cartItemsQuantity =
                        data.payload.cartItems.map {
                            CartItemsQuantity(
                                it.productId.toInt(),
                                it.quantity,
                                it.availableQuantity ?: 0
                            )
                        }
                    preferences.cartList =
                        data.payload.cartItems.map { ProductList(it.productId, it.quantity, it.skuId, it.seller) }
                    outcome.value = Outcome.success(OnProductsDelete(data.payload))
                }
            }
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Same success rule as onPaymentWebResult (code "200" plus a payload), but every failure posts
     * genericMessage without going through prepareMessage.
     */
    private fun onPaymentMethodResult(result: Response<CheckoutDataResponse>) {

        if (result.internalCode == "200") {
            if (result.payload != null) {
                outcome.postValue(Outcome.success(OnPaymentMethodAdded(result.payload)))
            } else {
                sendCustomCrash("addPaymentSystem", genericMessage, "release", result.message, result.internalCode, "App Metro", orderId, "")
                outcome.postValue(Outcome.failure(Exception(genericMessage)))
            }
        } else {
            sendCustomCrash("addPaymentSystem", genericMessage, "release", result.message, result.internalCode, "App Metro", orderId, "")
            outcome.postValue(Outcome.failure(Exception(genericMessage)))
        }
    }

    /**
     * Records a non-fatal Crashlytics report: the custom keys are attached, then the same fields
     * are joined into one exception message.
     */
    fun sendCustomCrash(
        api: String,
        description: String,
        environment: String,
        failureReason: String,
        nsErrorCode: String,
        nsErrorDomain: String,
        orderId: String,
        request: String
    ) {
        val userEmail = email
        // The Request key always holds the current user's email.
        val requestValue = "email: $userEmail"
        // Custom keys set on the shared Crashlytics instance stay attached to later reports until
        // they are overwritten.
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("API", api)
            setCustomKey("Descripcion", description)
            setCustomKey("Enviroment", environment)
            setCustomKey("FailureReason", failureReason)
            setCustomKey("nserror-code", nsErrorCode)
            setCustomKey("nserror-domain", nsErrorDomain)
            setCustomKey("OrderId", orderId)
            setCustomKey("Request", requestValue)
        }
        // Construir el mensaje de error que deseas registrar.
        val errorMessage =
            "API: $api, Description: $description, Environment: $environment, Failure Reason: $failureReason, " +
                    "nserror-code: $nsErrorCode, nserror-domain: $nsErrorDomain, Order ID: $orderId, Request: $requestValue"
        // A plain Throwable is enough because recordException only needs its message and stack
        // trace.
        val customException = Throwable(errorMessage)
        // Registrar el error personalizado
        Firebase.crashlytics.recordException(customException)
    }

    /**
     * Maps a server error message that matches one of the DynamimcMessagePayOnline values to its
     * DynamimcMessageType display text; any other input falls back to the
     * online-payment-unavailable text.
     */
    fun prepareMessage(error : String) : String{
        return when(error){
            DynamimcMessagePayOnline.YOU_MUST_SELECT_A_DELIVERY_METHOD_AND_DELIVERY_DATE.value -> DynamimcMessageType.YOU_MUST_SELECT_A_DELIVERY_METHOD_AND_DELIVERY_DATE.value
            DynamimcMessagePayOnline.INSUFFICIENT_POINTS_OR_STICKERS.value ->  DynamimcMessageType.INSUFFICIENT_POINTS_OR_STICKERS.value
            DynamimcMessagePayOnline.THE_SHOPPING_CART_IS_EMPTY.value ->  DynamimcMessageType.THE_SHOPPING_CART_IS_EMPTY.value
            DynamimcMessagePayOnline.YOU_HAVE_NOT_SELECTED_A_DELIVERY_ADDRESS.value ->  DynamimcMessageType.YOU_HAVE_NOT_SELECTED_A_DELIVERY_ADDRESS.value
            DynamimcMessagePayOnline.YOU_MUST_ENTER_YOUR_PERSONAL_INFORMATION.value -> DynamimcMessageType.YOU_MUST_ENTER_YOUR_PERSONAL_INFORMATION.value
            else ->  DynamimcMessageType.ONLINE_PAYMENT_UNAVAILABLE_TRY_AGAIN_LATER.value
        }
    }

    /**
     * Reports true when the server returns a payload and false when it does not; an unsuccessful
     * or bodiless response emits nothing.
     */
    fun saveDeviceId(request: SaveDeviceIdRequest) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                checkoutController.saveDeviceId(request)
            }

            Utils.tryCatch {
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!
                    if (data.payload != null) {
                        outcome.postValue(Outcome.success(SaveDeviceIdResponse(true)))
                    } else {
                        outcome.postValue(Outcome.success(SaveDeviceIdResponse(false)))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the save request are posted as failures, just as in the other
            // coroutine methods.
            outcome.postValue(Outcome.failure(e))
        }
    }
}
