/*
 * Supplies OnBoardingController instances to Dagger. Each get() resolves an OnBoardingRepository
 * through the stored provider and passes it to newInstance, so no controller is cached here.
 */
package com.norvilio.pe.wong.onboarding.controller;

import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingController_Factory implements Factory<OnBoardingController> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public OnBoardingController_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public OnBoardingController get() {
    // Each call constructs a new controller, so any sharing of one instance must come from the
    // provider or from a scope applied outside this factory.
    return newInstance(onBoardingRepositoryProvider.get());
  }

  public static OnBoardingController_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new OnBoardingController_Factory(onBoardingRepositoryProvider);
  }

  public static OnBoardingController newInstance(OnBoardingRepository onBoardingRepository) {
    return new OnBoardingController(onBoardingRepository);
  }
}
