/*
 * Supplies PrimeOwnService to a Dagger graph: get() resolves a Retrofit instance and delegates to
 * PrimeBuilder.Companion.providePrimeOwnService, checking the result for null before returning it.
 * Nothing is cached, so each call goes back to that method.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.prime.service.PrimeOwnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory
    implements Factory<PrimeOwnService> {
  private final Provider<Retrofit> retrofitProvider;

  public PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrimeOwnService get() {
    return providePrimeOwnService(retrofitProvider.get());
  }

  public static PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrimeBuilder_Companion_ProvidePrimeOwnServiceFactory(retrofitProvider);
  }

  public static PrimeOwnService providePrimeOwnService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the provider method returns
    // null, so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PrimeBuilder.Companion.providePrimeOwnService(retrofit));
  }
}
