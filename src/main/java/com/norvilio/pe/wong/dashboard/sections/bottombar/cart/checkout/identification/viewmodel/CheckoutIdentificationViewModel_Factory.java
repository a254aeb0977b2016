/*
 * Builds CheckoutIdentificationViewModel instances for Dagger from three providers: a checkout
 * controller, a profile controller and a preference helper. get resolves each provider in that
 * order and passes the results to newInstance, which calls the view-model constructor, while
 * create only wraps the providers. newInstance can also be called directly with dependencies that
 * are already built, without going through the providers.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.viewmodel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutIdentificationViewModel_Factory implements Factory<CheckoutIdentificationViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CheckoutIdentificationViewModel_Factory(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CheckoutIdentificationViewModel get() {
    // Each call resolves all three providers again, so whether instances are shared depends on how
    // those bindings are scoped, not on this factory. The argument order must match the
    // constructor's order: checkout controller, profile controller, then preferences.
    return newInstance(checkoutControllerProvider.get(), profileControllerProvider.get(), preferencesProvider.get());
  }

  public static CheckoutIdentificationViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CheckoutIdentificationViewModel_Factory(checkoutControllerProvider, profileControllerProvider, preferencesProvider);
  }

  public static CheckoutIdentificationViewModel newInstance(CheckoutController checkoutController,
      ProfileController profileController, IPreferenceHelper preferences) {
    return new CheckoutIdentificationViewModel(checkoutController, profileController, preferences);
  }
}
