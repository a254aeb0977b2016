/*
 * Keeps a lazily created LiveData of outcomes for category actions and ties a disposable container
 * to lifecycle events.
 */
package com.norvilio.pe.wong.common.webview.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.CategoriesActions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WebViewViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    private val disposable = CompositeDisposable()
    /**
     * Created on first access, so every reader and writer shares one instance.
     */
    val outcome by lazy {
        MutableLiveData<Outcome<CategoriesActions>>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Disposes every subscription added to the container so far.
        disposable.dispose()
    }
}
