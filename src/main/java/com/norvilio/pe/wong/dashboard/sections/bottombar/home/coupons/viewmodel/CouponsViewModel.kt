/*
 * Loads the signed-in user's coupons when the observing lifecycle reaches ON_CREATE and publishes
 * each state through outcome. The document from the decoded stored user token and the
 * versionBranch resource go to CouponsController. A result posts OnCouponsObtained with the
 * payload's coupons, and an error posts the throwable. Loading(false) is set when the stream ends
 * or is disposed, and ON_STOP clears the held subscription.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.CouponActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CouponsViewModel @Inject constructor(
    private val app: Application,
    private val couponsController: CouponsController,
    private val preferences: IPreferenceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Built on first access, so observers and the posts below share one LiveData instance.
     */
    val outcome: MutableLiveData<Outcome<CouponActions>> by lazy {
        MutableLiveData<Outcome<CouponActions>>()
    }
    private val disposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getCoupons()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // A CompositeDisposable that has been disposed also disposes anything added to it later,
        // so it is only cleared here and a load started after ON_STOP still runs.
        disposable.clear()
    }

    private fun getCoupons() {
        val userToken = decodeUserToken(preferences.user)
        // A missing token or document does not stop the request; an empty string is sent instead.
        val document = userToken?.document ?: ""
        disposable += couponsController
            .getCoupons(document, getVersionBranch())
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe(
                {
                    // postValue delivers on a later main-thread pass, while doFinally assigns
                    // value at once, so observers can see loading(false) before this success
                    // arrives.
                    outcome.postValue(Outcome.success(CouponActions.OnCouponsObtained(it.payload.coupons)))
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )
    }

    private fun getVersionBranch(): String = app.getString(R.string.versionBranch)
}
