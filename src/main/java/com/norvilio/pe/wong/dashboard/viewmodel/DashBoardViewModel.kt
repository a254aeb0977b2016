/*
 * Exposes password encryption for the dashboard as a LiveData stream of outcomes.
 * encripterPassword() calls the controller, runs the call through applySchedulers, and posts to
 * outcome either an OnEncriptedPasswordResponse carrying the payload or a failure with the error.
 * Each subscription is collected in one CompositeDisposable, which the ON_STOP hook clears when
 * this object is registered as a lifecycle observer.
 */
package com.norvilio.pe.wong.dashboard.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.DashboardActions
import com.norvilio.pe.wong.dashboard.controller.DashboardController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DashBoardViewModel @Inject constructor(
    private val dashboardController: DashboardController,
) : ViewModel(), LifecycleObserver {

    val outcome: MutableLiveData<Outcome<DashboardActions>> by lazy {
        MutableLiveData<Outcome<DashboardActions>>()
    }

    private val disposable = CompositeDisposable()

    /**
     * CompositeDisposable is cleared rather than disposed, so subscriptions added after a stop
     * still run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.clear()
    }

    fun encripterPassword(password:String){
        disposable += dashboardController.userEncripter(password)
            .applySchedulers()
            .subscribe(   {
                // postValue can be called from any thread, and LiveData delivers the value to
                // observers on the main thread.
                outcome.postValue(
                    Outcome.success(
                        DashboardActions.OnEncriptedPasswordResponse(it.payload)
                    )
                )
            }, {error -> outcome.postValue(Outcome.failure(error)) })
    }
}
