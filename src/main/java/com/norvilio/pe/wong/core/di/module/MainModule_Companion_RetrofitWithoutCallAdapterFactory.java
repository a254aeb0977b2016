/*
 * Supplies the Retrofit returned by MainModule.Companion.retrofitWithoutCallAdapter. get()
 * resolves the OkHttpClient from the provider and then passes it in, repeating both steps on every
 * call since nothing is cached.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_Companion_RetrofitWithoutCallAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_Companion_RetrofitWithoutCallAdapterFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitWithoutCallAdapter(clientProvider.get());
  }

  public static MainModule_Companion_RetrofitWithoutCallAdapterFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_Companion_RetrofitWithoutCallAdapterFactory(clientProvider);
  }

  /**
   * Static variant for callers that already hold a client. checkNotNullFromProvides throws a
   * NullPointerException if the companion method gives null.
   */
  public static Retrofit retrofitWithoutCallAdapter(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.retrofitWithoutCallAdapter(client));
  }
}
