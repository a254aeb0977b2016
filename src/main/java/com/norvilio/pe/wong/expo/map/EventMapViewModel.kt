/*
 * Fetches an event's stands, daily events and rate info, submits ratings and loads product
 * details, passing every result through the single outcome LiveData for the map screen. Each
 * public request method calls the event repository or the cart controller, adds the subscription
 * to one shared CompositeDisposable, and writes success or failure followed by loading(false). The
 * user id, region and sales channel are read from Preferences once, at construction. Stands are
 * requested from init, so their result can reach outcome before the view has asked for anything.
 */
package com.norvilio.pe.wong.expo.map

import android.app.Application

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.expo.EventActions
import com.norvilio.pe.wong.expo.model.RateRequestModel
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class EventMapViewModel @Inject constructor(
    app: Application,
    private val eventMapRepositoryController: EventMapRepositoryController,
    private val cartController: CartController
) : ViewModel(), LifecycleObserver {
    /**
     * One LiveData carries every request's result, so observers must tell responses apart by the
     * EventActions variant inside the Outcome. Results are set on the main thread, where they arrive:
     * a postValue would let the stands requested at creation overwrite another request's result still
     * waiting to be delivered (the agenda then stayed empty).
     */
    val outcome: MutableLiveData<Outcome<EventActions>> by lazy {
        MutableLiveData<Outcome<EventActions>>()
    }
    private val disposable = CompositeDisposable()
    private val preferences = Preferences(app)

    /**
     * Null when the stored token does not decode to a user; getRateInfo then sends an empty string
     * in its place.
     */
    val userId: String?

    val regionId: String

    /**
     * Captured once, so a sales channel changed after creation reaches getProduct only through a
     * new view model.
     */
    val salesChannel: String

    init {
        // Decodes the same stored token that the region branch below decodes again.
        userId = preferences.user.decodeUserToken()?.id
        // Guest users have no region
        regionId = if (!preferences.isGuestUser) {
            val user: User? = preferences.user.decodeUserToken()
            user?.regionId ?: ""
        } else {
            ""
        }
        // getProduct uses this copy, while getRateInfo rereads preferences.salesChannel on every
        // call.
        salesChannel = preferences.salesChannel
        // Runs during construction, so observers attaching later may first see the stands result,
        // a failure or loading(false) instead of an empty value.
        getStands()
    }

    fun getDailyEvents() {
        // Events are filtered by today's date from getCurrentDate and by the event id held in
        // Preferences at call time.
        val disposable = eventMapRepositoryController.getDailyEvents(getCurrentDate(), preferences.eventId)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                outcome.value = Outcome.success(EventActions.onGetEventsResponse(it.payload))
            }) {
                outcome.value = Outcome.failure(it)
            }
        // The local val shadows the field, so the qualifier is needed to reach the shared
        // CompositeDisposable.
        this.disposable.plusAssign(disposable)
    }
    fun getStands() {
        val disposable = eventMapRepositoryController.getStands(preferences.eventId)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                outcome.value = Outcome.success(EventActions.onGetStandsReponse(it.payload))
            }) {
                outcome.value = Outcome.failure(it)
            }
        this.disposable.plusAssign(disposable)
    }

    fun getRateInfo(code: String, type: String) {
        // A null userId is sent as an empty string rather than skipping the request.
        val disposable = eventMapRepositoryController.getRates(userId ?: "", preferences.salesChannel, code, type, preferences.eventId)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                outcome.value = Outcome.success(EventActions.onScan(it.payload))
            }) {
                outcome.value = Outcome.failure(it)
            }
        this.disposable.plusAssign(disposable)
    }

    fun sendRate(userRate: RateRequestModel) {
        val disposable = eventMapRepositoryController.rate(userRate, preferences.eventId)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                outcome.value = Outcome.success(EventActions.onRated(it.payload))
            }) {
                outcome.value = Outcome.failure(it)
            }
        this.disposable.plusAssign(disposable)
    }

    fun getProduct(skuId: String) {
        // Goes through the cart controller instead of the event repository, but its result still
        // arrives on the same outcome, wrapped as OnProductDetail.
        val disposable = cartController.productDetail(skuId, salesChannel)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                outcome.value = Outcome.success(EventActions.OnProductDetail(it.payload))
            }) {
                outcome.value = Outcome.failure(it)
            }
        this.disposable.plusAssign(disposable)
    }

    private fun getCurrentDate(): String {
        // Formats in the device's default locale and time zone as four-digit year, month and day
        // joined by dashes. A new formatter is built on each call, so no SimpleDateFormat instance
        // is shared.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }
}
