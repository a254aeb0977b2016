/*
 * Builds the cart screen's dependencies for MultipleDeleteFragment with Dagger. A single
 * preferences helper type, created from the fragment's context and tagged with the
 * @PreferencesHelper qualifier, feeds the cart preferences updater, the cart use cases and
 * CartViewModel. The add, remove and update use cases also take the cart repository and that
 * updater. The tracking use cases need only preferences. CartViewModel is then added to a
 * multibound map so a ViewModel factory can build it by class. None of the providers carries a
 * scope, so Dagger calls them again on each request and every dependent gets its own fresh
 * instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MultipleDeleteModule {

    /**
     * Needs the MultipleDeleteFragment instance in the graph, and requireContext() throws if that
     * fragment is not attached, so injection must happen while it is attached to its host.
     */
    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(multipleDeleteFragment: MultipleDeleteFragment): IPreferenceHelper =
        Preferences(multipleDeleteFragment.requireContext())

    /**
     * The qualifier must also appear on the parameter, or Dagger would look for an unqualified
     * IPreferenceHelper binding instead of the one above.
     */
    @Provides
    fun provideCartPreferencesUpdater(@PreferencesHelper preferences: IPreferenceHelper): CartPreferencesUpdater {
        return CartPreferencesUpdater(preferences)
    }
    /**
     * The add, remove and update use cases take the same three dependencies, and each receives its
     * own updater and preferences instance.
     */
    @Provides
    fun provideAddProductsToCartUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): AddProductsToCartUseCase {
        return AddProductsToCartUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }


    @Provides
    fun provideRemoveProductsFromCartUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): RemoveProductsFromCartUseCase {
        return RemoveProductsFromCartUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }

    /**
     * Each of the four tracking use cases depends only on the qualified preferences helper.
     */
    @Provides
    fun provideTrackAddProductsToCampaignUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackAddProductsToCampaignUseCase {
        return TrackAddProductsToCampaignUseCase(preferences)
    }

    @Provides
    fun provideTrackAddProductsUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackAddProductsUseCase {
        return TrackAddProductsUseCase(preferences)
    }

    @Provides
    fun provideTrackRemoveProductsFromCampaignUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackRemoveProductsFromCampaignUseCase {
        return TrackRemoveProductsFromCampaignUseCase(preferences)
    }

    @Provides
    fun provideUpdateProductsUseCase(
        cartRepository: CartRepository,
        @PreferencesHelper preferences: IPreferenceHelper,
        cartPreferencesUpdater: CartPreferencesUpdater
    ): UpdateProductsUseCase {
        return UpdateProductsUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }

    @Provides
    fun provideTrackRemoveProductsUseCase(
        @PreferencesHelper preferences: IPreferenceHelper
    ): TrackRemoveProductsUseCase {
        return TrackRemoveProductsUseCase(preferences)
    }


    /**
     * Returning the ViewModel supertype matches the map's value type, and the CartViewModel class
     * key is what the factory looks up. CartController, CartRepository and
     * GetProductsBySkuListUseCase have no provider in this module, so the component that installs
     * it must bind them.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CartViewModel::class)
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
    ): ViewModel {
        // Arguments are passed by position, so their order has to follow CartViewModel's
        // constructor parameters.
        return CartViewModel(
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
}
