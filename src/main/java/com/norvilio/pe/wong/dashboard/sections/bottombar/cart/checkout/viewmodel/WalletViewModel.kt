/*
 * Runs the wallet checkout calls for a payment screen and reports each one through LiveData. Each
 * public method launches a coroutine in viewModelScope, posts Progress to its own LiveData, then
 * makes the controller call on Dispatchers.IO, and finally posts Success or Failure.
 * generateTransaction and authorization also share errorTransactionResult, which carries the
 * parsed wallet error from a non-2xx reply. In that case the method's own LiveData is left at
 * Progress. Preferences supply the JWT and delivery method for refreshUser and pick the id
 * returned by orderId. Nothing here enforces an order of calls, so callers sequence them by
 * observing the results.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ErrorWalletGeneric
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GenerateTransactionWalletRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.Order
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.OrderAuthorization
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.VoidWalletResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.Yape
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * WalletController handles the payment-method and wallet-transaction endpoints, and
 * CheckoutController handles device-id saving and user refresh. Every result is published with
 * postValue, so observers only ever receive it on the main thread.
 */
class WalletViewModel @Inject constructor(
    private val app: Application,
    internal val controller: WalletController,
    internal val checkoutController: CheckoutController
) : ViewModel() {

    /**
     * Built once from the Application at construction. refreshUser and orderId read from it on
     * every call, so they see the current stored values rather than a snapshot.
     */
    internal val preferences: Preferences = Preferences(app)

    /**
     * Each private MutableLiveData is written only by its matching method below. The public getter
     * exposes it read-only so views cannot post into it.
     */
    private val _paymentSystem = MutableLiveData<Outcome<Response<CheckoutDataResponse>>>()
    val paymentSystem: LiveData<Outcome<Response<CheckoutDataResponse>>> get() = _paymentSystem

    /**
     * Written by both generateTransaction and authorization, so an observer cannot tell from the
     * value alone which call failed. Success here means the error body was parsed, not that the
     * payment went through.
     */
    private val _errorTransactionResult = MutableLiveData<Outcome<ErrorWalletGeneric>>()
    val errorTransactionResult: LiveData<Outcome<ErrorWalletGeneric>> get() = _errorTransactionResult

    /**
     * Only a 2xx reply with a body, or a thrown exception, moves this past Progress. A non-2xx
     * reply goes to errorTransactionResult instead.
     */
    private val _generateTrasactionResult = MutableLiveData<Outcome<Response<GenerateTransactionResponse>>>()
    val generateTrasactionResult: LiveData<Outcome<Response<GenerateTransactionResponse>>> get() = _generateTrasactionResult

    private val _authorizationResult = MutableLiveData<Outcome<Response<AuthorizationWalletResponse>>>()
    val authorizationResult: LiveData<Outcome<Response<AuthorizationWalletResponse>>> get() = _authorizationResult

    private val _processTransactionResult = MutableLiveData<Outcome<Response<ProcessTransactionResponse>>>()
    val processTransactionResult: LiveData<Outcome<Response<ProcessTransactionResponse>>> get() = _processTransactionResult

    private val _deleteAuthorizationResult = MutableLiveData<Outcome<Response<VoidWalletResponse>>>()
    val deleteAuthorizationResult: LiveData<Outcome<Response<VoidWalletResponse>>> get() = _deleteAuthorizationResult

    /**
     * Typed as Any because the reply body of saveDeviceId is not inspected, only passed through.
     */
    private val _saveDeviceId = MutableLiveData<Outcome<Response<Any>>>()
    val saveDeviceId: LiveData<Outcome<Response<Any>>> get() = _saveDeviceId

    private val _refreshUserResult = MutableLiveData<Outcome<Response<JwtResponse>>>()
    val refreshUserResult: LiveData<Outcome<Response<JwtResponse>>> get() = _refreshUserResult


    /**
     * Both a non-2xx status and an empty 2xx body become Failure. Exceptions from the call itself
     * are caught and posted as Failure too.
     */
    fun addPaymentSystem(request: AddPaymentSystemRequest) = viewModelScope.launch {
        // postValue keeps only the latest pending value. If the reply comes back before the main
        // thread runs, observers may see Success without ever seeing this Progress.
        _paymentSystem.postValue(Outcome.Progress(true))
        try {
            val contentType = "application/json; charset=UTF-8"
            val response = withContext(Dispatchers.IO) {
                controller.addPaymentMethod(application_json = contentType, addPaymentSystemRequest = request)
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    _paymentSystem.postValue(Outcome.Success(it))
                } ?: run {
                    _paymentSystem.postValue(Outcome.Failure(Exception("Respuesta vacía del servidor")))
                }
            } else {
                // The error body is read inside the try, so an IOException while reading it lands
                // in the catch below. A null errorBody shows up as the text null in the message,
                // for example "Error HTTP 500: null".
                _paymentSystem.postValue(Outcome.Failure(Exception("Error HTTP ${response.code()}: ${response.errorBody()?.string()}")))
            }
        } catch (error: Exception) {
            _paymentSystem.postValue(Outcome.Failure(error))
        }
    }

    /**
     * Builds a wallet charge from the OTP and phone number and sends it with header as the
     * authorization value. Currency is fixed to PEN and channel to web.
     */
    fun generateTransaction(
        header: String,
        otp: String,
        number: String,
        amount: Double,
        purchaseNumber: String,
        orderType: String,
    ) = viewModelScope.launch {
        // This is the last value posted here when the server answers non-2xx. The outcome of that
        // case is delivered only through errorTransactionResult.
        _generateTrasactionResult.postValue(Outcome.Progress(loading = true))
        try {
            // amount is passed through as a Double with no rounding, so the value the caller gives
            // is what the request carries.
            val order = Order(
                amount = amount,
                currency = "PEN",
                purchaseNumber = purchaseNumber
            )
            val yape = Yape(otp, number)

            // captureType manual and countable true are fixed for every request. Only the order,
            // the Yape credentials and orderType come from the caller.
            val transactionRequest = GenerateTransactionWalletRequest(
                captureType = "manual",
                channel = "web",
                countable = true,
                order = order,
                yape = yape,
                orderType = orderType
            )

            // The network call runs on the IO dispatcher. The code after it resumes on
            // viewModelScope's dispatcher before posting.
            val response = withContext(Dispatchers.IO) {
                controller.generateTransaction(transactionRequest, header)
            }
            if (response.isSuccessful) {
                // A 2xx reply with an empty body is posted as a Failure.
                response.body()?.let {
                    _generateTrasactionResult.postValue(Outcome.Success(it))
                } ?: _generateTrasactionResult.postValue(Outcome.Failure(Exception("Respuesta vacía del servidor")))
            } else {
                // string() consumes the error body, so it is read once and kept in jsonFileString
                // for the checks below.
                val jsonFileString = response.errorBody()?.string()
                if (jsonFileString != null) {
                    if (jsonFileString.isNotEmpty()) {
                        try {
                            // Expects payload.data with two string keys. If the JSON is invalid or
                            // any key is missing, a JSONException is thrown and handled by the
                            // catch below. For example,
                            // {"payload":{"data":{"YAPE_ACTION_DESCRIPTION":"A","YAPE_MESSAGE":"M"}}}
                            // yields ErrorWalletGeneric("A","M").
                            val jsonObject = JSONObject(jsonFileString)
                            val payload = jsonObject.getJSONObject("payload")
                            val data = payload.getJSONObject("data")
                            val yapeActionCode = data.getString("YAPE_ACTION_DESCRIPTION")
                            val yapeMessage = data.getString("YAPE_MESSAGE")
                            // The analytics event carries the server's own message as its detail,
                            // so each distinct wallet message is logged as sent. This only happens
                            // after parsing succeeds.
                            AnalyticsRegisterUIErrorEvent.log(
                                evento = Evento.YAPE_PAY,
                                accion = Accion.YAPE_PAY,
                                origen = Origen.YAPE_PAY,
                                detalle = Detalle.Custom(yapeMessage),
                                api = Api.YAPE_TRANSACTION,
                                codigoHttp = CodigoHttp.Http400
                            )
                            _errorTransactionResult.postValue(
                                Outcome.Success(
                                    ErrorWalletGeneric(
                                        yapeActionCode,
                                        yapeMessage
                                    )
                                )
                            )
                        } catch (e: JSONException) {
                            // Parse failures are posted as Failure on the shared error LiveData,
                            // not on generateTrasactionResult. Nothing is sent to analytics on
                            // this path.
                            _errorTransactionResult.postValue(
                                Outcome.Failure(Exception("Error al analizar el JSON: ${e.message}"))
                            )
                        }
                    } else {
                        _errorTransactionResult.postValue(
                            Outcome.Failure(Exception("El cuerpo del error está vacío."))
                        )
                    }
                } else {
                    // A null error body and an empty one are told apart by message only. Both end
                    // as Failure on errorTransactionResult.
                    _errorTransactionResult.postValue(Outcome.Failure(Exception("errorBody es null")))
                }
            }
        } catch (error: Exception) {
            // Reached only by exceptions, such as network errors or reading the error body. It
            // logs a fixed YapePayError detail rather than a server message.
            AnalyticsRegisterUIErrorEvent.log(
                evento = Evento.YAPE_PAY,
                accion = Accion.YAPE_PAY,
                origen = Origen.YAPE_PAY,
                detalle = Detalle.YapePayError,
                api = Api.YAPE_TRANSACTION,
                codigoHttp = CodigoHttp.Http400
            )
            _generateTrasactionResult.postValue(Outcome.Failure(error))
        }
    }

    /**
     * Authorizes a previously obtained tokenId for the order. The request and the error handling
     * mirror generateTransaction, but go to a different endpoint and a different analytics api
     * value.
     */
    fun authorization(
        header: String,
        amount: Double,
        tokenId: String,
        purchaseNumber: String,
        orderType: String
    ) = viewModelScope.launch {
        _authorizationResult.postValue(Outcome.Progress(loading = true))
        try {
            // tokenId goes inside the order object here, whereas generateTransaction sends the OTP
            // and number in a separate Yape object.
            val order = OrderAuthorization(
                amount = amount,
                currency = "PEN",
                purchaseNumber = purchaseNumber,
                tokenId = tokenId
            )

            // Has no yape field. The wallet is identified only by the tokenId inside the order.
            val authorizationWalletRequest = AuthorizationWalletRequest(
                captureType = "manual",
                channel = "web",
                countable = true,
                order = order,
                orderType = orderType
            )
            val response = withContext(Dispatchers.IO) {
                controller.authorization(authorizationWalletRequest, header)
            }
            if (response.isSuccessful) {
                // A successful reply with no body is posted as a Failure.
                response.body()?.let {
                    _authorizationResult.postValue(Outcome.Success(it))
                } ?: _authorizationResult.postValue(Outcome.Failure(Exception("Respuesta vacía del servidor")))
            } else {
                // Same parsing as in generateTransaction. A parsed error is posted as Success on
                // errorTransactionResult, and authorizationResult is left at Progress.
                val jsonFileString = response.errorBody()?.string()
                if (jsonFileString != null) {
                    if (jsonFileString.isNotEmpty()) {
                        try {
                            val jsonObject = JSONObject(jsonFileString)
                            val payload = jsonObject.getJSONObject("payload")
                            val data = payload.getJSONObject("data")
                            val yapeActionCode = data.getString("YAPE_ACTION_DESCRIPTION")
                            val yapeMessage = data.getString("YAPE_MESSAGE")
                            AnalyticsRegisterUIErrorEvent.log(
                                evento = Evento.YAPE_PAY,
                                accion = Accion.YAPE_PAY,
                                origen = Origen.YAPE_PAY,
                                detalle = Detalle.Custom(yapeMessage),
                                api = Api.YAPE_AUTHORIZATION,
                                codigoHttp = CodigoHttp.Http400
                            )
                            // Observers of errorTransactionResult get this in the same form as an
                            // error from generateTransaction, with no marker of which call
                            // produced it.
                            _errorTransactionResult.postValue(
                                Outcome.Success(
                                    ErrorWalletGeneric(
                                        yapeActionCode,
                                        yapeMessage
                                    )
                                )
                            )
                        } catch (e: JSONException) {
                            _errorTransactionResult.postValue(
                                Outcome.Failure(Exception("Error al analizar el JSON: ${e.message}"))
                            )
                        }
                    } else {
                        _errorTransactionResult.postValue(
                            Outcome.Failure(Exception("El cuerpo del error está vacío."))
                        )
                    }
                } else {
                    _errorTransactionResult.postValue(Outcome.Failure(Exception("errorBody es null")))
                }
            }
        } catch (error: Exception) {
            // Uses the YapePayErrorAuth detail, so thrown authorization errors can be told apart
            // from thrown generateTransaction errors in analytics.
            AnalyticsRegisterUIErrorEvent.log(
                evento = Evento.YAPE_PAY,
                accion = Accion.YAPE_PAY,
                origen = Origen.YAPE_PAY,
                detalle = Detalle.YapePayErrorAuth,
                api = Api.YAPE_AUTHORIZATION,
                codigoHttp = CodigoHttp.Http400
            )
            _authorizationResult.postValue(Outcome.Failure(error))
        }
    }

    /**
     * Voids a wallet operation identified by signature. orderType and header are passed straight
     * to the controller.
     */
    fun deleteTransaction(signature: String, header: String, orderType: String) =
        viewModelScope.launch {
            _deleteAuthorizationResult.postValue(Outcome.Progress(true))
            try {
                // The status code is never checked here. A non-2xx reply usually has a null body,
                // and a null body is posted as a Failure.
                withContext(Dispatchers.IO) {
                    // The argument order here is signature, orderType, header. This differs from
                    // this method's own parameter order, so keep the two in step when editing.
                    controller.deleteAuthorization(signature, orderType, header)
                }.body()?.let { response ->
                    _deleteAuthorizationResult.postValue(Outcome.Success(response))
                } ?: _deleteAuthorizationResult.postValue(Outcome.Failure(Exception("Respuesta vacía del servidor")))
            } catch (error: Exception) {
                _deleteAuthorizationResult.postValue(Outcome.Failure(error))
            }
        }

    /**
     * Sends a ready-made ProcessTransactionRequest with a fixed JSON content type. Unlike the
     * wallet calls, it has no header parameter.
     */
    fun processTransaction(request: ProcessTransactionRequest) = viewModelScope.launch {
        _processTransactionResult.postValue(Outcome.Progress(loading = true))
        try {
            val contentType = "application/json; charset=UTF-8"
            // Non-2xx replies and empty bodies are posted as a Failure, just as in deleteTransaction.
            // Only thrown exceptions reach the analytics log.
            withContext(Dispatchers.IO) {
                controller.processTransaction(contentType, request)
            }.body()?.let {
                _processTransactionResult.postValue(Outcome.Success(it))
            } ?: _processTransactionResult.postValue(Outcome.Failure(Exception("Respuesta vacía del servidor")))
        } catch (error: Exception) {
            AnalyticsRegisterUIErrorEvent.log(
                evento = Evento.YAPE_PAY,
                accion = Accion.YAPE_PAY,
                origen = Origen.YAPE_PAY,
                detalle = Detalle.ErrorProcessTransaction,
                api = Api.PROCESS_TRANSACTION,
                codigoHttp = CodigoHttp.Http400
            )
            _processTransactionResult.postValue(Outcome.Failure(error))
        }
    }

    /**
     * A null body makes the !! below throw a NullPointerException. The catch turns that into a
     * Failure, the same way as a network error.
     */
    fun saveDeviceId(request: SaveDeviceIdRequest) = viewModelScope.launch {
        _saveDeviceId.postValue(Outcome.Progress(true))
        try {
            val response = withContext(Dispatchers.IO) {
                checkoutController.saveDeviceId(request)
            }.body()!!

            _saveDeviceId.postValue(Outcome.Success(response))
        } catch (error: Exception) {
            _saveDeviceId.postValue(Outcome.Failure(error))
        }
    }

    /**
     * Rebuilds the JWT request from the stored user token and delivery method. A missing body is
     * posted as Failure through the !! and the catch.
     */
    fun refreshUser() = viewModelScope.launch {
        _refreshUserResult.postValue(Outcome.Progress(true))
        try {
            val response = withContext(Dispatchers.IO) {
                // Built inside the IO block, so preferences are read off the main thread, at the
                // moment of the call.
                val request = JwtRequest(
                    tokenjwt = preferences.user,
                    deliveryMethod = preferences.deliveryMethod
                )
                checkoutController.refreshUser(
                    application_json = "application/json; charset=UTF-8",
                    jwtRequest = request
                )
            }.body()!!
            _refreshUserResult.postValue(Outcome.Success(response))
        } catch (error: Exception) {
            _refreshUserResult.postValue(Outcome.Failure(error))
        }
    }

    /**
     * Recomputed on every read. An empty preferences.eventId returns preferences.orderId, and a
     * non-empty one such as A1 returns preferences.eventOrderFormId.
     */
    val orderId: String
        get() {
            return if (preferences.eventId == "") {
                preferences.orderId
            } else {
                preferences.eventOrderFormId
            }
        }
}
