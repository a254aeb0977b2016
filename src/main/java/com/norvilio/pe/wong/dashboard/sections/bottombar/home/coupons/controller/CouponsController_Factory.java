/*
 * Creates CouponsController objects by taking a CouponsRepository from the held provider on each
 * get() and passing it through newInstance to the controller constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CouponsController from its couponsRepository provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class CouponsController_Factory implements Factory<CouponsController> {
  /**
   * Kept unresolved until get(), so building the factory does no work, and the repository's
   * lifetime follows this provider's scope.
   */
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsController_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public CouponsController get() {
    return newInstance(couponsRepositoryProvider.get());
  }

  public static CouponsController_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsController_Factory(couponsRepositoryProvider);
  }

  /**
   * Direct path for callers already holding a repository; no provider lookup happens.
   */
  public static CouponsController newInstance(CouponsRepository couponsRepository) {
    return new CouponsController(couponsRepository);
  }
}
