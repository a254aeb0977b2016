/*
 * Builds RegistrationController instances for Dagger by taking a RegistrationRepository from the
 * injected provider and passing it to the controller's constructor. The static create method wraps
 * a provider in this factory, get resolves that provider, and newInstance is a direct path for
 * callers that already hold a repository.
 */
package com.norvilio.pe.wong.registration.controller;

import com.norvilio.pe.wong.registration.repository.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationController_Factory implements Factory<RegistrationController> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public RegistrationController_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegistrationController get() {
    // A new controller is built on every call, and this factory caches nothing. Whether each
    // controller gets the same repository depends only on how the repository is bound elsewhere.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static RegistrationController_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationController_Factory(registrationRepositoryProvider);
  }

  public static RegistrationController newInstance(
      RegistrationRepository registrationRepository) {
    return new RegistrationController(registrationRepository);
  }
}
