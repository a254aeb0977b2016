/*
 * Wires the cart and product screens. It builds a qualified preferences helper and feeds it,
 * together with CartRepository, into a CartPreferencesUpdater and a set of cart and tracking use
 * cases. It then places three ViewModels into the multibound ViewModel map by class key. None of
 * the providers is scoped, so Dagger calls them again for every request, and each use case and
 * ViewModel receives freshly built Preferences and updater objects. The order in which the
 * providers are declared does not matter, because Dagger resolves the dependencies from the graph.
 */
package com.norvilio.pe.wong.dashboard.di.module

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class RecommendedModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(app: Application): IPreferenceHelper =
        Preferences(app)

    /**
     * The add, remove and update use cases all need this updater. Because it is unscoped, each of
     * them gets its own updater, built around its own Preferences object.
     */
    @Provides
    fun provideCartPreferencesUpdater(
        @PreferencesHelper preferences: IPreferenceHelper
    ): CartPreferencesUpdater =
        CartPreferencesUpdater(preferences)

    /**
     * This use case receives the preferences type twice: once directly and once inside the
     * updater. These are two separate Preferences objects, since nothing caches them.
     */
    @Provides
    fun provideAddProductsToCartUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): AddProductsToCartUseCase =
        AddProductsToCartUseCase(
            cartRepository,
            preferences,
            cartPreferencesUpdater
        )

    @Provides
    fun provideRemoveProductsFromCartUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): RemoveProductsFromCartUseCase =
        RemoveProductsFromCartUseCase(
            cartRepository, preferences, cartPreferencesUpdater
        )

    /**
     * The four tracking use cases depend only on the qualified preferences helper, never on
     * CartRepository or the updater.
     */
    @Provides
    fun provideTrackAddProductsToCampaignUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackAddProductsToCampaignUseCase =
        TrackAddProductsToCampaignUseCase(preferences)

    @Provides
    fun provideTrackAddProductsUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackAddProductsUseCase =
        TrackAddProductsUseCase(preferences)

    @Provides
    fun provideTrackRemoveProductsFromCampaignUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackRemoveProductsFromCampaignUseCase =
        TrackRemoveProductsFromCampaignUseCase(preferences)

    /**
     * Built from the same three dependencies as the add and remove use cases, each one freshly
     * provided.
     */
    @Provides
    fun provideUpdateProductsUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): UpdateProductsUseCase =
        UpdateProductsUseCase(
            cartRepository,
            preferences,
            cartPreferencesUpdater
        )

    @Provides
    fun provideTrackRemoveProductsUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackRemoveProductsUseCase =
        TrackRemoveProductsUseCase(preferences)

    /**
     * Contributes RecommendedProductsViewModel to the ViewModel map under its class key. The
     * returned instance receives the home and cart controllers plus the qualified preferences.
     */
    @Provides
    @IntoMap
    @ViewModelKey(value = RecommendedProductsViewModel::class)
    fun provideRecommendedViewModel(
        app: Application,
        homeController: HomeController,
        cartController: CartController,
        @PreferencesHelper preferences: IPreferenceHelper
    ): ViewModel =
        RecommendedProductsViewModel(
            homeController, cartController, preferences
        )

    /**
     * ProductDetailViewModel gets the cart controller, preferences and CartRepository directly,
     * without any of the use cases that the cart screen relies on.
     */
    @Provides
    @IntoMap
    @ViewModelKey(value = ProductDetailViewModel::class)
    fun provideProductDetailViewModel(
        cartController: CartController,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartRepository: CartRepository
    ): ViewModel =
        ProductDetailViewModel(
            cartController, preferences, cartRepository
        )

    /**
     * CartViewModel takes eleven dependencies, passed positionally in constructor order, and a new
     * one is built on each request. Every use case it receives except GetProductsBySkuListUseCase
     * comes from providers in this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(value = CartViewModel::class)
    fun provideCartViewModel(
        cartController: CartController,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartRepository: CartRepository,
        addProductsToCartUseCase: AddProductsToCartUseCase,
        getProductsBySkuListUseCase: GetProductsBySkuListUseCase,
        removeProductsFromCartUseCase: RemoveProductsFromCartUseCase,
        trackAddProductsToCampaignUseCase: TrackAddProductsToCampaignUseCase,
        trackAddProductsUseCase: TrackAddProductsUseCase,
        trackRemoveProductsFromCampaignUseCase: TrackRemoveProductsFromCampaignUseCase,
        updateProductsUseCase: UpdateProductsUseCase,
        trackRemoveProductsUseCase: TrackRemoveProductsUseCase
    ): ViewModel =
        CartViewModel(
            cartController,
            preferences,
            cartRepository,
            addProductsToCartUseCase,
            getProductsBySkuListUseCase,
            removeProductsFromCartUseCase,
            trackAddProductsToCampaignUseCase,
            trackAddProductsUseCase,
            trackRemoveProductsFromCampaignUseCase,
            updateProductsUseCase,
            trackRemoveProductsUseCase
        )
}
