/*
 * Sends each onboarding request through a controller and reports the result as an Outcome on one
 * shared LiveData. Every public method subscribes to a Single and adds the subscription to a
 * common CompositeDisposable. A reply becomes a success carrying its own OnBoardingActions value,
 * or becomes a failure Outcome. Observers therefore tell results apart by the action type. The
 * class is also a lifecycle observer, so ON_STOP clears pending subscriptions only if it has been
 * registered with a lifecycle.
 */
package com.norvilio.pe.wong.onboarding.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.onboarding.OnBoardingActions
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnAddressError
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnGetAllCategories
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnGetAllDepartments
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnSalesChannelUpdate
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnSelectAddress
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnSendPhoneNumberResponse
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnUpdateDefaultAddress
import com.norvilio.pe.wong.onboarding.OnBoardingActions.OnUpdatePersonalInfoResponse
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor(
    private val app: Application,
    private val onBoardingController: OnBoardingController,
    private val addressController: AddressController
) : ViewModel(), LifecycleObserver {
    /**
     * Holds every in-flight request so that onStop can drop them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Read only by selectAddress, to get the stored user token.
     */
    private val preferences: Preferences = Preferences(app)

    /**
     * One stream carries every result. postValue keeps only the latest pending value, so two
     * results posted before the main thread runs can merge into one.
     */
    val outcome by lazy {
        MutableLiveData<Outcome<OnBoardingActions>>()
    }

    /**
     * The CompositeDisposable is cleared rather than disposed, so calls made after the screen
     * stops still deliver a result.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear() disposes every subscription added so far, so a request still running at ON_STOP
        // posts nothing. Unlike dispose(), it leaves the container open for requests started
        // later.
        disposable.clear()
    }

    fun updateUserInfo(request: JsonObject) {
        disposable += onBoardingController
            .updateUser(request)
            .applySchedulers()
            .subscribe(
                {
                    // Only an internal code of 200 counts as success. Any other code becomes a
                    // failure carrying the server's message, and transport errors reach the second
                    // lambda.
                    if (it.internalCode.toInt() == 200) {
                        // The reply's JWT is passed on inside the action to whoever observes
                        // outcome.
                        outcome.postValue(Outcome.success(OnUpdatePersonalInfoResponse(it.payload.tokenJwt)))
                    } else {
                        outcome.postValue(Outcome.failure(Exception(it.message)))
                    }
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    fun sendPhoneNumber(request: JsonObject) {
        disposable += onBoardingController
            .sendPhoneNumber(request)
            .applySchedulers()
            .subscribe(
                {
                    // Same rule of 200 as in updateUserInfo, and success carries no data.
                    if (it.internalCode.toInt() == 200) {
                        outcome.postValue(Outcome.success(OnSendPhoneNumberResponse))
                    } else {
                        outcome.postValue(Outcome.failure(Exception(it.message)))
                    }
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    fun getAllDepartments() {
        disposable += onBoardingController
            .getAllDeparments(versionBranch)
            .applySchedulers()
            .subscribe(
                {
                    // There is no internal-code check here: any reply that parses is reported as
                    // success with its payload.
                    outcome.postValue(Outcome.success(OnGetAllDepartments(it.payload)))
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    fun saveDefaultAddress(request: JsonObject, salesChannel: String) {
        disposable += onBoardingController
            .saveDefaultAddress(request, salesChannel)
            .applySchedulers()
            .subscribe(
                {
                    // The original request and sales channel are sent back together with the new
                    // JWT, so observers get them without keeping their own copy.
                    outcome.postValue(Outcome.success(
                        OnUpdateDefaultAddress(it.payload.tokenJwt, request, salesChannel)
                    ))
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    fun calculateStore(latitude: String, longitude: String, postalCode: String, mapAddress: JsonObject) {
        disposable += addressController
             .calculateStore(CheckAddressRequest(latitude, longitude, postalCode), versionBranch)
             .applySchedulers()
             .subscribe(
                 {
                     // An empty sales channel means no store serves this address
                     if (it.payload.salesChannel.isNotEmpty()) {
                         // Unlike the postValue calls elsewhere, assigning value directly is
                         // allowed only on the main thread, so this branch depends on the
                         // subscriber running there.
                         outcome.value = Outcome.success(
                             OnSalesChannelUpdate(it.payload.salesChannel, mapAddress)
                         )
                     } else {
                         // An empty channel is still reported as a success Outcome. The
                         // OnAddressError action marks it, not a failure.
                         outcome.postValue(Outcome.success(OnAddressError))
                     }
                 },
                {
                    outcome.postValue(Outcome.failure(it))
                }
             )
    }

    fun selectAddress(orderId: String, defaultAddress: UserDefaultAddress, receiverName: String, reference: String, salesChannel: String) {
        // If no user can be decoded, the email sent below falls back to an empty string.
        val user = decodeUserToken(preferences.user)
        val addressJson = JsonObject().apply { 
            addProperty("city", defaultAddress.city)
            addProperty("complement", defaultAddress.complement)
            addProperty("country", defaultAddress.country)
            // Coordinates are written both at the top level and inside geoCoordinates. When
            // geoCoordinates is null, Gson stores JSON null in all four fields.
            addProperty("latitude", defaultAddress.geoCoordinates?.latitude)
            addProperty("longitude", defaultAddress.geoCoordinates?.longitude)
            add("geoCoordinates", JsonObject().apply {
                addProperty("latitude", defaultAddress.geoCoordinates?.latitude)
                addProperty("longitude", defaultAddress.geoCoordinates?.longitude)
            })
            addProperty("neighborhood", defaultAddress.neighborhood)
            addProperty("street", defaultAddress.street)
            addProperty("number", defaultAddress.number)
            addProperty("state", defaultAddress.state)
            addProperty("postalCode", defaultAddress.postalCode)
            addProperty("receiverName", receiverName)
            addProperty("reference", reference)
        }
        // The fourth argument fills deliveryMethodPreference. The response string is ignored, so
        // only completion matters.
        disposable += onBoardingController.selectCheckoutaddress(orderId, addressJson, salesChannel, "ED", user?.email ?: "")
            .applySchedulers()
            .subscribe(
                {
                    outcome.postValue(Outcome.success(OnSelectAddress))
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    fun getAllCategories() {
        disposable += onBoardingController
            .getAllCategories(versionBranch)
            .applySchedulers()
            .subscribe(
                {
                    // As with departments, the payload is passed through without checking the
                    // internal code.
                    outcome.postValue(Outcome.success(
                        OnGetAllCategories(it.payload)
                    ))
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    private val versionBranch: String
        get() {
            // Read from resources on every access and used as the version path segment for
            // departments, categories and store calculation.
            return app.getString(R.string.versionBranch)
        }

}
