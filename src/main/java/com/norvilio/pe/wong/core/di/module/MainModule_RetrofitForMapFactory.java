/*
 * Supplies the Retrofit built by the static MainModule.retrofitForMap from the OkHttpClient its
 * provider returns. Every get() repeats both the lookup and the call.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_RetrofitForMapFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_RetrofitForMapFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForMap(clientProvider.get());
  }

  public static MainModule_RetrofitForMapFactory create(Provider<OkHttpClient> clientProvider) {
    return new MainModule_RetrofitForMapFactory(clientProvider);
  }

  /**
   * Static path that takes the client directly. A null result raises a NullPointerException.
   */
  public static Retrofit retrofitForMap(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.retrofitForMap(client));
  }
}
