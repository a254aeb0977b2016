/*
 * Supplies the Retrofit returned by MainModule.Companion.retrofitForMap, feeding it the
 * OkHttpClient resolved from the held provider on every get(). Which client arrives depends on how
 * that provider was bound.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_Companion_RetrofitForMapFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_Companion_RetrofitForMapFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForMap(clientProvider.get());
  }

  public static MainModule_Companion_RetrofitForMapFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_Companion_RetrofitForMapFactory(clientProvider);
  }

  /**
   * Throws a NullPointerException if retrofitForMap returns null, so the caller never receives
   * null.
   */
  public static Retrofit retrofitForMap(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.retrofitForMap(client));
  }
}
