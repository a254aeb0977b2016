/*
 * Supplies a ViewModel to a Dagger graph through PrimeModule.providePrimeViewModel. The factory
 * keeps the module instance, because that method is an instance method, plus providers for the
 * application, a PrimeController and a CheckoutController. get() resolves all three and passes
 * them, with the module, to the static providePrimeViewModel.
 */
package com.norvilio.pe.wong.prime.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;
import com.norvilio.pe.wong.prime.controller.PrimeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is the base ViewModel class, so consumers receive it under that type, not a
 * Prime-specific subtype.
 */
public final class PrimeModule_ProvidePrimeViewModelFactory implements Factory<ViewModel> {
  private final PrimeModule module;
  private final Provider<Application> appProvider;
  private final Provider<PrimeController> primeControllerProvider;
  private final Provider<CheckoutController> checkoutControllerProvider;

  public PrimeModule_ProvidePrimeViewModelFactory(
      PrimeModule module,
      Provider<Application> appProvider,
      Provider<PrimeController> primeControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.primeControllerProvider = primeControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the dependencies again and asks the module again; this factory caches
    // nothing.
    return providePrimeViewModel(module, appProvider.get(), primeControllerProvider.get(), checkoutControllerProvider.get());
  }

  public static PrimeModule_ProvidePrimeViewModelFactory create(
      PrimeModule module,
      Provider<Application> appProvider,
      Provider<PrimeController> primeControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    return new PrimeModule_ProvidePrimeViewModelFactory(
        module, appProvider, primeControllerProvider, checkoutControllerProvider);
  }

  public static ViewModel providePrimeViewModel(
      PrimeModule instance,
      Application app,
      PrimeController primeController,
      CheckoutController checkoutController) {
    // A null returned by the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providePrimeViewModel(app, primeController, checkoutController));
  }
}
