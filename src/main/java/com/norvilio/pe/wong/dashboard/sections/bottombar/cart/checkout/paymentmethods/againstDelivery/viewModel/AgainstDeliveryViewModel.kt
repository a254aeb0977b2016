/*
 * Runs the pay-on-delivery checkout step. Each public call asks CheckoutController for one server
 * action and reports the result as an Outcome on a single shared LiveData that the screen
 * observes. Two calls run as RxJava streams held in a CompositeDisposable until the ViewModel is
 * cleared. The other two run as coroutines in viewModelScope, with the network call moved to the
 * IO dispatcher. Observers tell results apart by the AgainstDeliveryActions type inside a success,
 * while any failure arrives as Outcome.failure.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.AgainstDeliveryActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgainstDeliveryViewModel @Inject constructor(
        internal val preferences: IPreferenceHelper,
        internal val checkoutController: CheckoutController
) : ViewModel(), LifecycleObserver {

    /**
     * Created on first access and written by every method, so results from different calls share
     * one stream and a newer value can replace one not yet observed.
     */
    val outcome: MutableLiveData<Outcome<AgainstDeliveryActions>> by lazy {
        MutableLiveData<Outcome<AgainstDeliveryActions>>()
    }

    /**
     * Collects the Rx subscriptions from addPaymentMethod and processTransaction so onCleared can
     * cancel any still in flight.
     */
    private val disposable = CompositeDisposable()


    override fun onCleared() {
        // After dispose, any subscription later added with += is disposed at once instead of
        // running.
        disposable.dispose()
        super.onCleared()
    }

    fun addPaymentMethod(addPaymentSystemRequest: AddPaymentSystemRequest) {
        disposable += checkoutController.addPaymentMethod(
                "application/json; charset=UTF-8",
                addPaymentSystemRequest
        ).applySchedulers()
                .doFinally {
                    // doFinally runs after either callback and sets the value synchronously, while
                    // the callbacks post theirs, so observers see loading(false) first and the
                    // posted result after it.
                    outcome.value = Outcome.loading(false)
                }.subscribe({
                    // A missing totalToPay becomes 0.0, so OnPaymentMethodAdded still carries a
                    // number.
                    val totalPrice = it.payload.totalizer.totalToPay?.toDouble() ?: 0.0
                    outcome.postValue(Outcome.success(AgainstDeliveryActions.OnPaymentMethodAdded(totalPrice)))
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
    }

    /**
     * Returns the launched Job; the request itself runs on the IO dispatcher and the result is
     * posted back.
     */
    fun saveDeviceId(request: SaveDeviceIdRequest) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                checkoutController.saveDeviceId(request)
            }

            // Only a successful response with a body posts a result; the flag is true when that
            // body carries a payload and false otherwise.
            if (result.isSuccessful && result.body() != null) {
                if (result.body()!!.payload != null) {
                    outcome.postValue(Outcome.success(AgainstDeliveryActions.SaveDeviceIdResponse(true)))
                } else {
                    outcome.postValue(Outcome.success(AgainstDeliveryActions.SaveDeviceIdResponse(false)))
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call, including those raised inside withContext, end up
            // here as a failure Outcome.
            outcome.postValue(Outcome.failure(e))
        }
    }

    fun processTransaction(processTransactionRequest: ProcessTransactionRequest) {
        disposable += checkoutController.processTransaction(
                "application/json; charset=UTF-8",
                processTransactionRequest
        ).applySchedulers()
                .subscribe({
                    outcome.postValue(Outcome.success(AgainstDeliveryActions.OnCashProcessTransactionOk(it.payload)))
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
    }

    fun refreshUser() = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                checkoutController.refreshUser(
                        "application/json; charset=UTF-8",
                        JwtRequest(
                                preferences.user,
                                preferences.deliveryMethod
                        )
                )
            }

            if (result.isSuccessful && result.body() != null) {
                val tokenResponse = result.body()!!.payload
                // Set, not posted: a device-id result posted meanwhile would replace a pending post.
                outcome.value = Outcome.success(AgainstDeliveryActions.OnNewToken(tokenResponse))
            }

        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    fun getOrderId(): String {
        return when {
            // When eventId is an empty string the stored orderId is returned; any other eventId
            // selects eventOrderFormId instead.
            preferences.eventId == "" -> {
                preferences.orderId
            }
            else -> {
                preferences.eventOrderFormId
            }
        }
    }

    fun getSalesChannel(): String = preferences.salesChannel

}
