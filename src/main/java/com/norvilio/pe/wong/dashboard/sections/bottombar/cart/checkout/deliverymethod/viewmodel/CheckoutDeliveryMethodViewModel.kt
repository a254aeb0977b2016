/*
 * Runs the delivery-method checkout calls and reports them to the screen through one LiveData of
 * Outcome values. Each request subscribes through applySchedulers and is held in a shared
 * CompositeDisposable. Each then writes a success wrapping the response payload, or a failure. The
 * two checkout calls also clear loading when they end. Order id, sales channel and default address
 * are read straight from the injected preferences.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.CheckoutDeliveryMethodActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedDeliveryMethodRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.model.ReceiveOrderRequest
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CheckoutDeliveryMethodViewModel @Inject constructor(
    private val preferences: IPreferenceHelper,
    private val checkoutController: CheckoutController,
    private val profileController: ProfileController
) :
    ViewModel(), LifecycleObserver {

    /**
     * One channel serves every request, so a posted value can replace an earlier one before the
     * observer reads it.
     */
    val outcome: MutableLiveData<Outcome<CheckoutDeliveryMethodActions>> by lazy { MutableLiveData<Outcome<CheckoutDeliveryMethodActions>>() }

    private val disposable = CompositeDisposable()


    /**
     * Disposing first stops pending subscriptions from writing to outcome after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun addDeliveryMethod(deliveryMethod: SelectedDeliveryMethodRequest) {
        disposable += checkoutController.addDeliveryMethod(deliveryMethod)
            .applySchedulers()
            .doFinally {
                // doFinally runs on the observe-on thread, so setValue here clears loading;
                // a failure uses postValue and may arrive after it.
                outcome.value = Outcome.loading(false)
            }
            .subscribe({
                // Set on the main thread at once: a posted value is overwritten by the profile
                // update's answer when both arrive together (a pickup), and the screen never closes.
                outcome.value = Outcome.success(CheckoutDeliveryMethodActions.OnDeliveryMethodSaved(it.payload))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Follows the same flow as addDeliveryMethod, but reports OnReceiveOrderSaved.
     */
    fun addReceiveOrder(receiveOrderRequest: ReceiveOrderRequest) {
        disposable += checkoutController.addReceiveOrder(receiveOrderRequest)
            .applySchedulers()
            .doFinally {
                // loading(false) is set directly, the result is posted afterwards.
                outcome.value = Outcome.loading(false)
            }
            .subscribe({
                outcome.postValue(Outcome.success(CheckoutDeliveryMethodActions.OnReceiveOrderSaved(it.payload)))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * There is no doFinally here, so this call never clears the loading state.
     */
    fun updateProfile(request: JsonObject) {
        disposable += profileController.updateProfile(request, "CHECKOUT")
            .applySchedulers()
            .subscribe({
                // Only code 200 forwards the new JWT; a 400, for example, ends with no success or
                // failure reaching the observer.
                if(it.internalCode.toInt() == 200) {
                    outcome.postValue(Outcome.success(CheckoutDeliveryMethodActions.OnUpdateProfile(it.payload.tokenJwt)))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * An empty eventId selects orderId; any non-empty eventId switches to eventOrderFormId.
     */
    fun getOrderId(): String = if(preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId

    fun getSalesChannel(): String = preferences.salesChannel

    /**
     * Returns null when decoding yields no user or the user has no default address.
     */
    fun getUserAddress(): UserDefaultAddress? {
        val user = preferences.user.decodeUserToken()

        return user?.defaultAddress
    }

    /**
     * The handler is empty, so ON_CREATE triggers nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }
}
