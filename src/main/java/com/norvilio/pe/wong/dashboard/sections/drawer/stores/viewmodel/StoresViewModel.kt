/*
 * Loads the store list when the observed lifecycle is created and publishes the result through
 * LiveData as an Outcome. The ViewModel must be registered as an observer on a lifecycle, because
 * its ON_CREATE and ON_STOP hooks start and cancel the request. The request goes through
 * StoresController with the version branch string resource. Success wraps the payload in
 * StoreActions.OnStoresObtained, and errors are posted as a failure.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Outcome.Companion.failure
import com.norvilio.pe.wong.core.service.Outcome.Companion.loading
import com.norvilio.pe.wong.core.service.Outcome.Companion.success
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.StoreActions
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StoresViewModel @Inject constructor(
    private val app: Application,
    private val storesController: StoresController
) :
    ViewModel(), LifecycleObserver {

    private val disposable = CompositeDisposable()
    /**
     * Created on first access. It receives the success or failure, and then the loading(false)
     * that doFinally sets when the request ends or is disposed.
     */
    val outcome: MutableLiveData<Outcome<StoreActions>> by lazy { MutableLiveData<Outcome<StoreActions>>() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getStores()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clearing drops the current subscriptions but keeps the composite usable, so stores can
        // be fetched again after a stop.
        disposable.clear()
    }

    private fun getStores() {
        disposable += storesController.getStores(versionBranch)
            .applySchedulers()
            .doFinally { outcome.value = loading(false) }
            .subscribe({
                outcome.postValue(success(StoreActions.OnStoresObtained(it.payload)))
            }, {
                outcome.postValue(failure(it))
            })
    }

    /**
     * Read from resources on every access, so each fetch uses the current string.
     */
    private val versionBranch: String
        get() = app.getString(R.string.versionBranch)

}
