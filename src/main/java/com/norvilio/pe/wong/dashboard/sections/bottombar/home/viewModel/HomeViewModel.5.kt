package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome.Companion.failure
import com.norvilio.pe.wong.core.service.Outcome.Companion.loading
import com.norvilio.pe.wong.core.service.Outcome.Companion.success
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.Prime
import com.norvilio.pe.wong.core.session.model.PrimeRequest
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions.OnMultipleSearch
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions.OnUpdateUser
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class HomeViewModel(
    val homeController: HomeController,
    val checkoutController: CheckoutController,
    val preferences: Preferences,
    val maxItemsPerPage: Int
) : ViewModel(), LifecycleObserver {

    /**
     * This holds every Rx subscription started here, so they can be disposed together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds the next page start for multiple search, or -1 when no more pages remain.
     */
    private var offset = 0

    @SuppressLint("CheckResult")
    private fun getCoupons() {
        val request: User? = decodeUserToken(preferences.user)
        // With no decodable user token, an empty document is sent rather than skipping the call.
        disposable += homeController.getCoupons(request?.document
                ?: "", getVersionBranch())
                .applySchedulers()
                .doFinally { getOutcome().value = loading(false) }
                .subscribe( { response ->
                    if (response.internalCode == "200") {
                        // Only the count of coupons is published, as a string. Responses whose
                        // internalCode is not "200" publish nothing, though loading is still
                        // cleared in doFinally.
                        getOutcome().value = success(HomeActions.OnCouponsFound(resultCoupon = response.payload.couponDetails.size.toString()))
                    }
                }, { throwable -> getOutcome().postValue(failure(throwable)) }
            )
    }

    @SuppressLint("CheckResult")
    fun multipleSearch(keys: List<String>) {
        // Both requests start at cutter 0 with a page size of maxItemsPerPage. The collection
        // filter is added only when the preferences require it.
        disposable += homeController.multipleSearch(
                if (!preferences.isRequiredProductFilterByCollectionId) MultipleSearchRequest(textSearched = keys,
                        blockSection = "",
                    cutter = 0,
                    maxCutters = maxItemsPerPage,
                    salesChannel = preferences.salesChannel)
                else
                    MultipleSearchRequest(textSearched = keys,
                        blockSection = "",
                        cutter = 0,
                        maxCutters = maxItemsPerPage,
                        salesChannel = preferences.salesChannel,
                        collectionId = preferences.collectionId)
            )
                .applySchedulers()
                .subscribe({ response ->
                    // All results already loaded: nothing more to page through
                    offset = if (response.payload.isNotEmpty() && response.payload[0].objectSearch.products.size >= response.payload[0].objectSearch.results.toInt()) -1
                    else
                        maxItemsPerPage
                    getOutcome().postValue(success(OnMultipleSearch(response.payload,
                            isToFetchMore = offset > -1, offset = offset)))
                        }, { throwable -> getOutcome().postValue(failure(throwable)) })
    }

    @SuppressLint("CheckResult")
    fun getCheckoutData() {
        if (!preferences.isGuestUser) {
            // Guest users never request checkout data. A non-empty eventId switches the cart
            // lookup from orderId to eventOrderFormId, so eventOrderFormId must be set before an
            // event is active.
            disposable += checkoutController.getCheckoutData(if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    preferences.deliveryMethod)
                    .applySchedulers()
                    .doFinally { getOutcome().value = loading(false) }
                    .subscribe({ }, { throwable -> getOutcome().postValue(failure(throwable)) }
                    )
        }
    }

    fun addDeliveryMethod(deliveryMethod: String) {
        preferences.deliveryMethod = deliveryMethod
    }

    fun getIsGuestUser(): Boolean = preferences.isGuestUser

    fun getHomeSection(eventID: String, latitudeGPS: String, longitudeGPS: String) = viewModelScope.launch {
        try {
            val response = homeController.getHomeSection(eventID, latitudeGPS, longitudeGPS)
            // A failed or empty response is ignored without posting a failure. Only a thrown
            // exception reaches the failure branch.
            if (response.isSuccessful && response.body() != null) setHomeSectionList(response.body()!!)
        } catch (e: Exception) {
            getOutcome().postValue(failure(e))
        }  finally {
            // This runs on the launching coroutine's dispatcher, so setting value directly assumes
            // the main thread, unlike the postValue used for failures.
            getOutcome().value = loading(false)
        }
    }

    @SuppressLint("CheckResult")
    fun setPrime() {
        // The expiration is the current epoch time in whole seconds, e.g. 1,700,000,000,123 ms
        // becomes "1700000000". It is built as a string and then sent as a Double.
        val expiration = "${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())}"
        disposable += homeController.setPrime(PrimeRequest(userData = preferences.user,
                                                            prime = Prime(expiration = expiration.toDouble(),
                                                                            isPrime = true,
                                                                            likePrime = true)))
        .applySchedulers()
        .subscribe({response ->
            getOutcome().postValue(success(OnUpdateUser(response.payload)))
        }, { throwable ->
            getOutcome().postValue(failure(throwable))
        })
    }

    fun updateOrderFormId() {
        disposable += homeController.updateOrderFormId(orderFormId = decodeUserToken(preferences.user)?.userProfileId ?: "",
            eventId = preferences.eventId)
            .applySchedulers()
            .subscribe({response ->
                preferences.eventOrderFormId = response.payload.orderFormId
                // The cart is fetched only after the new eventOrderFormId is stored, so the lookup
                // that depends on eventId reads the updated id.
                fetchCart()
            }, { throwable -> getOutcome().postValue(failure(throwable)) })
    }

    private fun doOnError(throwable: Throwable) = getOutcome().postValue(failure(throwable))

}
