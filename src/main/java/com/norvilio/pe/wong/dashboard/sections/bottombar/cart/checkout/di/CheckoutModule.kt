/*
 * Supplies, through Dagger, what the checkout screen's view model needs. It makes a preferences
 * helper from the checkout fragment's context and builds the view model, which is put into a map
 * of view models keyed by its class. The second method uses the first's result, since its
 * preferences parameter carries the same qualifier.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.CheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CheckoutModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(checkoutFragment: CheckoutFragment): IPreferenceHelper {
        // requireContext throws if the fragment is not attached, so this binding can only be
        // resolved while the fragment has a context.
        return Preferences(checkoutFragment.requireContext())
    }

    @Provides
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    fun provideCheckoutViewModel(
        cartController: CartController,
        checkoutController: CheckoutController,
        @PreferencesHelper
        preferences: IPreferenceHelper,
        profileController: ProfileController
    ): ViewModel {
        return CheckoutViewModel(cartController, checkoutController, preferences, profileController)
    }
}
