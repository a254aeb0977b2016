/*
 * Produces the against-delivery payment view model, typed only as ViewModel, by calling
 * AgainstDeliveryModule.providesAgainstDeliveryViewModel with a preference helper and a checkout
 * controller. get resolves both providers on each call and hands them, with the stored module, to
 * the static providesAgainstDeliveryViewModel, which rejects a null result. The pay-online variant
 * also takes a cart controller, but this one requests none, so the module method receives only two
 * dependencies.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory implements Factory<ViewModel> {
  private final AgainstDeliveryModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  public AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory(
      AgainstDeliveryModule module, Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are read in the module method's parameter order, preferences first and then the
    // checkout controller. Whether each call builds new instances or reuses existing ones depends
    // on how those bindings are scoped.
    return providesAgainstDeliveryViewModel(module, preferencesProvider.get(), checkoutControllerProvider.get());
  }

  public static AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory create(
      AgainstDeliveryModule module, Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    return new AgainstDeliveryModule_ProvidesAgainstDeliveryViewModelFactory(module, preferencesProvider, checkoutControllerProvider);
  }

  public static ViewModel providesAgainstDeliveryViewModel(AgainstDeliveryModule instance,
      IPreferenceHelper preferences, CheckoutController checkoutController) {
    return Preconditions.checkNotNullFromProvides(instance.providesAgainstDeliveryViewModel(preferences, checkoutController));
  }
}
