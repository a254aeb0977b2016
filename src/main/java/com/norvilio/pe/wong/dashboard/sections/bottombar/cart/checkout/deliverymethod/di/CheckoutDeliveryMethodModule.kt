/*
 * Builds the delivery-method screen's dependencies from the injected fragment itself. It supplies
 * a Preferences built on the fragment's context, a flag and optional client profile read from its
 * arguments, and the view model, added to a map keyed by its class. Because these providers call
 * requireContext or requireArguments, injection must happen after the fragment is attached and
 * given arguments, or they throw IllegalStateException.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.CheckoutAddressAlreadySet
import com.norvilio.pe.wong.core.di.ClientProfileData
import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel.CheckoutDeliveryMethodViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CheckoutDeliveryMethodModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(checkoutDeliveryMethodFragment: CheckoutDeliveryMethodFragment): IPreferenceHelper {
        return Preferences(checkoutDeliveryMethodFragment.requireContext())
    }

    @CheckoutAddressAlreadySet
    @Provides
    fun provideCheckoutAddressAlreadySet(checkoutDeliveryMethodFragment: CheckoutDeliveryMethodFragment): Boolean {
        // Bundle.getBoolean returns false when the key is absent.
        return checkoutDeliveryMethodFragment.requireArguments().getBoolean("checkout_already_set")
    }

    @ClientProfileData
    @Provides
    fun provideClientData(checkoutDeliveryMethodFragment: CheckoutDeliveryMethodFragment): com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData? {
        // Null when no parcelable is stored under this key, hence the nullable return type.
        return checkoutDeliveryMethodFragment.requireArguments().getParcelable("client_data")
    }

    /**
     * Of the values provided here, only the preferences reach the view model; the two controllers
     * come from other bindings.
     */
    @Provides
    @ViewModelKey(CheckoutDeliveryMethodViewModel::class)
    @IntoMap
    fun providesCheckoutDeliveryMethodViewModel(
        @PreferencesHelper preferences: IPreferenceHelper,
        checkoutController: CheckoutController,
        profileController: ProfileController
    ): ViewModel =
        CheckoutDeliveryMethodViewModel(preferences, checkoutController, profileController)

}
