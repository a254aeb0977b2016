/*
 * Supplies the onboarding ViewModel to Dagger. get() resolves an Application, an
 * OnBoardingController and an AddressController from their providers, then passes them to the
 * static provideOnBoardingViewModel. That method calls the module's instance method and rejects a
 * null result.
 */
package com.norvilio.pe.wong.onboarding.di.module;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvideOnBoardingViewModelFactory implements Factory<ViewModel> {
  /**
   * A real module instance is kept because provideOnBoardingViewModel is an instance method on
   * OnBoardingModule, not a static one.
   */
  private final OnBoardingModule module;

  private final Provider<Application> appProvider;

  private final Provider<OnBoardingController> onBoardingControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  public OnBoardingModule_ProvideOnBoardingViewModelFactory(OnBoardingModule module,
      Provider<Application> appProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<AddressController> addressControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.addressControllerProvider = addressControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are resolved on every call, in argument order, so each get() may yield a
    // new ViewModel built from fresh dependencies unless those providers are scoped.
    return provideOnBoardingViewModel(module, appProvider.get(), onBoardingControllerProvider.get(), addressControllerProvider.get());
  }

  public static OnBoardingModule_ProvideOnBoardingViewModelFactory create(OnBoardingModule module,
      Provider<Application> appProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<AddressController> addressControllerProvider) {
    return new OnBoardingModule_ProvideOnBoardingViewModelFactory(module, appProvider, onBoardingControllerProvider, addressControllerProvider);
  }

  /**
   * Static so a caller that already holds the module and all three dependencies can build the
   * ViewModel without going through providers.
   */
  public static ViewModel provideOnBoardingViewModel(OnBoardingModule instance, Application app,
      OnBoardingController onBoardingController, AddressController addressController) {
    // A null ViewModel from the module fails here with a NullPointerException instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingViewModel(app, onBoardingController, addressController));
  }
}
