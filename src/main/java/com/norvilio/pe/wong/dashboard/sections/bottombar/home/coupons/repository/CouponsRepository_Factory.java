/*
 * Produces CouponsRepository objects: get() obtains a CouponsService from the held provider and
 * passes it to newInstance, which calls the repository constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CouponsRepository from its couponsService provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  /**
   * Resolved per get(); the service is shared across repositories only if the provider is scoped.
   */
  private final Provider<CouponsService> couponsServiceProvider;

  public CouponsRepository_Factory(Provider<CouponsService> couponsServiceProvider) {
    this.couponsServiceProvider = couponsServiceProvider;
  }

  @Override
  public CouponsRepository get() {
    return newInstance(couponsServiceProvider.get());
  }

  public static CouponsRepository_Factory create(Provider<CouponsService> couponsServiceProvider) {
    return new CouponsRepository_Factory(couponsServiceProvider);
  }

  /**
   * For callers with a service already in hand; skips the provider.
   */
  public static CouponsRepository newInstance(CouponsService couponsService) {
    return new CouponsRepository(couponsService);
  }
}
