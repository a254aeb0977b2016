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

class HomeViewModel @Inject constructor(
    private val app: Application,
    private val homeController: HomeController,
    private val categoriesController: CategoriesController,
    private val productsController: ProductsController,
    private val cartController: CartController,
    private val checkoutController: CheckoutController,
    private val addressController: AddressController,
    private val cartRepository: CartRepository,
    private val bannerController: BannerController,
    private val GetProductsBySkuListUseCase: GetProductsBySkuListUseCase
) : ViewModel(), LifecycleObserver {
    var categories: List<Category>? = null
    private var flagShippingSimulationError: Boolean = false
    private var offset = 0
    var secondCallResponseReceived = false

    /**
     * The lazy holders are created on first access, so observers and posters always share one
     * instance per property.
     */
    val outcome by lazy { MutableLiveData<Outcome<HomeActions>>() }
    val outcomeDestacados by lazy { MutableLiveData<Outcome<HomeActions>>() }
    val outcomeHome by lazy { MutableLiveData<ProductosHome>() }
    val homeSectionObservable by lazy { MutableLiveData<List<Section>>() }

    private val productsDisposables = mutableListOf<ProductsViewModel.ProductsDisposable>()
    private val disposable = CompositeDisposable()

    private val preferences = Preferences(app)

    private val maxItemsPerPage = 10
    private var listSkuNotAvailable: List<String> = ArrayList()

    /** Container Product list */
    private val productList = mutableListOf<Product>()

    val outcomeRecomendado by lazy { MutableLiveData<Outcome<ProductsActions>>() }
    val outcomeCampaign by lazy { MutableLiveData<Outcome<ProductsActions>>() }

    private val productsLiveDataMap = mutableMapOf<String, MutableLiveData<List<Product>>>()

    val featuredOutCome by lazy { MutableLiveData<Outcome<HomeActions>>() }
    val bannerOursWorlds by lazy { MutableLiveData<BannerAction>() }
    val exclusivePromos by lazy { MutableLiveData<BannerAction>() }
    val headerPromos by lazy { MutableLiveData<BannerAction>() }
    val bannerOutcome by lazy { MutableLiveData<Outcome<BannerAction>>() }

    /**
     * Shares the repository's flow instance, so values set through either reference are seen by
     * both.
     */
    val synchronizationCartFlow: MutableStateFlow<SynchronizationUiState> =
        cartRepository.synchronizationCartFlow

    /**
     * Entry point for the home screen; it only triggers validateVersion.
     */
    fun initHome() {
        validateVersion()
    }

    fun initializeCampaign() {
        CampaignHandler.initializeHomeRecommendedCampaign()
    }

    fun loadSectionsScroll(section: Section) {
        when (section.type) {
            SectionType.HEADER.typeInService -> getHeaderBanners(section.id, isPrime())
            // Prime sections load nothing here.
            SectionType.PRIME.typeInService -> {
            }
            SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                // Short sections are rendered as header banners
                if (section.height in 1..162) {
                    getHeaderBanners(section.id, isPrime())
                    return
                }
                getExclusivePromos(section.id, isPrime())
            }
            SectionType.PROMOS.typeInService -> fetchOutComeBanner(section.id, isPrime())
            SectionType.OURS_WORLDS.typeInService -> getOursWorlds(section.id, isPrime())
            // A HALLWAYS-style section of type RECENTLY_ORDER must carry a parameter; a null
            // parameter throws here, outside any try, on the caller's thread.
            SectionType.RECENTLY_ORDER.typeInService -> getRecommendedProductsForHome(section.parameter!!.collectionId)
            SectionType.CAMPAIGN.typeInService -> getCampaignData()
            SectionType.FAVORITES_HALLWAYS.typeInService -> fetchFeaturedBanner(section.id, isPrime())
            // Empty strings are passed for the first three arguments; only the section drives this
            // request.
            SectionType.HALLWAYS.typeInService -> getProductsFromHome("", "", "", section)
        }
    }

    private fun isPrime(): Boolean =
        if (!preferences.isGuestUser) {
            // Guests are never prime. For a signed-in user the token is decoded on every call; a
            // token that decodes to null, or a user without prime data, counts as not prime.
            val user: User? = decodeUserToken(preferences.getUser())
            user?.prime != null && user.prime!!.isPrime
        } else {
            false
        }

    private fun fetchFeaturedBanner(segmentId: String, isPrime: Boolean) =
        viewModelScope.launch {
            try {
                // The network call runs on the IO dispatcher, and the result is posted back from
                // the coroutine started on viewModelScope, so the request is dropped when the view
                // model is cleared.
                val response = withContext(Dispatchers.IO) {
                    bannerController.fetchFeaturedBannerResponse(segmentId, isPrime)
                }

                // A response without a body throws here, and a payload that is not a Banner throws
                // at the cast; both end in the catch and reach observers as a failure outcome.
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
            // Suspends until the campaign flow holds a non-null value, so this coroutine waits
            // indefinitely if the campaign is never initialized; it is cancelled with
            // viewModelScope. The !! cannot fail because first only returns a value that passed
            // the null check.
            val campaignData = CampaignHandler.homeRecommendedCampaignFlow.first { it != null }!!
            val productsSkuList = campaignData.productsSkuList

            // Campaign products are posted only on success; a failure is logged and nothing is
            // posted, so observers of outcomeCampaign see no error state.
            GetProductsBySkuListUseCase.execute(productsSkuList).onSuccess {
                outcomeCampaign.postValue(
                    Outcome.success(
                        ProductsActions.OnShowCampaignProducts(it)
                    )
                )
            }.onFailure {
                Log.e("HomeViewmodel", "getCampaignData:${it.message} ", )
            }

        }catch (e : Exception) {
            Log.e("HomeViewmodel", "getCampaignData error: ${e.message}", )
        }
    }
}
