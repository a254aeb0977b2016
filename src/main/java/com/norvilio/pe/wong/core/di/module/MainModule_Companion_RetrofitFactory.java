/*
 * Supplies a Retrofit instance from an OkHttpClient: each get() resolves the client from its
 * provider and passes it to MainModule.Companion.retrofit.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_Companion_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_Companion_RetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(clientProvider.get());
  }

  public static MainModule_Companion_RetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_Companion_RetrofitFactory(clientProvider);
  }

  /**
   * Static form that takes the client directly. A null Retrofit from the companion method ends in
   * a NullPointerException.
   */
  public static Retrofit retrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.retrofit(client));
  }
}
