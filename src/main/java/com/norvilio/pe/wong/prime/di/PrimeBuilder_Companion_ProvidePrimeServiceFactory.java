/*
 * Supplies PrimeService to a Dagger graph from a provided Retrofit instance, delegating to
 * PrimeBuilder.Companion.providePrimeService on each get() without caching.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.prime.service.PrimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrimeBuilder_Companion_ProvidePrimeServiceFactory
    implements Factory<PrimeService> {
  private final Provider<Retrofit> retrofitProvider;

  public PrimeBuilder_Companion_ProvidePrimeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrimeService get() {
    return providePrimeService(retrofitProvider.get());
  }

  public static PrimeBuilder_Companion_ProvidePrimeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrimeBuilder_Companion_ProvidePrimeServiceFactory(retrofitProvider);
  }

  public static PrimeService providePrimeService(Retrofit retrofit) {
    // A null from the provider method fails here with a NullPointerException rather than being
    // injected; the static form lets callers with a ready Retrofit skip the provider.
    return Preconditions.checkNotNullFromProvides(PrimeBuilder.Companion.providePrimeService(retrofit));
  }
}
