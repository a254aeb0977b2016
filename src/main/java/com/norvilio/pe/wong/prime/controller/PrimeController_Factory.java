/*
 * Supplies PrimeController objects to a Dagger graph by resolving a PrimeRepository from its
 * provider on each get() and passing it to newInstance, which calls the controller constructor.
 */
package com.norvilio.pe.wong.prime.controller;

import com.norvilio.pe.wong.prime.repository.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeController_Factory implements Factory<PrimeController> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeController_Factory(Provider<PrimeRepository> primeRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeController get() {
    return newInstance(primeRepositoryProvider.get());
  }

  public static PrimeController_Factory create(
      Provider<PrimeRepository> primeRepositoryProvider) {
    return new PrimeController_Factory(primeRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository, with no provider lookup or caching.
   */
  public static PrimeController newInstance(PrimeRepository primeRepository) {
    return new PrimeController(primeRepository);
  }
}
