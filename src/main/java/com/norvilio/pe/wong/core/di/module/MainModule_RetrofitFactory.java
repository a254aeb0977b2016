/*
 * Supplies a Retrofit from the static MainModule.retrofit, giving it the OkHttpClient resolved
 * from the held provider each time get() runs.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_RetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(clientProvider.get());
  }

  public static MainModule_RetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new MainModule_RetrofitFactory(clientProvider);
  }

  /**
   * A null Retrofit from the module method triggers a NullPointerException instead of being
   * returned.
   */
  public static Retrofit retrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.retrofit(client));
  }
}
