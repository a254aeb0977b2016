/*
 * Supplies OnBoardingViewModel objects to a Dagger graph from three providers: one for the
 * application, one for an OnBoardingController and one for an AddressController. get() resolves
 * all three and passes them to newInstance, which calls the view model constructor; create() wraps
 * given providers into a factory.
 */
package com.norvilio.pe.wong.onboarding.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.onboarding.controller.OnBoardingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<OnBoardingController> onBoardingControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  public OnBoardingViewModel_Factory(
      Provider<Application> appProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<AddressController> addressControllerProvider) {
    this.appProvider = appProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.addressControllerProvider = addressControllerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The providers are read in constructor parameter order, so reordering the view model's
    // constructor must be matched here and in newInstance; each call yields a fresh view model.
    return newInstance(
        appProvider.get(), onBoardingControllerProvider.get(), addressControllerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<AddressController> addressControllerProvider) {
    return new OnBoardingViewModel_Factory(
        appProvider, onBoardingControllerProvider, addressControllerProvider);
  }

  /**
   * Static, so callers holding ready instances can build a view model without any providers.
   */
  public static OnBoardingViewModel newInstance(
      Application app,
      OnBoardingController onBoardingController,
      AddressController addressController) {
    return new OnBoardingViewModel(app, onBoardingController, addressController);
  }
}
