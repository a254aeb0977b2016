/*
 * Produces the payment screen's view model by calling PayOnlineModule.providesPaymentViewModel
 * with a preference helper, a checkout controller and a cart controller. get resolves the three
 * providers on each call and passes them, with the stored module instance, to the static
 * providesPaymentViewModel, which checks the module's result for null. The result is typed only as
 * ViewModel rather than as a concrete class, so a caller that needs the concrete type must cast
 * it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayOnlineModule_ProvidesPaymentViewModelFactory implements Factory<ViewModel> {
  private final PayOnlineModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public PayOnlineModule_ProvidesPaymentViewModelFactory(PayOnlineModule module,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right in the module method's parameter order. If the module
    // method returns null, checkNotNullFromProvides throws a NullPointerException instead of
    // returning.
    return providesPaymentViewModel(module, preferencesProvider.get(), checkoutControllerProvider.get(), cartControllerProvider.get());
  }

  public static PayOnlineModule_ProvidesPaymentViewModelFactory create(PayOnlineModule module,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new PayOnlineModule_ProvidesPaymentViewModelFactory(module, preferencesProvider, checkoutControllerProvider, cartControllerProvider);
  }

  public static ViewModel providesPaymentViewModel(PayOnlineModule instance,
      IPreferenceHelper preferences, CheckoutController checkoutController, CartController cartController) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentViewModel(preferences, checkoutController, cartController));
  }
}
