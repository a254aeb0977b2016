/*
 * Drives the home dashboard: a version check, the start-up loads in showHome, and per-section
 * loaders for banners, product carousels and the campaign, each reporting to its own LiveData.
 * Much of its state sits in Preferences, including the user JWT, order form ids, sales channel and
 * delivery method, which many methods read and rewrite, so call order decides which ids a request
 * sees. Coroutine work runs in viewModelScope, while RxJava subscriptions go into one
 * CompositeDisposable that onCleared disposes. Address changes chain callShippingSimulation,
 * validateShippingSimulation, availableItems, validateAvailableItems and fetchCart, and store
 * changes chain deleteItemsFormCar, fetchCartFromStore, checkAvailableItems and updateUserStore.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.controller.BannerController
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.ProductosHome
import com.norvilio.pe.wong.dashboard.personalization.CampaignHandler
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizationUiState
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.enums.SectionType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.registration.model.PackageResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import kotlinx.coroutines.Job
import android.location.Location
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import android.annotation.SuppressLint
import com.norvilio.pe.wong.core.service.Outcome.Companion.failure
import com.norvilio.pe.wong.core.service.Outcome.Companion.loading
import com.norvilio.pe.wong.core.service.Outcome.Companion.success
import com.norvilio.pe.wong.core.session.model.Prime
import com.norvilio.pe.wong.core.session.model.PrimeRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions.OnMultipleSearch
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions.OnUpdateUser
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LiveData
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.HomeSection
import com.norvilio.pe.wong.dashboard.sections.search.model.SectionParameter
import com.norvilio.pe.wong.utils.Utils
import kotlinx.coroutines.withTimeoutOrNull
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.google.gson.JsonObject
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutAddressData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GeoCoordinatesData
import org.json.JSONException
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.SkuItemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.SynchronizableScreen

/**
 * Takes its controllers, repository and use case by injection and observes a lifecycle only for
 * ON_STOP. Results reach the view only through the LiveData fields below, and outcome is shared by
 * many unrelated calls.
 */
