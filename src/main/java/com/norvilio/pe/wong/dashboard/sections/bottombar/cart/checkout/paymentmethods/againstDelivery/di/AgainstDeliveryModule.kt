/*
 * Dagger module for the against-delivery payment screen. It builds a preferences helper from the
 * payment fragment's context and injects it, with the @PreferencesHelper qualifier, into
 * AgainstDeliveryViewModel together with a CheckoutController. The view model goes into a map
 * keyed by its class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.viewModel.AgainstDeliveryViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AgainstDeliveryModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(againstDeliveryPaymentFragment: AgainstDeliveryPaymentFragment): IPreferenceHelper {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be resolved only while the fragment has a context.
        return Preferences(againstDeliveryPaymentFragment.requireContext())
    }

    /**
     * IntoMap puts this provider into a multibound map under the AgainstDeliveryViewModel class
     * key. Because the return type is ViewModel, the entry lands in the map of ViewModel values.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AgainstDeliveryViewModel::class)
    fun providesAgainstDeliveryViewModel(
        @PreferencesHelper preferences: IPreferenceHelper,
        checkoutController: CheckoutController
    ): ViewModel {
        return AgainstDeliveryViewModel(
            preferences,
            checkoutController
        )
    }
}
