/*
 * Runs the cash-payment checkout calls and funnels every result into one LiveData stream for the
 * screen to observe. Transaction processing and payment-method registration go through RxJava
 * subscriptions held in a shared CompositeDisposable. Device-id saving and user refresh run as
 * coroutines in viewModelScope, with the controller call on the IO dispatcher. Each success is
 * wrapped as an Outcome carrying a PaymentActions variant, and each caught error becomes an
 * Outcome failure. Stored preferences supply the order id, the sales channel, the email and the
 * data sent when refreshing the user.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.utils.Utils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashPaymentViewModel @Inject constructor(
    private val preferences: IPreferenceHelper,
    private val checkoutController: CheckoutController
) : ViewModel(), LifecycleObserver {

    /**
     * Single channel for every operation, so the observer tells results apart by the
     * PaymentActions type inside each success; created on first access.
     */
    val outcome: MutableLiveData<Outcome<PaymentActions>> by lazy {
        MutableLiveData<Outcome<PaymentActions>>()
    }

    private val disposable: CompositeDisposable = CompositeDisposable()


    override fun onCleared() {
        // Disposing here drops pending Rx callbacks so they cannot post after the view model is
        // cleared; the coroutines are cancelled with viewModelScope.
        disposable.dispose()
        super.onCleared()
    }

    fun processTransaction(processTransactionRequest: ProcessTransactionRequest) {
        disposable += checkoutController
            .processTransaction("application/json; charset=UTF-8", processTransactionRequest)
            .applySchedulers()
            .subscribe({
                // Only the response payload is forwarded; this call emits no loading state.
                outcome.postValue(Outcome.success(PaymentActions.OnCashProcessTransactionOk(it.payload)))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun saveDeviceId(request: SaveDeviceIdRequest) = viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                checkoutController.saveDeviceId(request)
            }
            // When the response is not positive, nothing is posted and the observer receives no
            // result. A null body throws at the !! below and reaches the catch as a failure.
            if (Utils.isPositive(result)) {
                if (result.body()!!.payload != null) {
                    outcome.postValue(Outcome.success(PaymentActions.SaveDeviceIdResponse(true)))
                } else {
                    outcome.postValue(Outcome.success(PaymentActions.SaveDeviceIdResponse(false)))
                }
            }
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        }
    }

    fun refreshUser(processTransactionResponse: ProcessTransactionResponse) =
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // The request is rebuilt at call time from the stored user token and delivery
                    // method.
                    checkoutController.refreshUser("application/json; charset=UTF-8", JwtRequest(preferences.user, preferences.deliveryMethod))
                }
                if (Utils.isPositive(result)) {
                    // The transaction response is passed through so the observer can continue the
                    // payment flow once the new token arrives.
                    // Set, not posted: a device-id result posted meanwhile would replace a pending post.
                    outcome.value = Outcome.success(PaymentActions.OnNewToken(result.body()!!.payload,processTransactionResponse))
                } else {
                    outcome.value = Outcome.success(PaymentActions.OnNewTokenFailed(processTransactionResponse))
                }
            } catch (ex: Exception) {
                outcome.postValue(Outcome.failure(ex))
            }
        }
    fun getOrderId() : String {
        // An empty eventId selects the regular orderId; any other value, even one made only of
        // spaces, selects eventOrderFormId.
        return if(preferences.eventId == "")preferences.orderId else preferences.eventOrderFormId
    }

    fun addPaymentMethod(addPaymentSystemRequest: AddPaymentSystemRequest){
        disposable += checkoutController
            .addPaymentMethod("application/json; charset=UTF-8",addPaymentSystemRequest)
            .applySchedulers()
            .doFinally {
                // Runs after both success and error, so loading(false) is set even when the result
                // below is ignored.
                outcome.value = Outcome.loading(false)
            }
            .subscribe({
                // A response with any other internal code, or with a null payload, emits nothing
                // except the loading(false) from doFinally.
                if(it.internalCode == "200" && it.payload != null){
                    outcome.postValue(Outcome.success(PaymentActions.OnPaymentMethodAdded(it.payload)))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun getSalesChannel() = preferences.salesChannel

    fun getEmail() : String {
        // Yields the empty string when no user token is stored, when decoding returns null, or
        // when the decoded email is null.
        return if(preferences.user != null) {
            val msg = decodeUserToken(preferences.user!!)
            msg?.email ?: ""
        }else{
            ""
        }
    }
}
