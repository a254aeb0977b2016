/*
 * Sends coupon redeem and delete requests through CartController and reports each result on one
 * LiveData stream. Both methods choose the order-form id by the same preferences rule, add their
 * subscription to one shared CompositeDisposable and post into outcome. The observer therefore
 * sees the outcome of whichever call finished last, with no field telling which call produced it
 * beyond the CartActions type.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CouponCartViewModel @Inject constructor(
        private val cartController: CartController,
        private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Holds a wrapped CartActions. postValue lets the subscribe callbacks set it from any thread,
     * but posts that follow each other closely may reach the observer as only the last value.
     */
    val outcome: MutableLiveData<Outcome<CartActions>> by lazy {
        MutableLiveData<Outcome<CartActions>>()

    }

    private val disposable = CompositeDisposable()


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear() ends every subscription now in the container and keeps it usable, so redeem or
        // delete calls made after the host comes back still deliver a result.
        disposable.clear()
    }

    fun redeemDiscountCoupon(coupon: String,method:String, isPrime: Boolean) {

        // When preferences.eventId equals the empty string, the plain orderId is sent; otherwise
        // eventOrderFormId is sent. salesChannel, coupon, method and isPrime pass through
        // unchanged.
        disposable += cartController.redeemDiscountCoupon(if(preferences.eventId=="") preferences.orderId else preferences.eventOrderFormId, preferences.salesChannel, coupon, method, isPrime)
                .applySchedulers().subscribe({ response ->

                    if (response.payload.messages.isNotEmpty()) {
                        outcome.postValue(Outcome.success(CartActions.OnFailCoupon(response.payload.messages[0].message)))
                    } else {

                        outcome.postValue(Outcome.success(CartActions.OnAddCoupon(response.payload)))


                    }


                }, { error ->
                    outcome.postValue(Outcome.failure(error))


                })


    }

    fun deleteDiscountCoupon(coupon: String,method:String, isPrime: Boolean) {

        // Same id rule as redeem, but the payload is posted as OnDeleteCoupon without checking its
        // messages, so a rejected delete is not split out here.
        disposable += cartController.deleteDiscountCoupon(if(preferences.eventId=="") preferences.orderId else preferences.eventOrderFormId, preferences.salesChannel, coupon, method, isPrime)
                .applySchedulers().subscribe({ response ->


                    outcome.postValue(Outcome.success(CartActions.OnDeleteCoupon(response.payload)))


                }, { error ->
                    outcome.postValue(Outcome.failure(error))


                })


    }

}
