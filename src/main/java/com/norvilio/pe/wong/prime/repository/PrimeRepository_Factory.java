/*
 * Lets Dagger construct PrimeRepository: create stores the two service providers, get() resolves
 * both and calls newInstance, and newInstance is the single place the constructor runs, with
 * primeService first and primerOwnService second.
 */
package com.norvilio.pe.wong.prime.repository;

import com.norvilio.pe.wong.prime.service.PrimeOwnService;
import com.norvilio.pe.wong.prime.service.PrimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PrimeRepository from its dependency providers. Each get() asks the providers again and
 * returns a new instance.
 */
public final class PrimeRepository_Factory implements Factory<PrimeRepository> {
  private final Provider<PrimeService> primeServiceProvider;

  private final Provider<PrimeOwnService> primerOwnServiceProvider;

  public PrimeRepository_Factory(Provider<PrimeService> primeServiceProvider,
      Provider<PrimeOwnService> primerOwnServiceProvider) {
    this.primeServiceProvider = primeServiceProvider;
    this.primerOwnServiceProvider = primerOwnServiceProvider;
  }

  @Override
  public PrimeRepository get() {
    // Both providers are asked on every call, so any sharing of the services comes from how those
    // providers are scoped, not from this class.
    return newInstance(primeServiceProvider.get(), primerOwnServiceProvider.get());
  }

  public static PrimeRepository_Factory create(Provider<PrimeService> primeServiceProvider,
      Provider<PrimeOwnService> primerOwnServiceProvider) {
    return new PrimeRepository_Factory(primeServiceProvider, primerOwnServiceProvider);
  }

  public static PrimeRepository newInstance(PrimeService primeService,
      PrimeOwnService primerOwnService) {
    return new PrimeRepository(primeService, primerOwnService);
  }
}
