/*
 * Holds the state behind the subscription screens as one LiveData stream per backend operation,
 * each fed only by its own method. Each method launches in viewModelScope, posts Progress, runs
 * its request on Dispatchers.IO through a helper that is handed this view model, then posts
 * Success or Failure to its private MutableLiveData, which is exposed read-only through a getter.
 * All methods share one Preferences instance: they read the stored user token and password from
 * it, and write back user data, the access token, the user token and the order id. encrypt chains
 * into externalToken, and deleteObserVerRegisterUser resets four streams to null so that stale
 * results are not replayed.
 */
package com.norvilio.pe.wong.prime.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.firebase.service.PrimeAnalytics
import com.norvilio.pe.wong.firebase.service.SubscriptionAction
import com.norvilio.pe.wong.prime.controller.PrimeController
import com.norvilio.pe.wong.prime.model.CancelPrimeResponse
import com.norvilio.pe.wong.prime.model.ConfirmPasswordRequest
import com.norvilio.pe.wong.prime.model.DataStringResponse
import com.norvilio.pe.wong.prime.model.EncryptRequest
import com.norvilio.pe.wong.prime.model.ExternalTokenRequest
import com.norvilio.pe.wong.prime.model.GetCardResponse
import com.norvilio.pe.wong.prime.model.GetUserPrimeResponse
import com.norvilio.pe.wong.prime.model.IsPrimeData
import com.norvilio.pe.wong.prime.model.IsPrimeRequest
import com.norvilio.pe.wong.prime.model.IsPrimeResponse
import com.norvilio.pe.wong.prime.model.ParametersResponse
import com.norvilio.pe.wong.prime.model.PrimeCouponResult
import com.norvilio.pe.wong.prime.model.PrimeErrorResponse
import com.norvilio.pe.wong.prime.model.PrimeResponse
import com.norvilio.pe.wong.prime.model.PrimeResponseResult
import com.norvilio.pe.wong.prime.model.RecoverPasswordRequest
import com.norvilio.pe.wong.prime.model.RecoverPasswordResponse
import com.norvilio.pe.wong.prime.model.RegisterUserPrimeRequest
import com.norvilio.pe.wong.prime.model.ResponsePrime
import com.norvilio.pe.wong.prime.model.SummaryPrimeResponse
import com.norvilio.pe.wong.prime.model.ValidateCouponRequest
import com.norvilio.pe.wong.prime.model.ValidateCouponResponse
import com.norvilio.pe.wong.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Built by injection. The Application is used only to create Preferences. The two controllers are
 * internal, so code in the same module that is handed this view model can reach them.
 */
