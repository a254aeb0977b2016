/*
 * Builds RegistrationRepository objects for Dagger from a Provider of RegistrationService rather
 * than from a service, so a service is fetched only when a repository is requested. create() or
 * the constructor stores the provider; get() then asks the provider and passes the result to
 * newInstance.
 */
package com.norvilio.pe.wong.registration.repository;

import com.norvilio.pe.wong.registration.service.RegistrationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationService> registrationServiceProvider;

  public RegistrationRepository_Factory(Provider<RegistrationService> registrationServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The provider is queried on every request, so whether repositories share one service depends
    // on how that provider is scoped.
    return newInstance(registrationServiceProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<RegistrationService> registrationServiceProvider) {
    return new RegistrationRepository_Factory(registrationServiceProvider);
  }

  public static RegistrationRepository newInstance(RegistrationService registrationService) {
    return new RegistrationRepository(registrationService);
  }
}
