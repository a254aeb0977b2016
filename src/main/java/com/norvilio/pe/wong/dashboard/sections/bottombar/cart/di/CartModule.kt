/*
 * Supplies the CartFragment subcomponent with a preferences helper, the hosting activity, the cart
 * use cases and the view models the fragment can look up by class. Preferences and MainActivity
 * come from the fragment's context. The use cases are built on those preferences plus
 * CartRepository, and both view models are added to a multibound map. Nothing here is scoped, so
 * each injection of a type runs its provider again and gets a fresh object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.MainActivityInstance
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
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
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.usecase.GetProductsBySkuListUseCase

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CartModule {

    /**
     * The PreferencesHelper qualifier keeps this binding apart from any unqualified
     * IPreferenceHelper, and every consumer below asks for it with the same qualifier.
     * requireContext throws IllegalStateException if the fragment is not attached when injection
     * runs.
     */
    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(cartFragment: CartFragment): IPreferenceHelper {
        return Preferences(cartFragment.requireContext())
    }

    @MainActivityInstance
    @Provides
    fun provideMainActivityInstance(cartFragment: CartFragment): MainActivity {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        return cartFragment.requireContext() as MainActivity
    }

    /**
     * Because this is unscoped, each use case that requests CartPreferencesUpdater receives its
     * own instance, wrapping its own Preferences object.
     */
    @Provides
    fun provideCartPreferencesUpdater(@PreferencesHelper preferences: IPreferenceHelper): CartPreferencesUpdater {
        return CartPreferencesUpdater(preferences)
    }

    /**
     * Add, remove and update share the same three dependencies, so a change to how cart state is
     * written to preferences reaches all of them through CartPreferencesUpdater.
     */
    @Provides
    fun provideAddProductsToCartUseCase(cartRepository: CartRepository, @PreferencesHelper preferences: IPreferenceHelper, cartPreferencesUpdater: CartPreferencesUpdater): AddProductsToCartUseCase {
        return AddProductsToCartUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }

    @Provides
    fun provideRemoveProductsFromCartUseCase(cartRepository: CartRepository, @PreferencesHelper preferences: IPreferenceHelper, cartPreferencesUpdater: CartPreferencesUpdater): RemoveProductsFromCartUseCase {
        return RemoveProductsFromCartUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }

    /**
     * The tracking use cases depend on preferences alone and never touch CartRepository.
     */
    @Provides
    fun provideTrackAddProductsToCampaignUseCase(@PreferencesHelper preferences: IPreferenceHelper): TrackAddProductsToCampaignUseCase {
        return TrackAddProductsToCampaignUseCase(preferences)
    }

    @Provides
    fun provideTrackAddProductsUseCase(@PreferencesHelper preferences: IPreferenceHelper): TrackAddProductsUseCase {
        return TrackAddProductsUseCase(preferences)
    }

    @Provides
    fun provideTrackRemoveProductsFromCampaignUseCase(@PreferencesHelper preferences: IPreferenceHelper): TrackRemoveProductsFromCampaignUseCase {
        return TrackRemoveProductsFromCampaignUseCase(preferences)
    }

    @Provides
    fun provideUpdateProductsUseCase(cartRepository: CartRepository, @PreferencesHelper preferences: IPreferenceHelper, cartPreferencesUpdater: CartPreferencesUpdater): UpdateProductsUseCase {
        return UpdateProductsUseCase(cartRepository, preferences, cartPreferencesUpdater)
    }

    @Provides
    fun provideTrackRemoveProductsUseCase(@PreferencesHelper preferences: IPreferenceHelper): TrackRemoveProductsUseCase {
        return TrackRemoveProductsUseCase(preferences)
    }


    /**
     * IntoMap with ViewModelKey adds this entry to the multibound ViewModel map under the
     * CartViewModel class. The return type is declared as ViewModel so both entries share one
     * value type. Each time the entry is built, it resolves all eleven dependencies, including
     * fresh use-case instances.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    fun provideCartViewModel(cartController: CartController,@PreferencesHelper preferences: IPreferenceHelper,cartRepository: CartRepository, addProductsToCartUseCase: AddProductsToCartUseCase, getProductsBySkuListUseCase: GetProductsBySkuListUseCase, removeProductsFromCartUseCase: RemoveProductsFromCartUseCase, trackAddProductsToCampaignUseCase: TrackAddProductsToCampaignUseCase, trackAddProductsUseCase: TrackAddProductsUseCase, trackRemoveProductsFromCampaignUseCase: TrackRemoveProductsFromCampaignUseCase, updateProductsUseCase: UpdateProductsUseCase, trackRemoveProductsUseCase: TrackRemoveProductsUseCase): ViewModel {
        return CartViewModel(cartController, preferences, cartRepository, addProductsToCartUseCase, getProductsBySkuListUseCase, removeProductsFromCartUseCase, trackAddProductsToCampaignUseCase, trackAddProductsUseCase, trackRemoveProductsFromCampaignUseCase, updateProductsUseCase, trackRemoveProductsUseCase)
    }

    /**
     * ProductDetailViewModel is also registered in this fragment's map, built from the same
     * controller, qualified preferences and repository, so the cart screen can obtain it through
     * the same class-keyed lookup.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    fun provideProductDetailViewModel(cartController: CartController,@PreferencesHelper preferences: IPreferenceHelper,cartRepository: CartRepository): ViewModel {
        return ProductDetailViewModel(cartController,preferences,cartRepository)
    }
}
