package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import android.app.Application
import android.location.Location
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application, private val homeController: HomeController) : ViewModel(),
    LifecycleObserver {

    private val disposable = CompositeDisposable()
    private val preferences = Preferences(application)

    fun fetchCart() = viewModelScope.launch {
        try {
            val cartId =
                if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
            val response = withContext(Dispatchers.IO) {
                homeController.requestCart(cartId)
            }
            // If the response is unsuccessful or has no body, the preferences keep their old cart
            // and no outcome is posted.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                // A non-numeric productId throws on toInt, so the whole fetch ends in a failure
                // outcome. A null availableQuantity is stored as 0.
                preferences.cartItemsQuantity = data.payload.cartItems.map {
                    CartItemsQuantity(
                        it.productId.toInt(),
                        it.quantity,
                        it.availableQuantity ?: 0
                    )
                }
                preferences.cartList = data.payload.cartItems.map {
                    ProductList(
                        productId = it.productId,
                        quantity = it.quantity,
                        sku = it.skuId,
                        seller = it.seller
                    )
                }!!
                // "ED" uses the default address coordinates; any other method uses the store
                // address. Missing coordinates become empty strings, and a missing prime flag
                // counts as false.
                if (preferences.deliveryMethod == "ED") {
                    deliveryPromise(
                        preferences.deliveryMethod,
                        GeoCoordinates("${decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.latitude ?: ""}",
                            "${decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.longitude ?: ""}"),
                        decodeUserToken(preferences.user)?.prime?.isPrime ?: false
                    )
                }else{
                    deliveryPromise(
                        preferences.deliveryMethod,
                        GeoCoordinates("${decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.latitude ?: ""}",
                            "${decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.longitude ?: ""}"),
                        decodeUserToken(preferences.user)?.prime?.isPrime ?: false
                    )
                }

                // This is posted only after both cart lists are written to preferences, so
                // observers see the stored cart.
                outcome.postValue(
                    Outcome.success(
                        HomeActions.OnCartFetched(
                            data.payload.cartItems.size
                        )
                    )
                )
            }
        } catch (getCartException: Exception) {
            outcome.postValue(Outcome.failure(getCartException))
        }
    }

    fun getNearLocals(latitude: String, longitude: String) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                homeController.requestNearLocals(
                    latitude,
                    longitude
                )
            }
            if (response.isSuccessful && response.body() != null) {
                val getLocalResponse = response.body()!!
                val currentLocation = Location("").apply {
                    // A non-numeric coordinate string throws here, and the catch below reports it
                    // as a failure.
                    this.latitude = latitude.toDouble()
                    this.longitude = longitude.toDouble()
                }
                val distanceToShow = Location("").apply {
                    this.latitude = getLocalResponse.payload.location.latitude.toDouble()
                    this.longitude = getLocalResponse.payload.location.longitude.toDouble()
                }
                // distanceTo returns meters. For 1234.5 m, 1234.5 / 1000 * 100 = 123.45, which
                // rounds to 123 and gives "1.23 km".
                val distanceInKm = currentLocation.distanceTo(distanceToShow)
                // Meters to kilometers, rounded to two decimals
                val distanceB =
                    ((Math.round(distanceInKm / 1000 * 100.0)) / 100.0).toString()
                // Here value is set directly because viewModelScope resumes on the main thread
                // after withContext.
                outcome.value = Outcome.success(
                    HomeActions.OnNearLocationFound(
                        "$distanceB km",
                        getLocalResponse.payload.name
                    )
                )
            }
        } catch (bannersException: Exception) {
            outcome.postValue(Outcome.failure(bannersException))
        } finally {
            // This runs on success, unsuccessful response and exception alike, so loading is
            // always turned off.
            outcome.value = Outcome.loading(false)
        }
    }

    private fun getBonuspoints() {
        val user = decodeUserToken(preferences.user)
        // The subscription is held in disposable. With no decoded user, it falls back to document
        // type 0 and an empty document.
        disposable += homeController.getBonuspoints(
            user?.documentType ?: 0,
            user?.document ?: "",
            versionBranch
        )
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({ response ->
                if (response.internalCode == "200")
                    // Points are published only when internalCode is "200"; any other code is
                    // dropped silently, and loading is still cleared by doFinally.
                    outcome.value =
                        Outcome.success(HomeActions.OnBonusPointsFound(response.payload))

            }, { getException ->
                outcome.postValue(Outcome.failure(getException))
            })
    }

}
