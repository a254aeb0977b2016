package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.registration.model.PackageResponse
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    val preferences: Preferences,
    private val maxItemsPerPage: Int
) : ViewModel(), LifecycleObserver {

    /**
     * Holds one disposable group per product list started from showHome.
     */
    private val productsDisposables: MutableList<ProductsViewModel.ProductsDisposable> = mutableListOf()

    /**
     * Item offset into the recommended product list; -1 marks that all pages are loaded.
     */
    private var offset: Int = 0


    // Products > Recomended

    private fun getRecommendedProductsForHome(productClusterId: String) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { getRecommendedProductsForHomeResponse(productClusterId) }
            // A 2xx status alone is not enough; a null body goes to the failure branch instead of
            // the cast below.
            if (response.isSuccessful && response.body() != null) {
                // Success
                val productsResponse = response.body()?.payload as ProductsResponse
                // Last page once the items loaded so far plus this page reach the reported total;
                // offset is set to -1 and false tells the view no more pages follow. Example:
                // offset 20, 10 products, results 30 gives 30 >= 30, so this is the last page.
                if ((productsResponse.products.size + offset) >= productsResponse.results) {
                    this@HomeViewModel.offset = -1
                    // value is set directly here because launch on viewModelScope resumes on the
                    // main thread after withContext, while the failure paths use postValue.
                    outcomeRecomendado.value = Outcome.success(ProductsActions.OnProductsFound(productsResponse, false))
                } else {
                    // Otherwise offset moves by the page size, not by the count received, so a
                    // short page still advances a full step.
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

    private fun getOursWorlds(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { getOursWorldsResponse(segmentId, isPrime) }
            // Failed or empty banner responses post nothing, so the banner keeps its previous
            // state; only thrown exceptions reach outcome.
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

    private fun getHeaderBanners(segmentId: String, isPrime: Boolean) = viewModelScope.launch {

        try {
            val response = withContext(Dispatchers.IO) { getHeaderBannersResponse(segmentId, isPrime) }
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

    private fun getExclusivePromos(segmentId: String, isPrime: Boolean) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { getExclusivePromosResponse(segmentId, isPrime) }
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

    private fun validateVersion() = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { validateVersionResponse() }
            if (response.isSuccessful && response.body() != null) {
                // A missing versionCode becomes 0, so observers get a number even when the server
                // sends none.
                val packageResponse = response.body()?.payload as PackageResponse
                val versionPackage = packageResponse.versionCode ?: 0
                outcome.postValue(Outcome.success(HomeActions.OnVersionValidate(versionPackage)))
            } else {
                // Version check errors are reported as a successful outcome
                outcome.postValue(Outcome.success(HomeActions.OnVersionValidateError))
            }
        } catch (exception: Exception) {
            // Version check errors are reported as a successful outcome
            outcome.postValue(Outcome.success(HomeActions.OnVersionValidateError))
        }
    }

    fun showHome() {
        // User refresh and bonus points are skipped for guest users, since both apply only to a
        // signed-in account.
        if (!preferences.isGuestUser) refreshUser()

        // An empty eventId selects the plain category load; any other value loads the event
        // category layout.
        if (preferences.eventId == "")
            getCategories_2()
        else
            getCategoriesLayout()

        getStores()

        if (!preferences.isGuestUser) getBonuspoints()

        addDeliveryMethod(preferences.deliveryMethod)

        // Each call adds one more disposable holder with id 1, so repeated showHome calls grow
        // this list.
        productsDisposables.add(ProductsViewModel.ProductsDisposable(1, CompositeDisposable()))
    }

}
