/*
 * Creates a RegistrationViewModel from an Application and a RegistrationController. create()
 * stores the two providers, and get() reads both and hands them to newInstance, the one place here
 * that calls the constructor.
 */
package com.norvilio.pe.wong.registration;

import android.app.Application;

import com.norvilio.pe.wong.registration.controller.RegistrationController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegistrationViewModel from its dependency providers. Each get() asks the providers again
 * and returns a new instance.
 */
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<RegistrationController> registrationControllerProvider;

  public RegistrationViewModel_Factory(Provider<Application> appProvider,
      Provider<RegistrationController> registrationControllerProvider) {
    this.appProvider = appProvider;
    this.registrationControllerProvider = registrationControllerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The application is read before the controller, as Java evaluates arguments left to right; if
    // either provider throws, no view model is built.
    return newInstance(appProvider.get(), registrationControllerProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Application> appProvider,
      Provider<RegistrationController> registrationControllerProvider) {
    return new RegistrationViewModel_Factory(appProvider, registrationControllerProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the view model without providers.
   */
  public static RegistrationViewModel newInstance(Application app,
      RegistrationController registrationController) {
    return new RegistrationViewModel(app, registrationController);
  }
}
