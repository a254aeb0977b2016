/*
 * Supplies a ViewModel through WalletModule.provideCheckoutViewModel, passing it the Application,
 * a WalletController and a CheckoutController. create stores the module and the three providers.
 * get resolves them and calls the static method, which invokes the module and rejects a null
 * result. The declared type is the base ViewModel. Nothing is cached between calls.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.WalletController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls WalletModule.provideCheckoutViewModel on the module instance it holds; every get() resolves
 * the dependencies again and calls the module method.
 */
public final class WalletModule_ProvideCheckoutViewModelFactory implements Factory<ViewModel> {
  private final WalletModule module;

  /**
   * Application provider; the module method receives the application object rather than a fragment
   * or activity.
   */
  private final Provider<Application> appProvider;

  /**
   * Provider for the WalletController, passed as the module method's controller parameter.
   */
  private final Provider<WalletController> controllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  public WalletModule_ProvideCheckoutViewModelFactory(WalletModule module,
      Provider<Application> appProvider, Provider<WalletController> controllerProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.controllerProvider = controllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The dependencies are resolved in app, wallet controller, checkout controller order to match
    // the module parameters, and they are resolved again on each call.
    return provideCheckoutViewModel(module, appProvider.get(), controllerProvider.get(), checkoutControllerProvider.get());
  }

  public static WalletModule_ProvideCheckoutViewModelFactory create(WalletModule module,
      Provider<Application> appProvider, Provider<WalletController> controllerProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    return new WalletModule_ProvideCheckoutViewModelFactory(module, appProvider, controllerProvider, checkoutControllerProvider);
  }

  public static ViewModel provideCheckoutViewModel(WalletModule instance, Application app,
      WalletController controller, CheckoutController checkoutController) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutViewModel(app, controller, checkoutController));
  }
}
