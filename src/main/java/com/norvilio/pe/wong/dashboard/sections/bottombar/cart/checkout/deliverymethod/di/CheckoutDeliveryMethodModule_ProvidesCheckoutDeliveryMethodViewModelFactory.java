/*
 * Supplies a ViewModel by passing a preference helper, a CheckoutController and a
 * ProfileController to CheckoutDeliveryMethodModule. create stores the module and the three
 * providers. get resolves each dependency and calls the static method, which delegates to the
 * module and rejects a null result. The declared type is the base ViewModel, so consumers receive
 * it without its concrete class. The factory does not cache the ViewModel; any reuse has to come
 * from whatever asks for it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutDeliveryMethodModule.providesCheckoutDeliveryMethodViewModel on the module instance
 * it holds; every get() resolves the dependencies again and calls the module method.
 */
public final class CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory implements Factory<ViewModel> {
  private final CheckoutDeliveryMethodModule module;

  /**
   * Preference helper provider, read first on every get.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory(
      CheckoutDeliveryMethodModule module, Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The dependencies are resolved in preferences, checkout controller, profile controller order,
    // matching the module method's parameter order. All three are resolved again for each new
    // ViewModel.
    return providesCheckoutDeliveryMethodViewModel(module, preferencesProvider.get(), checkoutControllerProvider.get(), profileControllerProvider.get());
  }

  public static CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory create(
      CheckoutDeliveryMethodModule module, Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new CheckoutDeliveryMethodModule_ProvidesCheckoutDeliveryMethodViewModelFactory(module, preferencesProvider, checkoutControllerProvider, profileControllerProvider);
  }

  public static ViewModel providesCheckoutDeliveryMethodViewModel(
      CheckoutDeliveryMethodModule instance, IPreferenceHelper preferences,
      CheckoutController checkoutController, ProfileController profileController) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so get
    // always returns a ViewModel or fails.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutDeliveryMethodViewModel(preferences, checkoutController, profileController));
  }
}
