package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the categories layout, the banners and the shipping simulation, and saves the default address.
class HomeViewModel(
    private val addressController: AddressController,
    val preferences: Preferences
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the address subscriptions; the shown code never disposes them.
     */
    private val disposable = CompositeDisposable()

    private val outcome = MutableLiveData<Outcome<HomeActions>>()
    private val outcomeDestacados = MutableLiveData<Outcome<HomeActions>>()
    private val bannerOutCome = MutableLiveData<Outcome<BannerAction>>()

    /**
     * Set from the categories layout response; null until that succeeds or setCategories is
     * called.
     */
    private var categories: List<Category>? = null

    fun getOutcome(): MutableLiveData<Outcome<HomeActions>> = outcome

    fun getOutcomeDestacados(): MutableLiveData<Outcome<HomeActions>> = outcomeDestacados
    fun getBannerOutcome(): MutableLiveData<Outcome<BannerAction>> = bannerOutCome

    fun setCategories(categories: List<Category>) {
        this.categories = categories
    }

    /**
     * Private and not called in the shown code.
     */
    private fun getCategoriesLayout() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchCategoriesResponse()
            }
            if (response.isSuccessful && response.body() != null) {
                with(response.body()!!.payload) {
                    outcome.value =
                        Outcome.success(HomeActions.OnCategoriesFound(this.categories))
                    setCategories(this.categories)
                }
            }
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        } finally {
            // Runs on success and failure alike, after the result or failure has been set, so
            // observers always see loading end last; the failure is posted, so it may arrive after
            // this direct set.
            outcome.value = Outcome.loading(false)
        }
    }

    fun fetchOutComeBanner(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchOutcomeBannerResponse(segmentId, isPrime)
            }
            if (response.isSuccessful && response.body() != null) {
                // An unsuccessful response or an empty body posts nothing, so the observer gets
                // neither success nor failure.
                bannerOutCome.postValue(Outcome.success(BannerAction.OnFetchBanner(response.body()!!.payload)))
            }
        } catch (ex: Exception) {
            bannerOutCome.postValue(Outcome.failure(ex))
        }
    }

    fun fetchBanner(segmentId: String, isPrime: Boolean) =
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchBannerResponse(segmentId, isPrime)
                }
                // A missing body throws here and is reported through the catch as a failure,
                // unlike the other fetches, which ignore an unsuccessful or empty response.
                val data = response.body()!!.payload
                outcomeDestacados.postValue(
                    Outcome.success(
                        HomeActions.OnFetchBanner(
                            payload = data
                        )
                    )
                )
            } catch (ex: Exception) {
                outcomeDestacados.postValue(Outcome.failure(ex))
            }
        }

    fun shippingSimulation(latitude: String, longitude: String, postalCode: String) {
        disposable += addressController.calculateStore(
            CheckAddressRequest(
                latMap = latitude,
                longMap = longitude,
                cp = postalCode
            ),
            getVersionBranch()
        )
            .applySchedulers()
            .subscribe({
                // The code is compared as a string; any other value is dropped without a failure
                // being posted.
                if (it.internalCode == "200") {
                    outcome.value =
                        Outcome.success(HomeActions.OnSalesChannelUpdate(salesChannel = it.payload.salesChannel))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun getUserAddress() = preferences.checkoutAddress


    fun saveDefaultAddress() {
        val address = getUserAddress()
        // With no stored checkout address nothing is sent and no outcome is posted.
        address?.let {
            val json = JsonObject().apply {
                // A null city is sent as an empty string, while other null fields are passed to
                // addProperty as they are.
                addProperty("city", address.city ?: "")
                addProperty("complement", address.complement)
                addProperty("country", address.country)
                // Coordinates are written both flat and nested; without geoCoordinates neither
                // form is sent.
                it.geoCoordinates?.also { geoCoordinates ->
                    addProperty("latitude", geoCoordinates.latitude)
                    addProperty("longitude", geoCoordinates.longitude)
                    add("geoCoordinates", JsonObject().apply {
                        addProperty("latitude", geoCoordinates.latitude)
                        addProperty("longitude", geoCoordinates.longitude)
                    })
                }
                addProperty("neighborhood", address.neighborhood)
                addProperty("street", address.street)
                addProperty("number", address.number)
                addProperty("state", address.state)
                addProperty("postalCode", address.postalCode)
                addProperty("updateSalesChannel", true)
                addProperty("userId", decodeUserToken(preferences.user)?.userProfileId)
            }
            disposable += addressController.saveDefaultAddress(
                json,
                decodeUserToken(preferences.user)?.salesChannel ?: "",
                "HOME"
            )
                .applySchedulers()
                .subscribe({ userResponse ->
                    preferences.run {
                        deliveryMethod = "ED"
                        // The returned token replaces the stored user, so later decodeUserToken
                        // calls read the new sales channel.
                        user = userResponse.payload.tokenJwt
                    }
                    selectAddress()
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
        }
    }
}