class HomeViewModel @Inject constructor(
    private val app: Application,
    internal val homeController: HomeController,
    internal val categoriesController: CategoriesController,
    internal val productsController: ProductsController,
    internal val cartController: CartController,
    internal val checkoutController: CheckoutController,
    private val addressController: AddressController,
    private val cartRepository: CartRepository,
    internal val bannerController: BannerController,
    private val GetProductsBySkuListUseCase: GetProductsBySkuListUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * Stays null until getCategories or getCategoriesLayout gets a successful answer, and each
     * later success replaces it.
     */
    var categories: List<Category>? = null
    /**
     * validateShippingSimulation sets this to true when the simulation returns messages, and
     * deleteItemsFromCar resets it to false before it runs availableItems again.
     */
    private var flagShippingSimulationError: Boolean = false
    /**
     * Item offset into the recommended product list; -1 marks that all pages are loaded.
     * Holds the next page start for multiple search, or -1 when no more pages remain.
     */
    private var offset = 0
    /**
     * getProductsFromHome sets this to true after every call, successful or not, and nothing shown
     * here resets it.
     */
    var secondCallResponseReceived = false

    /**
     * Shared channel for most results, failures and loading(false). Writers on the main thread use
     * value, so each emission reaches the observer. postValue emissions can merge, and only the
     * last one pending is delivered.
     */
    val outcome by lazy { MutableLiveData<Outcome<HomeActions>>() }
    /**
     * Written only by fetchBanner, with the banner payload or its failure.
     */
    val outcomeDestacados by lazy { MutableLiveData<Outcome<HomeActions>>() }
    val outcomeHome by lazy { MutableLiveData<ProductosHome>() }
    /**
     * setHomeSectionList fills this once. After it holds a list, later calls return before the
     * campaign wait and do not post again.
     */
    val homeSectionObservable by lazy { MutableLiveData<List<Section>>() }

    /**
     * showHome adds one entry with id 1 on every call, and onStop checks each entry for live
     * subscriptions.
     */
    private val productsDisposables = mutableListOf<ProductsViewModel.ProductsDisposable>()
    /**
     * Holds every Rx subscription made here. onStop clears it only while it is empty, and
     * onCleared disposes it for good.
     */
    private val disposable = CompositeDisposable()

    /**
     * Built from the Application, so it lives with this ViewModel and not with any screen.
     */
    internal val preferences = Preferences(app)

    /**
     * Page size sent to the search and the step added to the shared offset when another page
     * remains.
     */
    internal val maxItemsPerPage = 10
    /**
     * Skus named in shipping simulation messages. availableItems leaves them out of its request,
     * and validateShippingSimulation resets the list at the start of every run.
     */
    private var listSkuNotAvailable: List<String> = ArrayList()

    /** Container Product list */
    private val productList = mutableListOf<Product>()

    /**
     * Receives product pages of the recently-ordered section, marked with whether more can load.
     */
    val outcomeRecomendado by lazy { MutableLiveData<Outcome<ProductsActions>>() }
    /**
     * Receives the campaign products resolved from the campaign's sku list.
     */
    val outcomeCampaign by lazy { MutableLiveData<Outcome<ProductsActions>>() }

    /**
     * One LiveData per section name. getProductsFromHome needs the entry to exist already, so the
     * view must call getProductsLiveData for that name first.
     */
    private val productsLiveDataMap = mutableMapOf<String, MutableLiveData<List<Product>>>()

    /**
     * Written only by fetchFeaturedBanner, for the favorite hallways section.
     */
    val featuredOutCome by lazy { MutableLiveData<Outcome<HomeActions>>() }
    val bannerOursWorlds by lazy { MutableLiveData<BannerAction>() }
    val exclusivePromos by lazy { MutableLiveData<BannerAction>() }
    val headerPromos by lazy { MutableLiveData<BannerAction>() }
    /**
     * Written only by fetchOutComeBanner. Unlike the three banner fields above, it also carries
     * failures.
     */
    val bannerOutcome by lazy { MutableLiveData<Outcome<BannerAction>>() }

    /**
     * The repository's own flow, so other screens that share the repository see the same state.
     * The clear methods at the end change its current value in place.
     */
    val synchronizationCartFlow: MutableStateFlow<SynchronizationUiState> =
        cartRepository.synchronizationCartFlow

    /**
     * The only start-up step here. The version result is what leads the view to call showHome.
     */
    fun initHome() {
        validateVersion()
    }

    /**
     * getCampaignData waits on the flow of this handler until it holds a non-null value.
     */
    fun initializeCampaign() {
        CampaignHandler.initializeHomeRecommendedCampaign()
    }

    /**
     * Picks a loader by the section's type string. Types not listed here, and PRIME, start
     * nothing. Each call decodes the stored token again to work out the prime flag.
     */
    fun loadSectionsScroll(section: Section) {
        when (section.type) {
            SectionType.HEADER.typeInService -> getHeaderBanners(section.id, isPrime())
            SectionType.PRIME.typeInService -> {
            }
            SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                // Short sections are rendered as header banners
                if (section.height in 1..162) {
                    // A height of 100, for example, loads header banners into headerPromos. A
                    // height of 0 or 200 falls through to the exclusive promos.
                    getHeaderBanners(section.id, isPrime())
                    return
                }
                getExclusivePromos(section.id, isPrime())
            }
            SectionType.PROMOS.typeInService -> fetchOutComeBanner(section.id, isPrime())
            SectionType.OURS_WORLDS.typeInService -> getOursWorlds(section.id, isPrime())
            // The !! runs before any coroutine starts, so a section without a parameter throws to
            // the caller and not into a failure outcome.
            SectionType.RECENTLY_ORDER.typeInService -> getRecommendedProductsForHome(section.parameter!!.collectionId)
            SectionType.CAMPAIGN.typeInService -> getCampaignData()
            SectionType.FAVORITES_HALLWAYS.typeInService -> fetchFeaturedBanner(section.id, isPrime())
            // Hallways load with empty order, brands and specifications, and their products go to
            // the LiveData keyed by the section's parameter name.
            SectionType.HALLWAYS.typeInService -> getProductsFromHome("", "", "", section)
        }
    }

    /**
     * Guests are never prime. For a logged user, a token that fails to decode or carries no prime
     * object also gives false.
     */
    private fun isPrime(): Boolean =
        if (!preferences.isGuestUser) {
            val user: User? = decodeUserToken(preferences.user)
            user?.prime != null && user.prime!!.isPrime
        } else {
            false
        }

    /**
     * The response is not checked for isSuccessful. A null body makes the !! throw, and a payload
     * that is not a Banner makes the cast throw, and the catch reports either one as a failure on
     * featuredOutCome.
     */
    private fun fetchFeaturedBanner(segmentId: String, isPrime: Boolean) =
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchFeaturedBannerResponse(segmentId, isPrime)
                }

                val featuredResponse = response.body()!!
                val bannerResponse = featuredResponse.payload as Banner
                featuredOutCome.postValue(
                    Outcome.success(
                        HomeActions.OnFetchBanner(bannerResponse)
                    )
                )
            } catch (e: Exception) {
                featuredOutCome.postValue(Outcome.failure(e))
            }
        }

    /****Campaign Products ****/
    private fun getCampaignData() = viewModelScope.launch {
        try {
            // first suspends until the flow holds a non-null value, and cancelling viewModelScope
            // ends that wait.
            val campaignData = CampaignHandler.homeRecommendedCampaignFlow.first { it != null }!!
            val productsSkuList = campaignData.productsSkuList

            // execute returns a Kotlin Result. Only success reaches the view, and a failure is
            // just logged.
            GetProductsBySkuListUseCase.execute(productsSkuList).onSuccess {
                outcomeCampaign.postValue(
                    Outcome.success(
                        ProductsActions.OnShowCampaignProducts(it!!)
                    )
                )
            }.onFailure {
                Log.e("HomeViewmodel", "getCampaignData:${it.message} ", )
            }

        }catch (e : Exception) {
            Log.e("HomeViewmodel", "getCampaignData error: ${e.message}", )
        }
    }

    // Products > Recomended

    private fun getRecommendedProductsForHome(productClusterId: String) = viewModelScope.launch {
        try {
            // A response that is successful but has a payload other than ProductsResponse fails
            // the cast and goes to the catch below as a failure.
            val response = withContext(Dispatchers.IO) { recommendedProductsForHomeResponse(productClusterId) }
            if (response.isSuccessful && response.body() != null) {
                // Success
                val productsResponse = response.body()?.payload as ProductsResponse
                // The request always asks for the first page (offset 0), so this page is the last
                // once its own products reach the reported total, whatever the shared offset holds
                // from another section or an earlier load; -1 and false tell the view no more pages
                // follow. Example: 8 products, results 8 is the last page.
                if (productsResponse.products.size >= productsResponse.results) {
                    this@HomeViewModel.offset = -1
                    outcomeRecomendado.value = Outcome.success(ProductsActions.OnProductsFound(productsResponse, false))
                } else {
                    // Otherwise more pages remain: the shared offset grows by one page, for
                    // example from 0 to 10, and the view is told it can load more.
                    this@HomeViewModel.offset += maxItemsPerPage
                    outcomeRecomendado.value = Outcome.success(ProductsActions.OnProductsFound(productsResponse, true))
                }
            } else {
                // Unsuccessful response or empty body
                outcomeRecomendado.postValue(Outcome.failure(Exception("Response validation failed")))
            }
        } catch (exception: Exception) {
            // Operation failure
            outcomeRecomendado.postValue(Outcome.failure(exception))
        }
    }

    /**
     * An unsuccessful response posts nothing. Exceptions go to the shared outcome and not to
     * bannerOursWorlds.
     */
    private fun getOursWorlds(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { oursWorldsResponse(segmentId, isPrime) }
            if (response.isSuccessful && response.body() != null) {
                // Success
                val bannerResponse = response.body()?.payload as Banner
                bannerOursWorlds.postValue(BannerAction.OnFetchBanner(bannerResponse))
            }
        } catch (exception: Exception) {
            // Operation failure
            outcome.postValue(Outcome.failure(exception))
        }

    }

    /**
     * Same pattern as getOursWorlds, but the banner lands in headerPromos. loadSectionsScroll uses
     * it for HEADER sections and for short exclusive-promo sections.
     */
    private fun getHeaderBanners(segmentId: String, isPrime: Boolean) = viewModelScope.launch {

        try {
            val response = withContext(Dispatchers.IO) { headerBannersResponse(segmentId, isPrime) }
            if (response.isSuccessful && response.body() != null) {
                // Success
                val bannerResponse = response.body()?.payload as Banner
                headerPromos.postValue(BannerAction.OnFetchBanner(bannerResponse))
            }
        } catch (exception: Exception) {
            // Operation failure
            outcome.postValue(Outcome.failure(exception))
        }

    }

    /**
     * Same pattern again, delivering to exclusivePromos. Only exclusive-promo sections taller than
     * the header range reach it.
     */
    private fun getExclusivePromos(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { exclusivePromosResponse(segmentId, isPrime) }
            if (response.isSuccessful && response.body() != null) {
                // Success
                val bannerResponse = response.body()?.payload as Banner
                exclusivePromos.postValue(BannerAction.OnFetchBanner(bannerResponse))
            }
        } catch (exception: Exception) {
            // Operation failure
            outcome.postValue(Outcome.failure(exception))
        }
    }

    // Its result starts the home (showHome), so it is set on the main thread: a postValue could be
    // overwritten by another result still waiting, and the home never loaded. This and the calls
    // that go on from it (categories, the nearest store) start as a task of their own on the main
    // thread (Dispatchers.Main), never inside another result's delivery: an answer already there
    // would set its result and then loading(false) at once, and LiveData would hand on only the
    // latter.
    private fun validateVersion() = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) { validateVersionResponse() }
            if (response.isSuccessful && response.body() != null) {
                val packageResponse = response.body()?.payload as PackageResponse
                // A missing versionCode is reported as 0.
                val versionPackage = packageResponse.versionCode ?: 0
                outcome.value = Outcome.success(HomeActions.OnVersionValidate(versionPackage))
            } else {
                // Version check errors are reported as a successful outcome
                outcome.value = Outcome.success(HomeActions.OnVersionValidateError)
            }
        } catch (exception: Exception) {
            // Version check errors are reported as a successful outcome
            outcome.value = Outcome.success(HomeActions.OnVersionValidateError)
        }
    }

    /**
     * Starts the loads the home needs. A logged user gets a token refresh, which goes on to fetch
     * the cart. An empty eventId picks plain categories and any other value picks the event
     * layout. Stores and, for logged users, bonus points follow. Each call launches fresh
     * requests.
     */
    fun showHome() {
        if (!preferences.isGuestUser) refreshUser()

        if (preferences.eventId == "")
            getCategories()
        else
            getCategoriesLayout()

        getStores()

        if (!preferences.isGuestUser) getBonuspoints()

        // Writes the stored delivery method back as it is.
        addDeliveryMethod(preferences.deliveryMethod)

        // Adds another tracking entry on every call, so calling showHome twice leaves two entries
        // for onStop to check.
        productsDisposables.add(ProductsViewModel.ProductsDisposable(1, CompositeDisposable()))
    }

    // Clears only an empty composite; held subscriptions are released in onCleared
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clearing only proceeds when this composite holds no subscriptions; otherwise they are
        // left for onCleared.
        if (disposable.size() == 0) {
            // Every entry that still holds subscriptions schedules one more onStop pass after 1000
            // ms, so two busy entries schedule two passes. The clear below still runs on this
            // pass.
            productsDisposables.run {
                this.forEach {
                    if (it.disposable.size() > 0) {
                        runWithDelay(1000) { onStop() }
                    }
                }
            }
            disposable.clear()
        }
    }

    /**
     * Unlike clear, dispose also makes RxJava dispose at once any subscription added afterwards.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * On success it sets OnStoresFound and then loading(false), both through value on the main
     * thread, so the observer receives both in that order. A failed response sets only
     * loading(false).
     */
    private fun getStores(): Job {
        return viewModelScope.launch {
            try {
                val storesResponse = withContext(Dispatchers.IO) { storesResponse() }

                if (storesResponse.isSuccessful) {
                    storesResponse.body()?.let {
                        outcome.value =
                                Outcome.success(HomeActions.OnStoresFound(it.payload))
                    }
                }
                outcome.value = Outcome.loading(false)
            } catch (e: Exception) {
                outcome.postValue(Outcome.failure(e))
            }
        }
    }

    /**
     * A token that does not decode gives an empty email. Only internalCode "200" reports the saved
     * token, while doFinally always sets loading(false) afterwards.
     */
    fun saveAuthorizationToken(tokenFirebase: String) {
        val user: User? = preferences.user.decodeUserToken()
        val email = user?.email ?: ""
        val disposableDetail = homeController.saveAuthorizationToken(email, tokenFirebase, "ANDROID")
                .applySchedulers()
                .doFinally {
                    outcome.value = Outcome.loading(false)
                }
                .subscribe({
                    if (it.internalCode == "200") {
                        outcome.value = Outcome.success(HomeActions.OnTokenSave(it.payload))
                    }
                }, {
                    outcome.postValue(Outcome.failure(it))
                })

        disposable += disposableDetail
    }

    /**
     * Returns at once when no user is stored. The response is read but not used, and errors are
     * swallowed.
     */
    fun unsubscribeDevice(tokenFirebase: String): Job = viewModelScope.launch{
        if(preferences.user == null){
            return@launch
        }
        val user: User? = preferences.user.decodeUserToken()
        val email = user?.email ?: ""
        try {
            val unsubscribeDeviceResponse = withContext(Dispatchers.IO) { unsubscribeDeviceResponse(email, tokenFirebase) }

            if (unsubscribeDeviceResponse.isSuccessful) {
                unsubscribeDeviceResponse.body()?.let {
                }
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * The token is decoded without the null check that unsubscribeDevice makes. The result is
     * discarded, and loading(false) is set in every case.
     */
    fun refreshOrderFormId(): Job = viewModelScope.launch{
        val user: User? = preferences.user.decodeUserToken()
        val email = user?.email ?: ""
        try {
            val orderFormIdResponse = withContext(Dispatchers.IO) { refreshOrderFormIdResponse(email) }
            if(orderFormIdResponse.isSuccessful){
                orderFormIdResponse.body()?.let {
                }
            }
        }catch (e: Exception){
            // failures are ignored
        } finally {
            outcome.value = Outcome.loading(false)
        }
    }

    /**
     * Event carts use eventOrderFormId and others use orderId. On success it saves per-item
     * quantities and the cart list, then asks for a delivery promise, which reads that cart list
     * back from preferences, so the two writes have to come first.
     */
    fun fetchCart() = viewModelScope.launch {
        try {
            val cartId =
                if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
            val response = withContext(Dispatchers.IO) {
                fetchCartResponse(cartId)
            }
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                // productId.toInt() throws on a non-numeric id, and the catch below turns that
                // into a failure, so OnCartFetched is not posted.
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
                // Home delivery with method ED uses the default address coordinates. Every other
                // method uses the store address. A missing coordinate is sent as an empty string.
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

                // Posted after deliveryPromise only starts its request, so this count can reach
                // the view before the promise result.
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

    fun getNearLocals(latitude: String, longitude: String) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) {
                nearLocalsResponse(
                    latitude,
                    longitude
                )
            }
            if (response.isSuccessful && response.body() != null) {
                val getLocalResponse = response.body()!!
                val currentLocation = Location("").apply {
                    this.latitude = latitude.toDouble()
                    this.longitude = longitude.toDouble()
                }
                val distanceToShow = Location("").apply {
                    this.latitude = getLocalResponse.payload.location.latitude.toDouble()
                    this.longitude = getLocalResponse.payload.location.longitude.toDouble()
                }
                // distanceTo returns meters. For example, 1234.5 m becomes 123.45 after dividing
                // by 1000 and multiplying by 100, rounds to 123, and divides back to 1.23, shown
                // as "1.23 km".
                val distanceInKm = currentLocation.distanceTo(distanceToShow)
                // Meters to kilometers, rounded to two decimals
                val distanceB =
                    ((Math.round(distanceInKm / 1000 * 100.0)) / 100.0).toString()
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
            outcome.value = Outcome.loading(false)
        }
    }

    /**
     * Without a decodable token it sends document type 0 and an empty document. Only internalCode
     * "200" reports the points.
     */
    private fun getBonuspoints() {
        val user = decodeUserToken(preferences.user)
        disposable += homeController.getBonuspoints(
            user?.documentType ?: 0,
            user?.document ?: "",
            versionBranch
        )
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({ response ->
                if (response.internalCode == "200")
                    outcome.value =
                        Outcome.success(HomeActions.OnBonusPointsFound(response.payload))

            }, { getException ->
                outcome.postValue(Outcome.failure(getException))
            })
    }

    /**
     * Reports only how many coupon details came back, as a string, and only for internalCode
     * "200".
     */
    @SuppressLint("CheckResult")
    private fun getCoupons() {
        val request: User? = decodeUserToken(preferences.user)
        disposable += homeController.getCoupons(request?.document
                ?: "", versionBranch)
                .applySchedulers()
                .doFinally { outcome.value = loading(false) }
                .subscribe( { response ->
                    if (response.internalCode == "200") {
                        outcome.value = success(HomeActions.OnCouponsFound(coupons = response.payload.couponDetails.size.toString()))
                    }
                }, { throwable -> outcome.postValue(failure(throwable)) }
            )
    }

    /**
     * Always asks for the first page of maxItemsPerPage items. collectionId is added only when
     * preferences require filtering by collection.
     */
    @SuppressLint("CheckResult")
    fun multipleSearch(keys: List<String>) {
        disposable += homeController.multipleSearch(
                if (!preferences.isRequiredProductFilterByCollectionId) MultipleSearchRequest(multipleText = keys,
                        order = "",
                    offset = 0,
                    limit = maxItemsPerPage,
                    salesChannel = preferences.salesChannel)
                else
                    MultipleSearchRequest(multipleText = keys,
                        order = "",
                        offset = 0,
                        limit = maxItemsPerPage,
                        salesChannel = preferences.salesChannel,
                        collectionId = preferences.collectionId)
            )
                .applySchedulers()
                .subscribe({ response ->
                    // All results already loaded: nothing more to page through
                    offset = if (response.payload.isNotEmpty() && response.payload[0].objectSearch.products.size >= response.payload[0].objectSearch.results.toInt()) -1
                    else
                        maxItemsPerPage
                    // Example: the first result reports "25" results with 10 products, so offset
                    // becomes 10 and canLoadMore is true. If it reports "8" with 8 products,
                    // offset becomes -1 and canLoadMore is false.
                    outcome.postValue(success(OnMultipleSearch(response.payload,
                            canLoadMore = offset > -1, offset = offset)))
                        }, { throwable -> outcome.postValue(failure(throwable)) })
    }

    /**
     * Guests are skipped. A successful answer emits nothing, so the view sees only loading(false)
     * or a failure.
     */
    @SuppressLint("CheckResult")
    fun getCheckoutData() {
        if (!preferences.isGuestUser) {
            disposable += checkoutController.getCheckoutData(if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    preferences.deliveryMethod)
                    .applySchedulers()
                    .doFinally { outcome.value = loading(false) }
                    .subscribe({ }, { throwable -> outcome.postValue(failure(throwable)) }
                    )
        }
    }

    /**
     * Only stores the value. Later calls such as fetchCart, selectAddress and deleteItemsFromCar
     * read it from preferences.
     */
    fun addDeliveryMethod(deliveryMethod: String) {
        preferences.deliveryMethod = deliveryMethod
    }

    fun getIsGuestUser(): Boolean = preferences.isGuestUser

    /**
     * A successful body goes to setHomeSectionList. loading(false) is set in every case, after any
     * failure has been posted.
     */
    fun getHomeSection(eventID: String, latitudeGPS: String, longitudeGPS: String) = viewModelScope.launch {
        try {
            val response = homeController.getHomeSection(eventID, latitudeGPS, longitudeGPS)
            if (response.isSuccessful && response.body() != null) setHomeSectionList(response.body()!!)
        } catch (e: Exception) {
            outcome.postValue(failure(e))
        }  finally {
            outcome.value = loading(false)
        }
    }

    /**
     * The expiration is the current time in whole epoch seconds, converted to Double, and the
     * prime and likePrime flags are both sent as true.
     */
    @SuppressLint("CheckResult")
    fun setPrime() {
        val expiration = "${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())}"
        disposable += homeController.setPrime(PrimeRequest(userData = preferences.user,
                                                            prime = Prime(expiration = expiration.toDouble(),
                                                                            isPrime = true,
                                                                            likePrime = true)))
        .applySchedulers()
        .subscribe({response ->
            outcome.postValue(success(OnUpdateUser(response.payload)))
        }, { throwable ->
            outcome.postValue(failure(throwable))
        })
    }

    /**
     * eventOrderFormId is saved before fetchCart runs, so with an event active, fetchCart reads
     * the new id.
     */
    fun updateOrderFormId() {
        disposable += homeController.updateOrderFormId(userId = decodeUserToken(preferences.user)?.userProfileId ?: "",
            layoutId = preferences.eventId)
            .applySchedulers()
            .subscribe({response ->
                preferences.eventOrderFormId = response.payload.orderFormId
                fetchCart()
            }, { throwable -> outcome.postValue(failure(throwable)) })
    }

    private fun doOnError(throwable: Throwable) = outcome.postValue(failure(throwable))

  fun validateEvent(eventID: String, latitudeGPS: String, longitudeGPS: String) =
    viewModelScope.launch {
      try {
        val apiResponse = withContext(Dispatchers.IO) {
          validateEventResponse(eventID, latitudeGPS, longitudeGPS)
        }

        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          // The body is cast to Response<HomeSection> without a type check, so a different payload
          // type would only fail where it is first used.
          val payload = (apiResponse.body() as Response<HomeSection>).payload
          // Set on the main thread (viewModelScope): a postValue here could be overwritten by another
          // result posted before it was delivered, and the event's sections would never load.
          outcome.value = Outcome.success(HomeActions.OnValidateEvent(payload))
        }
      } catch (error: Exception) {
        outcome.postValue(Outcome.failure(error))
      } finally {
        // Setting value directly takes effect at once, while the failure's postValue above is
        // delivered later on the main thread, so the loading(false) here can come before it.
        outcome.value = Outcome.loading(false)
      }
    }

  /* Maneja un flujo alternativo en caso se produzca una excepción de TimeOut al obtener los
   datos de campaignData */
  private suspend fun setHomeSectionList(homeSection: Response<HomeSection>) {
    /* Se recuperan los datos de configuración de la API REST y se asignan a las propiedades de
    preferencias */
    preferences.claimsBook = homeSection.payload.settings.claimsBook
    // Both normative texts come from the section settings and are stored whether or not the
    // section list is posted.
    preferences.normativeTCenco1 = homeSection.payload.settings.normativeTCenco1
    preferences.normativeTCenco2 = homeSection.payload.settings.normativeTCenco2
    /* Se inicializa la lista a ocuparse por las vistas del Home */
    val newHomeSectionList = arrayListOf<Section>()
    /* Se valida si el flavor pertenece a wong, se agrega la vista PRIME */
    if (Utils.isFlavorWong()) newHomeSectionList.add(
      Section("", layout = SectionType.PRIME.typeInService)
    )
    /* Se agregan las demás vistas */
    newHomeSectionList.addAll(homeSection.payload.SectionList)
    /* Se revisa si homeSectionObservable ya tiene datos */
    if (homeSectionObservable.value != null) return
    /* Se espera 100ms para la recuperación de la data de campaignData */
    val campaignData = withTimeoutOrNull(100) {
      // withTimeoutOrNull gives null after 100 ms, and the home is then posted without a campaign
      // section.
      homeCampaignData()
    }
    /* Se valida si campaignData contiene datos */
    campaignData?.let {
      /* Posición en la que se desea mostrar la campaña en el home */
      val campaignView = campaignData.desiredPositionInRecyclerView
      /* Se genera un objeto Section con el layout de campaign y el título en los parámetros */
      val campaignSection = Section("", layout = SectionType.CAMPAIGN.typeInService,
        parameter = SectionParameter(name = campaignData.title ?: ""))
      /* Si la posición deseada es mayor al tamaño de la lista se agrega al final, caso contrario
      se resta 1 para que siga el orden natural del home */
      val addPosition = when {
        /* Si es que no se definió una posición, se agregará al final */
        campaignView == null -> newHomeSectionList.size
        // Example with 5 sections: position 3 gives index 2, so the campaign is third. Position 9
        // goes to index 5, the end. Position 0 or less gives a negative index, which ArrayList.add
        // rejects with IndexOutOfBoundsException.
        campaignView > newHomeSectionList.size -> newHomeSectionList.size
        else -> campaignView - 1
      }
      newHomeSectionList.add(addPosition, campaignSection)
    }
    // The list posted here is the PRIME entry for the Wong flavor, then the service sections, with
    // the campaign section placed inside them when it arrived in time.
    homeSectionObservable.postValue(newHomeSectionList)
  }

  /**
   * Creates the LiveData on first request for a key and returns the same instance afterwards, so
   * the view and getProductsFromHome share it.
   */
  fun getProductsLiveData(sectionKey: String): LiveData<List<Product>> {
    return productsLiveDataMap[sectionKey] ?: MutableLiveData<List<Product>>().also {
      productsLiveDataMap[sectionKey] = it
    }
  }

  /**
   * Loads one section's products into the LiveData keyed by its parameter name. Errors, a missing
   * parameter and a missing map entry are all swallowed by the catch, so the view receives nothing
   * in those cases.
   */
  fun getProductsFromHome(
    order: String,
    brands: String,
    specifications: String,
    section: Section,
  ) = viewModelScope.launch {
      try {
        // Ejecutar la tarea en el hilo de fondo (IO)
        val response = withContext(Dispatchers.IO) {
          productsFromHomeResponse(section, order, brands, specifications)
        }
        if (response.isSuccessful && response.body() != null) {
          val responseBody = response.body() as Response<ProductsResponse>
          // productList keeps only the latest page that any section loaded, never an accumulation.
          productList.clear()
          productList.addAll(responseBody.payload.products)
          // Actualizar offset según corresponda
          if (offset + responseBody.payload.products.size >= responseBody.payload.results) {
            offset = -1
          } else {
            offset += maxItemsPerPage
          }

          // 👇 Obtén el nombre de la sección desde el parámetro
          val sectionName = section.parameter!!.name
          // 👇 Obtén la lista específica de esa sección desde el Map
          val sectionProductsLiveData = productsLiveDataMap[sectionName]!!
          // Actualiza esa LiveData con la nueva respuesta
          sectionProductsLiveData.postValue(responseBody.payload.products.toMutableList())
        }
        secondCallResponseReceived = true;
        if (secondCallResponseReceived) {

        }
      } catch (error: Exception) {
        // Se ignoran los errores
      }
    }

  fun getFlagShippingSimulation() = flagShippingSimulationError

  /**
   * Runs on the main thread so that OnCategoriesFound is set with value and reaches the observer
   * before loading(false). The categories field is filled only after that emission.
   */
  private fun getCategories() = viewModelScope.launch(Dispatchers.Main) {
      try {
        val apiResponse = withContext(Dispatchers.IO) {
          getCategoriesResponse()
        }
        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          val responseBody = apiResponse.body() as Response<CategoriesResponse>
          val categoryList = responseBody.payload.categories
          // Emitir la lista de categorías con la acción OnCategoriesFound
          outcome.value = Outcome.success(HomeActions.OnCategoriesFound(categoryList))
          // Almacenar la lista de categorías
          categories = responseBody.payload.categories
        } else {
          // Manejar el caso donde la respuesta no es exitosa o el body es nulo
          outcome.postValue(Outcome.failure(java.lang.Exception("Error en la respuesta")))
        }
        outcome.value = Outcome.loading(false)
      } catch (error: Exception) {
        outcome.postValue(Outcome.failure(error))
      } finally {
        outcome.value = Outcome.loading(false)
      }
    }

    // Loads the categories layout, the banners and the shipping simulation, and saves the default address.

    private fun getCategoriesLayout() = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) {
                getCategoriesLayoutResponse()
            }
            if (response.isSuccessful && response.body() != null) {
                with(response.body()!!.payload) {
                    outcome.value =
                        Outcome.success(HomeActions.OnCategoriesFound(this.categories))
                    this@HomeViewModel.categories = this.categories
                }
            }
        } catch (ex: Exception) {
            outcome.postValue(Outcome.failure(ex))
        } finally {
            outcome.value = Outcome.loading(false)
        }
    }

    /**
     * The payload goes straight into OnFetchBanner with no cast. An unsuccessful response posts
     * nothing.
     */
    fun fetchOutComeBanner(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                fetchOutcomeBannerResponse(segmentId, isPrime)
            }
            if (response.isSuccessful && response.body() != null) {
                bannerOutcome.postValue(Outcome.success(BannerAction.OnFetchBanner(response.body()!!.payload)))
            }
        } catch (ex: Exception) {
            bannerOutcome.postValue(Outcome.failure(ex))
        }
    }

    /**
     * Like fetchFeaturedBanner, it does not check isSuccessful. A null body throws at the !! and
     * is posted as a failure on outcomeDestacados.
     */
    fun fetchBanner(segmentId: String, isPrime: Boolean) =
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchBannerResponse(segmentId, isPrime)
                }
                val data = response.body()!!.payload
                outcomeDestacados.postValue(
                    Outcome.success(
                        HomeActions.OnFetchBanner(
                            myBannerResponse = data
                        )
                    )
                )
            } catch (ex: Exception) {
                outcomeDestacados.postValue(Outcome.failure(ex))
            }
        }

    /**
     * Asks which store serves the point and postal code. A "200" answer emits the new sales
     * channel id only, and preferences are not changed here.
     */
    fun shippingSimulation(latitude: String, longitude: String, postalCode: String) {
        disposable += addressController.calculateStore(
            CheckAddressRequest(
                latMap = latitude,
                longMap = longitude,
                cp = postalCode
            ),
            versionBranch
        )
            .applySchedulers()
            .subscribe({
                if (it.internalCode == "200") {
                    outcome.value =
                        Outcome.success(HomeActions.OnSalesChannelUpdate(salesChannelId = it.payload.salesChannel))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Returns the stored checkout address, which may be null.
     */
    fun getUserAddress() = preferences.checkoutAddress

    /**
     * Does nothing when no checkout address is stored. Coordinates are sent both flat and nested
     * under geoCoordinates, but only when present. On success it switches the delivery method to
     * ED, stores the returned token, and goes on to selectAddress.
     */
    fun saveDefaultAddress() {
        val address = getUserAddress()
        address?.let {
            val json = JsonObject().apply {
                addProperty("city", address.city ?: "")
                addProperty("complement", address.complement)
                addProperty("country", address.country)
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
                        user = userResponse.payload.tokenJwt
                    }
                    selectAddress()
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
        }
    }

    fun selectAddress() {
        getUserAddress()?.let { address ->
            val checkoutAddress = CheckoutAddressData(
                "",
                address.addressId ?: "",
                address.addressId ?: "",
                address.addressType ?: "",
                address.country ?: "",
                address.receiverName ?: "",
                address.number ?: "",
                address.postalCode ?: "",
                address.street ?: "",
                address.state ?: "",
                address.city ?: "",
                address.neighborhood ?: "",
                address.complement ?: "",
                address.reference ?: "",
                address.updateSalesChannel ?: false,
                "",
                GeoCoordinatesData(
                    address.geoCoordinates?.latitude?.toDouble() ?: 0.0,
                    address.geoCoordinates?.longitude?.toDouble() ?: 0.0
                )
            )
            // The email comes from the token as it stands now, which saveDefaultAddress has
            // already replaced.
            val user = preferences.user.decodeUserToken()
            disposable += checkoutController.selectAddress(
                getOrderId(),
                preferences.salesChannel,
                checkoutAddress,
                preferences.deliveryMethod,
                user?.email ?: "",
                "HOME"
            ).applySchedulers()
                .doFinally { outcome.value = Outcome.loading(false) }
                .subscribe({
                    getCheckoutData()
                },
                    {
                        outcome.postValue(Outcome.failure(it))
                    })
        }
    }

    // Event orders use their own order form id.
    fun getOrderId() =
        if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId

    /**
     * On success it stores the new token and the orderId decoded from it before fetchCart runs,
     * because fetchCart reads both from preferences.
     */
    fun refreshUser(): Job = viewModelScope.launch {
        try {
            val response1 = withContext(Dispatchers.IO) { refreshUserResponse() }
            if (response1.isSuccessful && response1.body() != null) {
                preferences.user = response1.body()!!.payload.tokenJwt
                preferences.orderId =
                    response1.body()!!.payload.tokenJwt.decodeUserToken()?.orderId ?: ""
                fetchCart()
                outcome.postValue(Outcome.success(HomeActions.OnNewToken(response1.body()!!.payload)))
            } else if (response1.isSuccessful && response1.body() != null &&
                response1.body()!!.internalCode == "wong"
            ) {
                preferences.user = response1.body()!!.payload.tokenJwt
            } else {
                try {
                    // Code 449 means the session has expired.
                    if (response1.body()!!.internalCode.toInt() == 449) {
                        // Any other code posts a generic failure. A null body or a non-numeric
                        // code throws an exception that is not a JSONException, so the outer catch
                        // reports it.
                        outcome.postValue(Outcome.success(HomeActions.OnLogoutSession))
                    } else {
                        outcome.postValue(Outcome.failure(Exception("Error en la respuesta")))
                    }
                } catch (e: JSONException) {
                    outcome.postValue(Outcome.failure(Exception("Error en la respuesta")))
                }
            }
        } catch (exception: Exception) {
            outcome.postValue(Outcome.failure(exception))
        }
    }

    /**
     * Starts the address-change check. The simulation payload, the address and the sales channel
     * from the current token go on to validateShippingSimulation.
     */
    fun callShippingSimulation(
        shippingSimulationRequest: ShippingSimulationRequest,
        address: Address
    ) {
        disposable += addressController.shippingSimulation(shippingSimulationRequest)
            .applySchedulers()
            .subscribe({
                validateShippingSimulation(
                    it.payload,
                    address,
                    preferences.user.decodeUserToken()?.salesChannel ?: ""
                )
            },
                {
                    outcome.postValue(Outcome.failure(it))
                })
    }

    /**
     * With no messages, every simulated item goes to availableItems. Otherwise the skus named in
     * the messages are collected, for example A and B, and reported through fetchCart with a
     * response that lists them.
     */
    fun validateShippingSimulation(
        payload: ShippingSimulationResponse,
        currentAddress: Address,
        salesChannel: String
    ) {
        listSkuNotAvailable = mutableListOf()
        if (payload.messages.size == 0) {
            availableItems(
                payload, currentAddress, salesChannel
            )

        } else {
            val listId = mutableListOf<String>()
            flagShippingSimulationError = true
            for (messages in payload.messages) {
                // A message without a sku aborts the whole check with a failure, and
                // listSkuNotAvailable stays empty.
                if (messages.skuId.isEmpty()) {
                    outcome.postValue(
                        Outcome.failure(
                            Throwable("Error al calcular el envío")
                        )
                    )
                    return
                }
                listId.add(messages.skuId)

            }
            listSkuNotAvailable = listId
            fetchCart(
                payload, currentAddress,
                AvailableQuantityResponse(listId, mutableListOf())
            )
        }

    }

    /**
     * Requests availability for the simulated skus, leaving out those already marked unavailable.
     * The request uses the stored sales channel.
     */
    fun availableItems(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        salesChannel: String
    ) {
        val listId = mutableListOf<String>()
        if (listSkuNotAvailable.isNotEmpty()) {
            for (simulation in shippingSimulationResponse.simulationItems) {
                if (!listSkuNotAvailable.contains(simulation.skuId)) {
                    listId.add(simulation.skuId)
                }
            }
        } else {
            for (simulation in shippingSimulationResponse.simulationItems) {
                listId.add(simulation.skuId)
            }
        }
        disposable += addressController.availableItems(preferences.salesChannel, listId)
            .applySchedulers()
            .subscribe({
                validateAvailableItems(
                    shippingSimulationResponse,
                    currentAddress, it.payload
                )
            },
                {
                    outcome.postValue(Outcome.failure(it))
                })

    }

    /**
     * Reads the cart ids, the bonus and sticker values and the user document from preferences
     * once, then asks for removal of every listed sku from the active cart.
     */
    fun deleteItemsFromCar(currentAddress: Address,
                                    skuList: List<CartItem>,
                                    shippingSimulationResponse: ShippingSimulationResponse
    ) {
        val eventOrderFormId =  preferences.eventOrderFormId
        val orderId = preferences.orderId
        val stickers = preferences.stickers
        val bonusPoints = preferences.bonusPoints
        val salesChannel = preferences.salesChannel
        val deliveryMethod = preferences.deliveryMethod
        val eventId = preferences.eventId
        val tokenJwtDecoded = decodeUserToken(preferences.user)
        val document = tokenJwtDecoded?.document

        val products = ArrayList<CartProductRequest>()
        // map is used only for its side effect of filling products, and the text "null" is passed
        // as the second field of every request.
        skuList.map {
            products.add(CartProductRequest(it.skuId, "null", it.seller, bonusPoints, stickers))
        }
        disposable += addressController.deleCartProducts(salesChannel  ,if(eventId == "") orderId  else eventOrderFormId,
            document, products,deliveryMethod, tokenJwtDecoded?.prime?.isPrime ?: false)
            .applySchedulers()
            .subscribe({
                // After a simulation that flagged skus, the flag is cleared and availability is
                // checked again without those skus. Otherwise the address change is reported as
                // done.
                if (flagShippingSimulationError){
                    flagShippingSimulationError = false;
                    availableItems(shippingSimulationResponse, currentAddress, preferences.salesChannel)
                }else {
                    outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Refreshes the active cart and reports the unavailable items together with the cart. Only
     * internalCode "200" updates the stored quantities and emits, while doFinally always sets
     * loading(false).
     */
    fun fetchCart(shippingSimulation: ShippingSimulationResponse,
                          currentAddress: Address,
                          availableItemsResponse: AvailableQuantityResponse) {
        disposable += addressController.fetchCart( if(preferences.eventId == ""){
            preferences.orderId
        }else{
            preferences.eventOrderFormId
        }, preferences.salesChannel, decodeUserToken(preferences.user)?.prime?.isPrime ?: false)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                if (it.internalCode == "200"){
                    preferences.cartItemsQuantity =
                        it.payload.cartItems.map { cartItem -> CartItemsQuantity(cartItem.productId.toInt(),cartItem.quantity, cartItem.availableQuantity ?: 0) }
                    outcome.postValue(Outcome.success(HomeActions.OnErrorAvailableItems(shippingSimulation,currentAddress, availableItemsResponse, it.payload)))
                }



            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Only a non-empty list of unavailable skus leads to the cart fetch. A null response or an
     * empty list reports the address as selected.
     */
    fun validateAvailableItems(shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse?) {
        if (availableItemsResponse != null) {
            if (availableItemsResponse.skusNotAvailables.size > 0) {
                fetchCart(shippingSimulationResponse, currentAddress, availableItemsResponse)
            }else {
                outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
            }
        }else {
            outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
        }
    }

    /**
     * Stores the given token and its orderId first. If the token does not decode, nothing is sent.
     * Otherwise the body is built from the token's default address and the receiver's full name.
     */
    fun selectdefaultAddres(tokenJwt:String, currentAddress:Address) {
        preferences.user = tokenJwt
        val tokenJwtDecoded = decodeUserToken(tokenJwt)
        preferences.orderId =  tokenJwtDecoded?.orderId ?: ""
        val body : JsonObject = JsonObject()
        if (currentAddress.addressId != null) {
            body.addProperty("addressId", currentAddress.addressId.toString())
        }

        tokenJwtDecoded?.let {
            body.addProperty("city", it.defaultAddress.city)
            body.addProperty("complement", it.defaultAddress.complement)
            body.addProperty("country", it.defaultAddress.country)
            body.addProperty("latitude", it.defaultAddress.latitude)
            body.addProperty("longitude", it.defaultAddress.longitude)
            var geoCoordinates = JsonObject()
            geoCoordinates.addProperty("latitude", it.defaultAddress.geoCoordinates?.latitude)
            geoCoordinates.addProperty("longitude", it.defaultAddress.geoCoordinates?.longitude)
            body.add("geoCoordinates",geoCoordinates)
            body.addProperty("neighborhood", it.defaultAddress.neighborhood)
            body.addProperty("street", it.defaultAddress.street)
            body.addProperty("number", it.defaultAddress.number)
            body.addProperty("state", it.defaultAddress.state)
            body.addProperty("postalCode", it.defaultAddress.postalCode)
            body.addProperty("receiverName", it.fullName)
            // When addressId is null, toString() gives the text "null", which is what gets stored
            // here.
            it.defaultAddress.addressId = currentAddress.addressId.toString()

            disposable += addressController.selectCheckoutAddress( it.orderId,
                body, preferences.salesChannel, preferences.deliveryMethod, it.email)

                .applySchedulers()
                .subscribe({
                    preferences.user = tokenJwt


                    // Rebuilds the checkout address from the response. Missing coordinates become
                    // "0.0", both in the flat fields and in the GeoCoordinates object.
                    preferences.checkoutAddress = UserDefaultAddress(
                        "",
                        decodeUserToken(preferences.user)?.userProfileId,
                        true,
                        it.payload.address?.receiverName ?:"",
                        it.payload.address?.addressId ?:"",
                        it.payload.address?.postalCode ?:"",
                        it.payload.address?.city ?:"",
                        it.payload.address?.state ?:"",
                        it.payload.address?.country ?:"",
                        it.payload.address?.street ?:"",
                        it.payload.address?.number ?:"",
                        it.payload.address?.neighborhood ?:"",
                        it.payload.address?.complement ?:"",
                        "",
                        it.payload.address?.geoCoordinates?.let { "${it.latitude}" } ?: "0.0",
                        GeoCoordinates(it.payload.address?.geoCoordinates?.let { address -> "${address.latitude}" } ?: "0.0",it.payload.address?.geoCoordinates?.let { it1 -> "${it1.longitude}" } ?: "0.0" ),
                        it.payload.address?.geoCoordinates?.let { "${it.longitude}" } ?: "0.0",
                        false
                    )
                    outcome.postValue(Outcome.success(HomeActions.OnUpdateDefaultAddress(tokenJwt,it.payload)))
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
        }

    }

    /**
     * Builds the same JSON shape that saveDefaultAddress sends, including flat and nested
     * coordinates only when present, and always sets updateSalesChannel to true.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        val body : JsonObject = JsonObject()
        body.addProperty("city", currentAddress.city)
        body.addProperty("complement", currentAddress.complement)
        body.addProperty("country", currentAddress.country)

        if (currentAddress.geoCoordinates != null) {
            body.addProperty("latitude", currentAddress.geoCoordinates?.latitude)
            body.addProperty("longitude", currentAddress.geoCoordinates?.longitude)

            var geoCoordinates = JsonObject()
            geoCoordinates.addProperty("latitude", currentAddress.geoCoordinates?.latitude)
            geoCoordinates.addProperty("longitude", currentAddress.geoCoordinates?.longitude)
            body.add("geoCoordinates",geoCoordinates)
        }


        body.addProperty("neighborhood", currentAddress.neighborhood)
        body.addProperty("street", currentAddress.street)
        body.addProperty("number", currentAddress.number)
        body.addProperty("state", currentAddress.state)
        body.addProperty("postalCode", currentAddress.postalCode)

        body.addProperty("updateSalesChannel", true)
        return body
    }

    /**
     * Removes the listed skus from the active cart with the stored sales channel. On success it
     * refetches the cart using the sales channel and store decoded from the token, not the
     * arguments.
     */
    fun deleteItemsFormCar(salesChannel: String, storeName: String, skuList: List<CartItem>) {
        val byCartProducts = skuList.map {
            CartProductRequest(
                it.skuId, "null",
                it.seller, preferences.bonusPoints, preferences.stickers
            )
        }
        disposable += (
            addressController.deleCartProducts(
                preferences.salesChannel, if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                decodeUserToken(preferences.user)?.document, byCartProducts, preferences.deliveryMethod, decodeUserToken(preferences.user)?.prime?.isPrime ?: false
            )
        ).applySchedulers()
            .subscribe({
                fetchCartFromStore(decodeUserToken(preferences.user)?.salesChannel ?: "", decodeUserToken(preferences.user)?.store ?: "")
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun updateUserInfo(tokenJwt: String) {
        preferences.user = tokenJwt
    }

    /**
     * An empty list of unavailable skus, or a null payload, switches the store. A non-empty list
     * asks the view to resolve it first. A payload whose list is null does neither.
     */
    fun checkAvailableItems(salesChannel: String, storeName: String, cartResponse: CartResponse) {
        val itemsSkuId = cartResponse.cartItems.map { it.skuId }
        disposable += addressController.availableItems(salesChannel, itemsSkuId).applySchedulers()
            .subscribe({ response ->
                response.payload?.let {
                    // A payload without a list of unavailable skus leaves the store unchanged
                    val skusNotAvailables = it.skusNotAvailables
                    if (skusNotAvailables != null) {
                        if (skusNotAvailables.isNotEmpty()) {
                            outcome.postValue(Outcome.success(HomeActions.OnErrorAvailableItemsFromStore(salesChannel, storeName, it, cartResponse)))
                        } else {
                            preferences.storeName = storeName
                            preferences.salesChannel = salesChannel
                            updateUserStore(salesChannel, storeName)
                        }
                    }
                } ?: run {
                    preferences.storeName = storeName
                    preferences.salesChannel = salesChannel
                    updateUserStore(salesChannel, storeName)
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * On success it stores the returned token and the sales channel. The OnUpdateStore result is
     * set with setValue.
     */
    fun updateUserStore(salesChannel: String, storeName: String) {
        val json = JsonObject()
        json.addProperty("tokenjwt", preferences.user)
        json.addProperty("salesChannel", salesChannel)
        json.addProperty("store", storeName)

        disposable += homeController.updateStore(json).applySchedulers()
            .subscribe({
                preferences.user = it.payload.tokenJwt
                preferences.salesChannel = salesChannel
                outcome.setValue(Outcome.success(HomeActions.OnUpdateStore))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Fetches the cart under the current sales channel and hands the target channel and store name
     * on to the availability check.
     */
    fun fetchCartFromStore(salesChannel: String, storeName: String) {
        disposable += addressController.fetchCart(getOrderId(), preferences.salesChannel, decodeUserToken(preferences.user)?.prime?.isPrime ?: false).applySchedulers()
            .subscribe({ response ->
                checkAvailableItems(salesChannel, storeName, response.payload)
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Builds one request item per stored cart entry, with the quantity sent as text, so it depends
     * on fetchCart having written cartList first.
     */
    fun deliveryPromise(deliveryType: String, geoCoordinates: GeoCoordinates, isPrime: Boolean) {
        val skus = preferences.cartList.map { SkuItemRequest(it.skuId, it.quantity.toString(), it.seller) }
        disposable += (
            cartController.deliveryPromise(
                deliveryType, geoCoordinates, isPrime, skus
            )
        ).applySchedulers()
            .subscribe({ response ->
                outcome.setValue(Outcome.success(HomeActions.OnShowDeliveryPromise(response.payload)))
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Read from resources on every access, not cached.
     */
    internal val versionBranch: String get() = app.getString(R.string.versionBranch)

    /**
     * Removes HOME in place from the current state's set. A StateFlow emits only when a new value
     * is assigned, so collectors are not notified by this.
     */
    fun clearUpdatedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.value.updatedProducts?.remove(SynchronizableScreen.HOME)
    }

    /**
     * Same in-place removal for added products, with no new emission.
     */
    fun clearAddedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.value.addedProducts?.remove(SynchronizableScreen.HOME)
    }

    /**
     * Same in-place removal for removed products, with no new emission.
     */
    fun clearRemovedProductsFromSynchronizationFlow() {
        synchronizationCartFlow.value.removedProducts?.remove(SynchronizableScreen.HOME)
    }
}
