/*
 * Supplies the Retrofit returned by MainModule.Companion.retrofitForPrime. Each get() first
 * resolves an OkHttpClient from the held provider, then hands it over, keeping no result between
 * calls.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_Companion_RetrofitForPrimeFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_Companion_RetrofitForPrimeFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForPrime(clientProvider.get());
  }

  public static MainModule_Companion_RetrofitForPrimeFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_Companion_RetrofitForPrimeFactory(clientProvider);
  }

  /**
   * Static path for a caller that already has the client. A null from retrofitForPrime is turned
   * into a NullPointerException.
   */
  public static Retrofit retrofitForPrime(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.retrofitForPrime(client));
  }
}
