/*
 * Runs the checkout identification step: personal-information and profile updates go through the
 * checkout and profile controllers, and each result reaches the screen as an Outcome on one shared
 * LiveData. Every subscription joins one CompositeDisposable, which onCleared disposes so a
 * cleared ViewModel gets no late results. Stored preferences supply the user id and the order id.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.CheckoutActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.PersonalInformationRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CheckoutIdentificationViewModel @Inject constructor(
    private val checkoutController: CheckoutController,
    private val profileController: ProfileController,
    private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    val outcome by lazy { MutableLiveData<Outcome<CheckoutActions>>() }

    private val disposable = CompositeDisposable()


    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * Success posts OnPersonalInformationSaved with the payload's client profile data, and errors
     * post the throwable. doFinally then sets loading(false) however the stream ends.
     */
    fun updatePersonalInformation(personalInformationRequest: PersonalInformationRequest) {
        disposable += checkoutController.updatePersonalInformation(personalInformationRequest)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({ response ->
                outcome.postValue(Outcome.success(CheckoutActions.OnPersonalInformationSaved(response.payload.clientProfileData)))
            }, { throwable ->
                outcome.postValue(Outcome.failure(throwable))
            })
    }

    fun updateProfile(request: JsonObject) {
        // Results are set on the main thread, where they arrive: a postValue could overwrite the saved
        // personal information still waiting to be delivered, and the screen would never close.
        disposable += profileController.updateProfile(request, "CHECKOUT")
            .applySchedulers()
            .subscribe({ response ->
                if (response.internalCode.toInt() == 200)
                    // The outcome hinges on internalCode, not on the call succeeding: a code of
                    // 200 emits OnUpdateProfile with the returned JWT, and any other code emits a
                    // failure carrying the response message.
                    outcome.value = Outcome.success(CheckoutActions.OnUpdateProfile(response.payload.tokenJwt))
                else
                    outcome.value = Outcome.failure(Exception(response.message))
            }, {
                outcome.value = Outcome.Progress(false)
            })
    }

    fun getUserId(): String? {
        // Decodes the stored user token; a null decoded user gives a null id.
        val user = decodeUserToken(preferences.user)
        return user?.id
    }

    /**
     * With an empty eventId the stored orderId is returned; any other eventId switches to
     * eventOrderFormId.
     */
    fun getOrderId() = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId

}
