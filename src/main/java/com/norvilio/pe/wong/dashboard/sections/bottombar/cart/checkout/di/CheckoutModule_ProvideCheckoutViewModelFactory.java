/*
 * Supplies the checkout ViewModel by giving CheckoutModule a CartController, a CheckoutController,
 * a preference helper and a ProfileController. create stores the module and the four providers.
 * get resolves every dependency and passes them to the static method, which calls the module and
 * rejects a null result. The result is typed as the base ViewModel. Nothing is cached here, so
 * each get yields whatever the module builds from freshly resolved dependencies.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.provideCheckoutViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CheckoutModule_ProvideCheckoutViewModelFactory implements Factory<ViewModel> {
  /**
   * The module whose provideCheckoutViewModel builds the ViewModel; the same instance is reused
   * for every get.
   */
  private final CheckoutModule module;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public CheckoutModule_ProvideCheckoutViewModelFactory(CheckoutModule module,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.module = module;
    this.cartControllerProvider = cartControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are read in cart, checkout, preferences, profile order, the same order as the
    // module method's parameters. Reordering them would need the module signature to change with
    // them.
    return provideCheckoutViewModel(module, cartControllerProvider.get(), checkoutControllerProvider.get(), preferencesProvider.get(), profileControllerProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutViewModelFactory create(CheckoutModule module,
      Provider<CartController> cartControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new CheckoutModule_ProvideCheckoutViewModelFactory(module, cartControllerProvider, checkoutControllerProvider, preferencesProvider, profileControllerProvider);
  }

  public static ViewModel provideCheckoutViewModel(CheckoutModule instance,
      CartController cartController, CheckoutController checkoutController,
      IPreferenceHelper preferences, ProfileController profileController) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutViewModel(cartController, checkoutController, preferences, profileController));
  }
}
