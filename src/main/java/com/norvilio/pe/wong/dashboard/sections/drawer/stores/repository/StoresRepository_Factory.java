/*
 * Implements Dagger's Factory for StoresRepository on top of one StoresService provider, which
 * stays unread until get() is called.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository;

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StoresRepository from its storesService provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class StoresRepository_Factory implements Factory<StoresRepository> {
  private final Provider<StoresService> storesServiceProvider;

  public StoresRepository_Factory(Provider<StoresService> storesServiceProvider) {
    this.storesServiceProvider = storesServiceProvider;
  }

  @Override
  public StoresRepository get() {
    return newInstance(storesServiceProvider.get());
  }

  public static StoresRepository_Factory create(Provider<StoresService> storesServiceProvider) {
    return new StoresRepository_Factory(storesServiceProvider);
  }

  /**
   * Builds the repository straight from a service, bypassing the provider; get() also ends up
   * here, so a constructor change needs only this line updated.
   */
  public static StoresRepository newInstance(StoresService storesService) {
    return new StoresRepository(storesService);
  }
}
