/*
 * Runs the registration, password and login calls of a RegistrationController and turns each
 * result into an Outcome posted on LiveData for the screen to observe. Most methods subscribe to
 * an RxJava stream, add the subscription to one shared CompositeDisposable and post to the shared
 * outcome LiveData, so observers tell results apart by the RegistrationActions variant.
 * changePasswordSingleEvent posts to outcomeEvent instead, wrapped in Event. sendUserData chains
 * into loginFromRegister on success, so a new user is logged in right after registering.
 * generateToken uses a coroutine on viewModelScope and reports to its own nullable
 * generateTokenResult.
 */
package com.norvilio.pe.wong.registration

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.CodigoHttp
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.prime.model.GenerateTokenResponse
import com.norvilio.pe.wong.registration.controller.RegistrationController
import com.norvilio.pe.wong.utils.Event

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * The injected Application is passed to AndroidViewModel and kept as app so error messages can be
 * loaded from string resources.
 */
class RegistrationViewModel @Inject constructor(
    private val app: Application,
    private val registrationController: RegistrationController
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Shared result channel for every Rx call except changePasswordSingleEvent; results are posted
     * with postValue because the subscribers may run off the main thread, and LiveData keeps only
     * the last value if several are posted before delivery.
     */
    val outcome: MutableLiveData<Outcome<RegistrationActions>> by lazy {
        MutableLiveData<Outcome<RegistrationActions>>()
    }

    private val disposable = CompositeDisposable()
    /**
     * Separate channel written only by changePasswordSingleEvent and exposed read-only through
     * outcomeEvent.
     */
    private val _outcomeEvent = MutableLiveData<Event<Outcome<RegistrationActions>>>()
    val outcomeEvent: LiveData<Event<Outcome<RegistrationActions>>> = _outcomeEvent

    /**
     * The string internalCode is parsed with toInt(); any code other than 200 still posts a
     * success, carrying OnForbiddenResponse with the payload text.
     */
    fun validateUser(email: String) {
        disposable += registrationController.validateUser(email)
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    outcome.postValue(Outcome.success(RegistrationActions.OnUserValidated))
                } else {
                    outcome.postValue(Outcome.success(RegistrationActions.OnForbiddenResponse(response.payload.toString())))
                }
            }, {
                // Errors are told apart only by their message text: a message containing "403" is
                // logged to analytics and reported as OnUserExist, any other message becomes a
                // failure, and a null message posts nothing.
                it.message?.let { message ->
                    if (message.contains("403")) {
                        AnalyticsRegisterUIErrorEvent.log(
                            Evento.USER_REGISTER,
                            Accion.USER_REGISTER,
                            Origen.USER_REGISTER,
                            detalle = Detalle.Custom(message),
                            api = Api.VALIDATE_USER,
                            codigoHttp = CodigoHttp.Http403,
                            codigoHttpInterno = CodigoHttp.Custom("403")
                        )
                        outcome.postValue(Outcome.success(RegistrationActions.OnUserExist))
                    } else {
                        outcome.postValue(Outcome.failure(it))
                    }
                }
            })
    }

    /**
     * On internalCode 200 the same email and password are reused to log in; any other code and any
     * stream error post the same code_invalid failure.
     */
    fun sendUserData(
        name: String,
        surname: String,
        email: String,
        password: String,
        code: String,
        isAcceptedTermsPrivacy: Boolean,
        isAcceptedAdditionalPurposes: Boolean
    ) {
        disposable += registrationController.sendUserData(
            name,
            surname,
            email,
            password,
            code,
            isAcceptedTermsPrivacy,
            isAcceptedAdditionalPurposes
        )
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    loginFromRegister(email, password)
                } else {
                    outcome.postValue(Outcome.failure(Throwable(app.getString(R.string.code_invalid))))
                }

            }, {
                outcome.postValue(Outcome.failure(Throwable(app.getString(R.string.code_invalid))))
            })
    }

    /**
     * The payload returned on code 200 is the encrypted password, handed back in
     * OnPasswordEncrypted.
     */
    fun encryptPassword(password: String) {
        disposable += registrationController.encryptPassword(password)
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    outcome.postValue(Outcome.success(RegistrationActions.OnPasswordEncrypted(response.payload)))
                } else {
                    outcome.postValue(Outcome.success(RegistrationActions.OnForbiddenResponse(response.payload)))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Same encryption call as encryptPassword, but the result goes to OnPasswordResetEncrypted,
     * and hidePb is invoked only on the 200 path, before the post; on other codes or errors it is
     * not called.
     */
    fun encryptResetPassword(password: String, hidePb: () -> Unit) {
        disposable += registrationController.encryptPassword(password)
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    hidePb()
                    outcome.postValue(Outcome.success(RegistrationActions.OnPasswordResetEncrypted(response.payload)))
                } else {
                    outcome.postValue(Outcome.success(RegistrationActions.OnForbiddenResponse(response.payload)))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Same request as changePassword, but every result goes to _outcomeEvent wrapped in Event
     * instead of to outcome.
     */
    fun changePasswordSingleEvent(token: String, email: String, password: String) {
        disposable += registrationController.changePassword(token, email, password)
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    _outcomeEvent.postValue(Event(Outcome.success(RegistrationActions.OnPasswordChanged)))
                } else {
                    _outcomeEvent.postValue(Event(Outcome.failure(Throwable(app.getString(R.string.code_invalid)))))
                }
            }, {
                _outcomeEvent.postValue(Event(Outcome.failure(Throwable(app.getString(R.string.code_invalid)))))
            })
    }

    /**
     * Any code other than 200 and any stream error collapse into the same code_invalid failure, so
     * observers cannot tell them apart.
     */
    fun changePassword(token: String, email: String, password: String) {
        disposable += registrationController.changePassword(token, email, password)
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200) {
                    outcome.postValue(Outcome.success(RegistrationActions.OnPasswordChanged))
                } else {
                    outcome.postValue(Outcome.failure(Throwable(app.getString(R.string.code_invalid))))
                }
            }, {
                outcome.postValue(Outcome.failure(Throwable(app.getString(R.string.code_invalid))))
            })
    }

    /**
     * internalCode selects the action: 200 posts OnLoginResponse with the payload, 449 posts
     * OnChangePassword with the payload, and any other code posts OnLoginWithInternalError with
     * the response message.
     */
    fun login(userName: String, password: String) {
        disposable += registrationController.login(userName, password)
            .applySchedulers()
            .subscribe({ response ->
                when (response.internalCode.toInt()) {
                    200 -> {
                        outcome.postValue(Outcome.success(RegistrationActions.OnLoginResponse(response.payload)))
                    }
                    449 -> {
                        outcome.postValue(Outcome.success(RegistrationActions.OnChangePassword(response.payload)))
                    }
                    else -> {
                        outcome.postValue(Outcome.success(RegistrationActions.OnLoginWithInternalError(response.message)))
                    }
                }
            }, {
                // For an HTTP error the error body is read as JSON; a body without internalCode
                // keeps the default 403 and an empty message, so it still reaches OnErrorMessage.
                // A body that is not valid JSON lands in the JSONException catch and posts the raw
                // throwable as a failure.
                try {
                    if (it is HttpException) {
                        val response = it.response()!!
                        val str = response.errorBody()!!.charStream().readText()
                        val json = JSONObject(str)
                        var internalCode = 403
                        var msg = ""
                        if (json.has("internalCode")) {
                            // internalCode is read as a string and then parsed, so a body such as
                            // {"internalCode":"401",...} gives 401 and posts the raw throwable as
                            // a failure.
                            internalCode = json.getString("internalCode").toInt()
                            msg = json.getString("payload").toString()
                        }

                        if (internalCode == 403) {
                            outcome.postValue(Outcome.success(RegistrationActions.OnErrorMessage(msg)))
                        } else {
                            outcome.postValue(Outcome.failure(it))
                        }
                    } else {
                        outcome.postValue(Outcome.failure(it))
                    }
                } catch (e: JSONException) {
                    outcome.postValue(Outcome.failure(it))
                }
            })
    }

    /**
     * Unlike login, internalCode is not checked: any emitted response posts OnUserRegistered with
     * payload.tokenJwt, and any error posts the code_login_500 message.
     */
    fun loginFromRegister(userName: String, password: String) {
        disposable += registrationController.login(userName, password)
            .applySchedulers()
            .subscribe({ response ->
                outcome.postValue(Outcome.success(RegistrationActions.OnUserRegistered(response.payload.tokenJwt)))
            }, {
                outcome.postValue(Outcome.failure(Throwable(app.getString(R.string.code_login_500))))
            })
    }

    /**
     * Nullable so that disableGenerateToken can clear the last result by posting null.
     */
    private val _generateTokenResult = MutableLiveData<Outcome<Response<GenerateTokenResponse>>?>()

    val generateTokenResult: MutableLiveData<Outcome<Response<GenerateTokenResponse>>?>
        get() = _generateTokenResult

    fun disableGenerateToken() {
        _generateTokenResult.postValue(null)
    }

    /**
     * Progress(true) is posted before the request, and the blocking controller call runs on the IO
     * dispatcher.
     */
    fun generateToken(email: String) = viewModelScope.launch {
        _generateTokenResult.postValue(Outcome.Progress(true))
        try {
            val response = withContext(Dispatchers.IO) {
                registrationController.generateToken(email)
            }
            // Success needs both a 2xx response and a non-null body; a successful response with no
            // body takes the error branch.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { generateTokenSuccesfull ->
                    _generateTokenResult.postValue(Outcome.Success(generateTokenSuccesfull))
                }
            } else {
                // Fallback text used when the error body is missing, cannot be parsed, or has
                // message "Forbidden"; a body like {"message":"Invalid email"} passes "Invalid
                // email" through unchanged.
                val error = "Hubo un error, intente nuevamente."
                val message = response.errorBody()?.string()?.let {
                    try {
                        val errorMsg = JSONObject(it).getString("message")
                        if (errorMsg == "Forbidden")
                            error
                        else errorMsg
                    } catch (e: JSONException) {
                        error
                    }
                } ?: error
                _generateTokenResult.postValue(Outcome.Failure(Throwable(message)))
            }
        } catch (e: Exception) {
            // Any exception thrown by the request or by parsing is posted as Failure with the
            // exception itself.
            _generateTokenResult.postValue(Outcome.Failure(e))
        }
    }
}
