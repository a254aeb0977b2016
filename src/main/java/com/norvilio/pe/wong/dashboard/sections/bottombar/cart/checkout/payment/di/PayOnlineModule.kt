/*
 * Dagger module that wires the online payment screen. It builds a preferences helper from the
 * PayOnlineFragment's context, then passes that helper, the checkout controller and the cart
 * controller into a PaymentOnlineViewModel. That view model is registered in a multibound
 * ViewModel map.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di

import android.content.Context

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel.PaymentOnlineViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PayOnlineModule {
  @Provides
  @PreferencesHelper
  fun providePreferencesHelper(payOnlineFragment: PayOnlineFragment): IPreferenceHelper {
    // requireContext throws IllegalStateException if the fragment is not attached, so this
    // provider can only run once the fragment has a context.
    return Preferences(payOnlineFragment.requireContext())
  }

  /**
   * IntoMap with ViewModelKey adds this instance to a map keyed by PaymentOnlineViewModel::class.
   * The PreferencesHelper qualifier binds the parameter to the provider above.
   */
  @Provides
  @IntoMap
  @ViewModelKey(PaymentOnlineViewModel::class)
  fun providesPaymentViewModel(
    @PreferencesHelper preferences: IPreferenceHelper,
    checkoutController: CheckoutController,
    cartController: CartController
  ): ViewModel {
    return PaymentOnlineViewModel(preferences, checkoutController, cartController)
  }
}
