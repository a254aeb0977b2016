/*
 * Supplies a ViewModel by passing a CheckoutController, a ProfileController and a preference
 * helper to CheckoutIdentificationModule. create keeps the module and the three providers. get
 * resolves each dependency and forwards it to the static method, which calls the module and stops
 * a null result. The result is typed as the base ViewModel, so callers see it without its concrete
 * class. Each get resolves dependencies afresh, and nothing is cached in this factory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutIdentificationModule.provideCheckoutIdentificationViewModel on the module instance
 * it holds; every get() resolves the dependencies again and calls the module method.
 */
public final class CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory implements Factory<ViewModel> {
  private final CheckoutIdentificationModule module;

  /**
   * Checkout controller provider, read first on each get.
   */
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory(
      CheckoutIdentificationModule module, Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // The order is checkout controller, profile controller, preferences, which is the module
    // method's parameter order. It differs from the delivery method factory, which puts
    // preferences first.
    return provideCheckoutIdentificationViewModel(module, checkoutControllerProvider.get(), profileControllerProvider.get(), preferencesProvider.get());
  }

  public static CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory create(
      CheckoutIdentificationModule module, Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CheckoutIdentificationModule_ProvideCheckoutIdentificationViewModelFactory(module, checkoutControllerProvider, profileControllerProvider, preferencesProvider);
  }

  public static ViewModel provideCheckoutIdentificationViewModel(
      CheckoutIdentificationModule instance, CheckoutController checkoutController,
      ProfileController profileController, IPreferenceHelper preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // either returns a ViewModel or fails right here.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutIdentificationViewModel(checkoutController, profileController, preferences));
  }
}
