/*
 * Wires the cash payment screen for Dagger: a qualified preferences helper built from the
 * fragment's context, and a CashPaymentViewModel placed in the ViewModel map under its class key.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.viewmodel.CashPaymentViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CashPaymentModule {

    /**
     * requireContext throws unless the fragment is attached when this binding is resolved.
     */
    @Provides
    @PreferencesHelper
    fun providePreferencesHelper(cashPaymentFragment: CashPaymentFragment): IPreferenceHelper =
        Preferences(cashPaymentFragment.requireContext())

    /**
     * Returns ViewModel rather than the subclass, so the entry matches the map's value type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CashPaymentViewModel::class)
    fun providesAgainstDeliveryViewModel(
        @PreferencesHelper preferences: IPreferenceHelper,
        checkoutController: CheckoutController
    ): ViewModel =
            CashPaymentViewModel(preferences, checkoutController)
}