class PrimeViewModel @Inject constructor(
    private val app: Application,
    internal val primeController: PrimeController,
    internal val checkoutController: CheckoutController,
    ) : ViewModel() {

    /**
     * Created once per view model from the Application context, so it lives as long as the view
     * model does, not as long as a single Activity. Every method below reads from or writes to
     * this one instance.
     */
    internal val preferences = Preferences(app)

    /**
     * Departments, provinces, districts and document types all carry the same
     * Outcome<ResponsePrime<ParametersResponse>> type. Each has its own stream, so their results
     * never overwrite one another.
     */
    private val _departmentsResult = MutableLiveData<Outcome<ResponsePrime<ParametersResponse>>>()
    val departmentsResult: LiveData<Outcome<ResponsePrime<ParametersResponse>>> get() = _departmentsResult

    private val _provincesResult = MutableLiveData<Outcome<ResponsePrime<ParametersResponse>>>()
    val provincesResult: LiveData<Outcome<ResponsePrime<ParametersResponse>>> get() = _provincesResult

    private val _districtsResult = MutableLiveData<Outcome<ResponsePrime<ParametersResponse>>>()
    val districtsResult: LiveData<Outcome<ResponsePrime<ParametersResponse>>> get() = _districtsResult

    private val _documentResult = MutableLiveData<Outcome<ResponsePrime<ParametersResponse>>>()
    val documentResult: LiveData<Outcome<ResponsePrime<ParametersResponse>>> get() = _documentResult

    /**
     * A Success here can wrap either ValidateCoupon or ValidateErrorCoupon. A rejected coupon
     * therefore arrives as Success, and observers must check the subtype, not only Success versus
     * Failure.
     */
    private val _validateCouponResult = MutableLiveData<Outcome<PrimeCouponResult>>()
    val validateCouponResult: LiveData<Outcome<PrimeCouponResult>> get() = _validateCouponResult

    /**
     * Success wraps either RegisterUser, when a body parses, or AnotherResponse(flag), when the
     * server returns an error body. Failure is posted only for thrown exceptions or a malformed
     * success body.
     */
    private val _registerUserResult = MutableLiveData<Outcome<PrimeResponseResult>>()
    val registerUserResult: LiveData<Outcome<PrimeResponseResult>> get() = _registerUserResult

    private val _getUserResult =
        MutableLiveData<Outcome<GetUserPrimeResponse>>()
    val getUserResult: LiveData<Outcome<GetUserPrimeResponse>> get() = _getUserResult

    private val _getCardResult = MutableLiveData<Outcome<GetCardResponse>>()
    val getCardResult: LiveData<Outcome<GetCardResponse>> get() = _getCardResult

    /**
     * setCardFavorite and deleteCard post the same GetCardResponse type as getDataCard, each
     * unwrapped from the response's data field.
     */
    private val _setCardFavoriteResult = MutableLiveData<Outcome<GetCardResponse>>()
    val setCardFavoriteResult: LiveData<Outcome<GetCardResponse>> get() = _setCardFavoriteResult

    private val _deleteCardResult = MutableLiveData<Outcome<GetCardResponse>>()
    val deleteCardResult: LiveData<Outcome<GetCardResponse>> get() = _deleteCardResult

    private val _summaryPrime = MutableLiveData<Outcome<SummaryPrimeResponse>>()
    val summaryPrime: LiveData<Outcome<SummaryPrimeResponse>> get() = _summaryPrime

    private val _cancelPrime = MutableLiveData<Outcome<CancelPrimeResponse>>()
    val cancelPrime: LiveData<Outcome<CancelPrimeResponse>> get() = _cancelPrime

    private val _recoverResult = MutableLiveData<Outcome<RecoverPasswordResponse>>()
    val recoverResult: LiveData<Outcome<RecoverPasswordResponse>> get() = _recoverResult

    private val _confirmPasswordResult = MutableLiveData<Outcome<RecoverPasswordResponse>>()
    val confirmPasswordResult: LiveData<Outcome<RecoverPasswordResponse>> get() = _confirmPasswordResult

    /**
     * In the code shown, this stream only ever receives Progress, Failure or the null from
     * deleteObserVerRegisterUser. A successful encryption is passed on to externalToken and ends
     * up on that stream instead.
     */
    private val _encryptResult = MutableLiveData<Outcome<DataStringResponse>>()
    val encryptResult: LiveData<Outcome<DataStringResponse>> get() = _encryptResult

    private val _externalToken = MutableLiveData<Outcome<DataStringResponse>>()
    val externalToken: LiveData<Outcome<DataStringResponse>> get() = _externalToken

    /**
     * A server reply meaning the user has no subscription is turned into Success with success =
     * false. Failure is kept for other errors.
     */
    private val _isPrime = MutableLiveData<Outcome<IsPrimeResponse>>()
    val isPrime: LiveData<Outcome<IsPrimeResponse>> get() = _isPrime

    /**
     * postValue only keeps the latest pending value, so an observer may see just the final Outcome
     * and never this Progress. When the response is unsuccessful or has no body, a Failure
     * follows Progress.
     */
    fun getDepartments() = viewModelScope.launch {
        // Progress is posted before any work starts, so the screen can show loading while the
        // request is running.
        _departmentsResult.postValue(Outcome.Progress(true))
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // The request runs on the IO dispatcher. An exception thrown inside
                    // withContext is rethrown here and lands in the catch below.
                    requestDepartments(this@PrimeViewModel)
                }

            // body() is a function call, so the null check cannot smart-cast it. The ?.let below
            // checks it again and unwraps it.
            if (Utils.isSuccessful(response) && response.body() != null) {
                response.body()?.let {
                    _departmentsResult.postValue(Outcome.Success(it))
                }
            } else {
                // Every non-success case carries the same generic message, so observers cannot
                // tell an HTTP error apart from an empty body.
                _departmentsResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            // Network and conversion errors raised by the request end here as a Failure that
            // carries the original exception.
            _departmentsResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * This follows the same pattern as getDepartments. An unsuccessful response posts a Failure
     * after Progress.
     */
    fun getProvinces() = viewModelScope.launch {
        _provincesResult.postValue(Outcome.Progress(true))
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // Provinces are requested with no department argument here, so any filtering
                    // has to come from the helper or the caller.
                    requestProvinces(this@PrimeViewModel)
                }

            if (Utils.isSuccessful(response) && response.body() != null) {
                response.body()?.let {
                    _provincesResult.postValue(Outcome.Success(it))
                }
            } else {
                _provincesResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _provincesResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * This follows the same pattern as getDepartments. An unsuccessful response posts a Failure
     * after Progress.
     */
    fun getDistricts() = viewModelScope.launch {
        _districtsResult.postValue(Outcome.Progress(true))
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // Like provinces, districts are requested without a parent region from this
                    // method.
                    requestDistricts(this@PrimeViewModel)
                }

            if (Utils.isSuccessful(response) && response.body() != null) {
                response.body()?.let {
                    _districtsResult.postValue(Outcome.Success(it))
                }
            } else {
                _districtsResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _districtsResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * This follows the same pattern as getDepartments. An unsuccessful response posts a Failure
     * after Progress.
     */
    fun getTypeDocuments() = viewModelScope.launch {
        _documentResult.postValue(Outcome.Progress(true))
        try {
            val response =
                withContext(Dispatchers.IO) {
                    // TypeDocumentsFetcher is constructed with this view model and then invoked at
                    // once through its invoke operator. The region requests are plain function
                    // calls instead.
                    TypeDocumentsFetcher(this@PrimeViewModel)()
                }

            if (Utils.isSuccessful(response) && response.body() != null) {
                response.body()?.let {
                    _documentResult.postValue(Outcome.Success(it))
                }
            } else {
                _documentResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _documentResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * persist and coupon_profile default to false and are forwarded unchanged into the request.
     */
    fun validateCoupon(coupon: String, persist: Boolean = false,coupon_profile: Boolean = false) = viewModelScope.launch {
        _validateCouponResult.postValue(Outcome.Progress(true))
        try {
            // Calling toString on a nullable value returns the text "null". If the stored token
            // cannot be decoded, or it has no document, dni is sent as "null".
            val userDocument = decodeUserToken(preferences.user)?.document.toString()

            val request = ValidateCouponRequest(
                coupon = coupon,
                dni = userDocument,
                persist = persist,
                coupon_profile = coupon_profile,
            )

            val response =
                withContext(Dispatchers.IO) {
                    // The validator is built with the request and invoked at once, on the IO
                    // dispatcher.
                    CouponValidator(this@PrimeViewModel, request)()
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    try {
                        // it.data is serialized back to JSON and then parsed as
                        // ValidateCouponResponse, which remaps whatever type it was first read
                        // into onto that class. Only JsonSyntaxException is caught here; other
                        // exceptions reach the outer catch.
                        _validateCouponResult.postValue(Outcome.Success(
                            PrimeCouponResult.ValidateCoupon(
                                data = Gson().fromJson(
                                    Gson().toJson(it.data),
                                    ValidateCouponResponse::class.java)
                            )
                        ))
                    } catch (e: JsonSyntaxException) {
                        // A body that does not map to ValidateCouponResponse becomes a Failure
                        // with a format message, not a coupon error.
                        _validateCouponResult.postValue(Outcome.Failure(Exception(
                            "Error en el formato de la respuesta")))
                    }
                }
            } else {
                // string() reads the error body. The parsing below works on this single copy of
                // the text.
                response.errorBody()?.string()?.let { errorBody ->
                    try {
                        // --- PASO 1: Parsea errorBody string a JSONObject ---
                        val jsonObject = JSONObject(errorBody)
                        // --- PASO 2: Obtiene el objeto JSON "error" del JSONObject principal ---
                        val errorObject = jsonObject.optJSONObject("error")
                        // --- PASO 3: Obtiene el string 'user_message' del objeto "error" ---
                        val userMessage = errorObject?.optString("user_message", "Error desconocido")
                        // The rejection reaches observers as Success(ValidateErrorCoupon). For
                        // example, {"error":{}} gives "Error desconocido" from the optString
                        // default. A body such as {} has no "error" object, so userMessage is
                        // null, and toString turns it into "null".
                        _validateCouponResult.postValue(
                            Outcome.Success(PrimeCouponResult.ValidateErrorCoupon(true,
                                userMessage.toString())
                        ))

                    } catch (e: JSONException) {
                        // Text that is not valid JSON is logged and still reported as a coupon
                        // error, with a fixed message, not as a Failure.
                        e.printStackTrace()
                        _validateCouponResult.postValue(
                            Outcome.Success(PrimeCouponResult.ValidateErrorCoupon(true,
                                "Error al procesar la respuesta")
                        ))
                    }
                }
            }
        } catch (e: Exception) {
            _validateCouponResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * Region names and dni_type come from the caller. Identity, contact details and the password
     * come from the decoded user token and from preferences.
     */
    fun registerUserPrime(
        accepts: Boolean,
        acceptsPolicies: Boolean,
        department : String,
        province : String,
        district : String,
        dni_type: Int,
        coupon : String,
        recaptcha: String
    ) = viewModelScope.launch {

        _registerUserResult.postValue(Outcome.Progress(true))

        try {

            // The token is decoded once, and every identity field below is taken from that one
            // result.
            val user = decodeUserToken(preferences.user)

            // Null parts are written as the text "null" inside the template. For example, a user
            // with no default address produces "null null null".
            val address = "${user?.defaultAddress?.neighborhood} ${user?.defaultAddress?.street} ${user?.defaultAddress?.number}"

            val dni = user?.document ?: "12312323"

            val email = user?.email ?: ""

            // Missing names become empty strings before they pass through
            // Utils.normalizeSpecialText.
            val firstName = Utils.normalizeSpecialText(user?.firstName ?: "")

            val lastName = Utils.normalizeSpecialText(user?.lastName ?: "")

            val passwordPrime = preferences.password

            // Every "+" is removed, so "+123" becomes "123". A missing phone number becomes "".
            val phone = user?.phoneNumber?.replace("+","").orEmpty()

            val country = "Peru"

            // password is sent empty and only password_repeat carries the stored value from
            // preferences.password.
            val request = RegisterUserPrimeRequest(
                accepts = accepts,
                accepts_policies = acceptsPolicies,
                address = address,
                bday = "1990-01-01",
                city = province,
                country = country,
                coupon_code = coupon,
                department = department,
                district = district,
                dni = dni,
                dni_type = dni_type,
                email = email,
                first_name = firstName,
                gender = 0,
                last_name = lastName,
                last_name_2 = "",
                password = passwordPrime,
                phone = phone,
                reCaptcha = recaptcha
            )

            val response =
                withContext(Dispatchers.IO) {
                    // The fetcher is built with the assembled request and invoked on the IO
                    // dispatcher.
                    RegisterUserPrimeFetcher(this@PrimeViewModel, request)()
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    try {
                        // The same JSON round trip as in validateCoupon maps data onto
                        // RegisterUserPrimeResponse. A JsonSyntaxException there becomes a Failure
                        // with a format message.
                        _registerUserResult.postValue(Outcome.Success(
                            PrimeResponseResult.RegisterUser(
                                data = Gson().fromJson(
                                    Gson().toJson(it.data),
                                    PrimeResponse.RegisterUserPrimeResponse::class.java)
                            )
                        ))
                    } catch (e: JsonSyntaxException) {
                        _registerUserResult.postValue(Outcome.Failure(Exception(
                            "Error en el formato de la respuesta")))
                    }
                }
            } else {
                // On a non-success response, the error body decides the outcome. It is a
                // case-sensitive substring match on "Gracias por regresar". A match logs a
                // SUBSCRIPTION event and posts AnotherResponse(true); any other error body posts
                // AnotherResponse(false). Both are posted as Success.
                response.errorBody()?.let {
                    if(it.string().contains("Gracias por regresar")) {
                        PrimeAnalytics().logUserRegisterInDBPrime(SubscriptionAction.SUBSCRIPTION)
                        _registerUserResult.postValue(Outcome.Success(
                            PrimeResponseResult.AnotherResponse(true)))
                    }else{
                        _registerUserResult.postValue(Outcome.Success(
                            PrimeResponseResult.AnotherResponse(false)))
                    }
                }
            }
        } catch (e: Exception) {
            // The event fields are fixed, so this same event is logged for any exception in the
            // block, whether it came from decoding, the network or the analytics call.
            AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME,
                accion = Accion.OPEN_WEB_FRAME,
                origen = Origen.REGISTER_USER_PRIME,
                detalle = Detalle.UserExists,
                codigoHttp = CodigoHttp.Http400)
            _registerUserResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * This uses response.isSuccessful directly instead of Utils.isSuccessful. The body is read
     * before the status check.
     */
    fun getSummaryPrime(accessToken : String) = viewModelScope.launch {
        _summaryPrime.postValue(Outcome.Progress(true))

        try {
            val response = withContext(Dispatchers.IO) {
                // The caller's access token is passed straight through. Nothing from preferences
                // is used here.
                requestSummaryPrime(this@PrimeViewModel, accessToken)
            }

            val responseBody = response.body()
            if (response.isSuccessful) {
                responseBody?.let {
                    _summaryPrime.postValue(Outcome.Success(it))
                }
            } else {
                _summaryPrime.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _summaryPrime.postValue(Outcome.Failure(e))
        }
    }

    fun cancelPrime(accessToken : String) = viewModelScope.launch {
        _cancelPrime.postValue(Outcome.Progress(true))

        try {
            val response = withContext(Dispatchers.IO) {
                requestCancelPrime(this@PrimeViewModel, accessToken)
            }.body()

            // No status check is made here. Whenever a body is present, it is posted as Success.
            response?.let {
                _cancelPrime.postValue(Outcome.Success(it))
            }
        } catch (e: Exception) {
            _cancelPrime.postValue(Outcome.Failure(e))
        }
    }

    /**
     * refreshUser defaults to false and is stored on the parsed object, so both the saved copy and
     * the posted copy carry it.
     */
    fun getUserPrime(accessToken : String, refreshUser:Boolean = false) =
        viewModelScope.launch {
            _getUserResult.postValue(Outcome.Progress(true))
        try {

            val response =
                withContext(Dispatchers.IO) {
                    // The fetcher is built with the caller's access token and invoked on the IO
                    // dispatcher.
                    UserPrimeFetcher(this@PrimeViewModel, accessToken)()
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    try {
                        // it.data is round-tripped through JSON into GetUserPrimeResponse, the
                        // same mapping used for the coupon and registration results.
                        val data = Gson().fromJson(
                            Gson().toJson(it.data),
                            GetUserPrimeResponse::class.java
                        )
                        data.refreshUser = refreshUser
                        // The data is saved before Success is posted, so an observer that reads
                        // preferences when Success arrives sees the new data.
                        preferences.saveUserPrime(data)
                        _getUserResult.postValue(Outcome.Success(data))
                    } catch (e: JsonSyntaxException) {
                        _getUserResult.postValue(Outcome.Failure(Exception(
                            "Error en el formato de la respuesta")))
                    }
                }
            } else {
                _getUserResult.postValue(Outcome.Failure(Exception(
                "Error")))
            }
        } catch (e: Exception) {
            _getUserResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * LiveData replays its last value to each new observer. Posting null stops an old
     * registration, encryption, token or subscription-check result from firing again, so observers
     * of these four streams must accept null.
     */
    fun deleteObserVerRegisterUser(){
        _registerUserResult.postValue(null)
        _encryptResult.postValue(null)
        _externalToken.postValue(null)
        _isPrime.postValue(null)
    }

    fun getDataCard(accessToken : String) = viewModelScope.launch {
        _getCardResult.postValue(Outcome.Progress(true))
        try {

            val response =
                withContext(Dispatchers.IO) {
                    requestDataCard(this@PrimeViewModel, accessToken)
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    // Only the data field of the body is posted, not the whole response.
                    _getCardResult.postValue(Outcome.Success(it.data))
                }
            } else {
                    _getCardResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _getCardResult.postValue(Outcome.Failure(e))
        }
    }

    fun setCardFavorite(accessToken : String, cardId: String) = viewModelScope.launch {
        _setCardFavoriteResult.postValue(Outcome.Progress(true))
        try {

            val response =
                withContext(Dispatchers.IO) {
                    // The fetcher takes cardId before accessToken, the reverse of this method's
                    // parameter order.
                    CardFavoriteFetcher(this@PrimeViewModel, cardId, accessToken)()
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    _setCardFavoriteResult.postValue(Outcome.Success(it.data))
                }
            } else {
                _setCardFavoriteResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _setCardFavoriteResult.postValue(Outcome.Failure(e))
        }
    }

    fun deleteCard(accessToken: String, cardId: String) = viewModelScope.launch {
        _deleteCardResult.postValue(Outcome.Progress(true))
        try {

            val response =
                withContext(Dispatchers.IO) {
                    // Same argument order as CardFavoriteFetcher: cardId first, then accessToken.
                    requestDeleteCard(this@PrimeViewModel, cardId, accessToken)
                }

            if (Utils.isSuccessful(response) && response.body() != null) {

                response.body()?.let {
                    _deleteCardResult.postValue(Outcome.Success(it.data))
                }
            } else {
                _deleteCardResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _deleteCardResult.postValue(Outcome.Failure(e))
        }
    }

    fun recoverPassword(email : String, recaptcha : String) = viewModelScope.launch {
        _recoverResult.postValue(Outcome.Progress(true))

        try {
            val request = RecoverPasswordRequest(
                email = email,
                reCaptcha = recaptcha
            )
            val response = withContext(Dispatchers.IO) {
                // Only the body is kept, so the HTTP status is not checked here. Any body that is
                // present is posted as Success.
                RecoverPasswordFetcher(this@PrimeViewModel, request)()
            }.body()

            response?.let {
                _recoverResult.postValue(Outcome.Success(it))
            }
        } catch (e: Exception) {
            _recoverResult.postValue(Outcome.Failure(e))
        }
    }

    fun passwordConfirm(email : String,code : String) = viewModelScope.launch {
        _confirmPasswordResult.postValue(Outcome.Progress(true))

        try {
            // The new password is taken from preferences, not from a parameter, so it must be
            // stored before this method is called.
            val password = preferences.password

            // The arguments are positional, so their order must match the ConfirmPasswordRequest
            // constructor: code, then email, then password.
            val request = ConfirmPasswordRequest(
                code,
                email,
                password
            )

            val response = withContext(Dispatchers.IO) {
                PasswordConfirmFetcher(this@PrimeViewModel, request)()
            }

            val responseBody = response.body()
            if (response.isSuccessful) {
                responseBody?.let {
                    preferences.passwordPrime = preferences.passwordPrime
                    _confirmPasswordResult.postValue(Outcome.Success(it))
                }
            } else {
                // A non-success status gets a fixed message. A success with an empty body posts
                // nothing after Progress.
                _confirmPasswordResult.postValue(Outcome.Failure(Exception("No hubo respuesta")))
            }
        } catch (e: Exception) {
            _confirmPasswordResult.postValue(Outcome.Failure(e))
        }
    }

    /**
     * The email is sent as str. The returned data string is the input to externalToken.
     */
    fun encrypt(email : String) = viewModelScope.launch {
        _encryptResult.postValue(Outcome.Progress(true))
        try {
            val request = EncryptRequest(
                str = email,
            )
            val response = withContext(Dispatchers.IO) {
                requestEncrypt(this@PrimeViewModel, request)
            }

            if (response.isSuccessful) {

                response.body()?.let {
                    // The data string is handed to externalToken, which launches its own
                    // coroutine. That means Success is reported on externalToken, while
                    // encryptResult stays at Progress.
                    externalToken(it.data)
                }
            } else {
                _encryptResult.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _encryptResult.postValue(Outcome.Failure(e))
        }
    }

    fun externalToken(emailEncrypted : String) = viewModelScope.launch {
        _externalToken.postValue(Outcome.Progress(true))
        try {
            val request = ExternalTokenRequest(
                emailEncrypted = emailEncrypted,
                clientId = "YOUR_APP_ID",
                clientSecret = "YOUR_APP_SECRET"
            )
            val response = withContext(Dispatchers.IO) {
                requestExternalToken(this@PrimeViewModel, request)
            }

            if (  response.isSuccessful) {
                response.body()?.let {
                    // The returned data is saved as the access token before the whole response is
                    // posted as Success.
                    preferences.saveAccessToken(it.data)
                    _externalToken.postValue(Outcome.Success(it))
                }
            } else {
                _externalToken.postValue(Outcome.Failure(Exception("Error")))
            }
        } catch (e: Exception) {
            _externalToken.postValue(Outcome.Failure(e))
        }
    }

    /**
     * Email and document are each read from a fresh decode of the stored token. As in
     * validateCoupon, a missing document is sent as "null".
     */
    fun isPrime_2() = viewModelScope.launch {
        _isPrime.postValue(Outcome.Progress(true))

        try {
            val request = IsPrimeRequest(
                email = decodeUserToken(preferences.user)?.email.orEmpty(),
                document = decodeUserToken(preferences.user)?.document.toString()
            )
            val response = withContext(Dispatchers.IO) {
                IsPrimeFetcher(this@PrimeViewModel, request)()
            }

            // On success, the body is posted as is. Only a non-success status goes through the
            // error-body handling below.
            if (response.isSuccessful) {
                response.body()?.let {
                    preferences.passwordPrime = preferences.passwordPrime
                    _isPrime.postValue(Outcome.Success(it))
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val gson = Gson()

                // Any parse error, or a null error body, leaves errorResponse null. The message
                // then falls back to "".
                val errorResponse = try {
                    gson.fromJson(errorBody, PrimeErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }

                val userMessage = errorResponse
                    ?.error
                    ?.userMessage
                    ?: ""

                val errorLowercase = userMessage.lowercase()

                // The comparison is exact after lowercasing, period included. For example,
                // "Usuario no es Prime." matches, but "Usuario no es prime" does not.
                if (errorLowercase == "usuario no es prime.") {
                    // A synthetic response with status 0, role 0 and success = false is built, so
                    // observers receive "not subscribed" as an answer rather than an error.
                    val errorData = IsPrimeData(status = 0, role = 0, message = errorLowercase)
                    // This local errorResponse shadows the parsed one above and holds the
                    // synthetic reply.
                    val errorResponse = IsPrimeResponse(data = errorData, success = false)
                    _isPrime.postValue(Outcome.Success(errorResponse))
                } else {
                    // Every other error message, including an empty one, is a generic Failure.
                    _isPrime.postValue(Outcome.Failure(Exception("Error")))
                }
            }
        } catch (e: Exception) {
            _isPrime.postValue(Outcome.Failure(e))
        }
    }

    /**
     * No LiveData is posted here; the only effects are the two preference writes. Any exception,
     * including the NullPointerException from !! on an empty body, ends the coroutine and leaves
     * preferences as they were.
     */
    fun refreshUser() = viewModelScope.launch {
        try {
            val response =
                withContext(Dispatchers.IO) {
                    RefreshUserFetcher(this@PrimeViewModel)()
                }.body()!!
            // The new token is stored first. The order id is then decoded from that same token, so
            // the two stay consistent.
            preferences.user = response.payload.tokenJwt
            // If the token cannot be decoded, or it has no order id, an empty string is stored.
            preferences.orderId = decodeUserToken(response.payload.tokenJwt)?.orderId ?: ""
        } catch (e: Exception) {

        }
    }
}
