/*
 * Supplies the Retrofit built by the static MainModule.retrofitForPrime. On every get() it first
 * resolves the OkHttpClient from the held provider, and it caches nothing.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_RetrofitForPrimeFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_RetrofitForPrimeFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForPrime(clientProvider.get());
  }

  public static MainModule_RetrofitForPrimeFactory create(Provider<OkHttpClient> clientProvider) {
    return new MainModule_RetrofitForPrimeFactory(clientProvider);
  }

  /**
   * Callers holding a client can use this directly. checkNotNullFromProvides throws a
   * NullPointerException if retrofitForPrime returns null.
   */
  public static Retrofit retrofitForPrime(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.retrofitForPrime(client));
  }
}
