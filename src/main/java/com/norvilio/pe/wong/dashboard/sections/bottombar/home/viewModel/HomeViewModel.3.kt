package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val homeController: HomeController,
    private val preferences: Preferences
) : ViewModel(), LifecycleObserver {

    private val productsDisposables = mutableListOf<ProductsViewModel.ProductsDisposable>()
    private val disposable = CompositeDisposable()

    // Retries later while requests are still pending before disposing
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Disposal only proceeds once this composite holds no subscriptions; otherwise the check
        // is repeated every 1000 ms until it empties.
        if (disposable.size() == 0) {
            productsDisposables.run {
                this.forEach {
                    if (it.disposable.size() > 0) {
                        // Each products disposable that still holds subscriptions schedules
                        // another onStop check after 1000 ms.
                        runWithDelay(1000) { onStop() }
                    }
                }
            }
            disposable.dispose()
        } else {
            runWithDelay(1000) { onStop() }
        }
    }

    private fun getStores(): Job {
        return viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the result is read back on the
                // launching scope's dispatcher, where outcome.value can be set directly.
                val storesResponse = withContext(Dispatchers.IO) { requestStores() }

                if (storesResponse.isSuccessful) {
                    storesResponse.body()?.let {
                        outcome.value =
                                Outcome.success(HomeActions.OnStoresFound(it.payload))
                    }
                }
                // Loading ends even when the response is unsuccessful or has no body.
                outcome.value = Outcome.loading(false)
            } catch (e: Exception) {
                // postValue is used so the failure is delivered whichever thread reaches this
                // handler.
                outcome.postValue(Outcome.failure(e))
            }
        }
    }

    fun saveAuthorizationToken(tokenFirebase: String) {
        val user: User? = preferences.user.decodeUserToken()
        // Without a stored user the request is still sent, with an empty email.
        val email = user?.email ?: ""
        val disposableDetail = homeController.saveAuthorizationToken(email, tokenFirebase, "ANDROID")
                .applySchedulers()
                .doFinally {
                    outcome.value = Outcome.loading(false)
                }
                .subscribe({
                    // Only an internal code of "200" publishes the token result; any other code
                    // just ends loading through doFinally.
                    if (it.internalCode == "200") {
                        outcome.value = Outcome.success(HomeActions.OnTokenSave(it.payload))
                    }
                }, {
                    outcome.postValue(Outcome.failure(it))
                })

        // Tracking the subscription here keeps onStop waiting while it is still pending.
        disposable += disposableDetail
    }

    fun unsubscribeDevice(tokenFirebase: String): Job = viewModelScope.launch{
        // With no stored user there is no device registration to remove, so nothing is requested.
        if(preferences.user == null){
            return@launch
        }
        val user: User? = preferences.user.decodeUserToken()
        val email = user?.email ?: ""
        try {
            val unsubscribeDeviceResponse = withContext(Dispatchers.IO) { requestUnsubscribeDevice(email, tokenFirebase) }

            if (unsubscribeDeviceResponse.isSuccessful) {
                unsubscribeDeviceResponse.body()?.let {
                }
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    fun refreshOrderFormId(): Job = viewModelScope.launch{
        val user: User? = preferences.user.decodeUserToken()
        val email = user?.email ?: ""
        try {
            val orderFormIdResponse = withContext(Dispatchers.IO) { requestRefreshOrderFormId(email) }
            if(orderFormIdResponse.isSuccessful){
                orderFormIdResponse.body()?.let {
                }
            }
        }catch (e: Exception){
            // failures are ignored
        } finally {
            // Runs on success, failure and cancellation, so the loading state is always cleared.
            outcome.value = Outcome.loading(false)
        }
    }
}
