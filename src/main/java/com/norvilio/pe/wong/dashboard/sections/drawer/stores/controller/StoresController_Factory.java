/*
 * Dagger's Factory for StoresController, holding one StoresRepository provider that the
 * constructor and create() store without reading.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller;

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.repository.StoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StoresController from its storesRepository provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class StoresController_Factory implements Factory<StoresController> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  public StoresController_Factory(Provider<StoresRepository> storesRepositoryProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public StoresController get() {
    // Asks the provider at call time and then hands the repository to newInstance, so construction
    // lives in one place for both entry points.
    return newInstance(storesRepositoryProvider.get());
  }

  public static StoresController_Factory create(
      Provider<StoresRepository> storesRepositoryProvider) {
    return new StoresController_Factory(storesRepositoryProvider);
  }

  /**
   * Callers with a repository already built can skip the provider here.
   */
  public static StoresController newInstance(StoresRepository storesRepository) {
    return new StoresController(storesRepository);
  }
}
