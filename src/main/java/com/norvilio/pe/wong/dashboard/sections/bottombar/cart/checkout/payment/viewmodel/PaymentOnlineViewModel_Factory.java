/*
 * Creates PaymentOnlineViewModel instances through their constructor, using a preference helper, a
 * checkout controller and a cart controller taken from providers. get resolves each provider on
 * every call and forwards the results to newInstance, while create only stores the providers.
 * PayOnlineModule_ProvidesPaymentViewModelFactory returns the module's result as a generic
 * ViewModel. This factory instead returns the concrete type and does no null check of its own,
 * because a constructor call cannot yield null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOnlineViewModel_Factory implements Factory<PaymentOnlineViewModel> {
  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public PaymentOnlineViewModel_Factory(Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public PaymentOnlineViewModel get() {
    return newInstance(preferencesProvider.get(), checkoutControllerProvider.get(), cartControllerProvider.get());
  }

  public static PaymentOnlineViewModel_Factory create(Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new PaymentOnlineViewModel_Factory(preferencesProvider, checkoutControllerProvider, cartControllerProvider);
  }

  public static PaymentOnlineViewModel newInstance(IPreferenceHelper preferences,
      CheckoutController checkoutController, CartController cartController) {
    // The argument order matches the constructor: preferences, then checkout controller, then cart
    // controller.
    return new PaymentOnlineViewModel(preferences, checkoutController, cartController);
  }
}
