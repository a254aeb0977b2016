/*
 * Wires the identification step of checkout. A preferences helper is made from the identification
 * fragment's context under the PreferencesHelper qualifier. It is then passed, with the checkout
 * and profile controllers, into the identification view model, which is added to the view-model
 * map under its class key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.viewmodel.CheckoutIdentificationViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CheckoutIdentificationModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(checkoutIdentificationFragment: CheckoutIdentificationFragment): IPreferenceHelper {
        // The fragment must be attached, since requireContext throws otherwise, so this binding
        // can only be resolved after attachment.
        return Preferences(checkoutIdentificationFragment.requireContext())
    }

    @ViewModelKey(CheckoutIdentificationViewModel::class)
    @Provides
    @IntoMap
    fun provideCheckoutIdentificationViewModel(
        checkoutController: CheckoutController,
        profileController: ProfileController,
        @PreferencesHelper preferences: IPreferenceHelper
    ): ViewModel {
        return CheckoutIdentificationViewModel(checkoutController, profileController, preferences)
    }
}
