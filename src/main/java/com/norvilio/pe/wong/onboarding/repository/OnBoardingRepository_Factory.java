/*
 * Supplies OnBoardingRepository objects to a Dagger graph: the factory keeps a provider for
 * OnBoardingService and, on every get(), asks it for a service and hands that to newInstance,
 * which calls the repository constructor.
 */
package com.norvilio.pe.wong.onboarding.repository;

import com.norvilio.pe.wong.onboarding.service.OnBoardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<OnBoardingService> onBoardingServiceProvider;

  public OnBoardingRepository_Factory(Provider<OnBoardingService> onBoardingServiceProvider) {
    this.onBoardingServiceProvider = onBoardingServiceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // Nothing is cached here, so each call builds a new repository; whether the service is shared
    // depends on what its provider returns.
    return newInstance(onBoardingServiceProvider.get());
  }

  public static OnBoardingRepository_Factory create(
      Provider<OnBoardingService> onBoardingServiceProvider) {
    return new OnBoardingRepository_Factory(onBoardingServiceProvider);
  }

  public static OnBoardingRepository newInstance(OnBoardingService onBoardingService) {
    return new OnBoardingRepository(onBoardingService);
  }
}
