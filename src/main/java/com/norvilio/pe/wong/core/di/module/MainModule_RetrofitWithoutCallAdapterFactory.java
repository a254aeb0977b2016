/*
 * Supplies the Retrofit built by the static MainModule.retrofitWithoutCallAdapter. It takes the
 * OkHttpClient from the held provider each time get() runs, with nothing cached between calls.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_RetrofitWithoutCallAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_RetrofitWithoutCallAdapterFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitWithoutCallAdapter(clientProvider.get());
  }

  public static MainModule_RetrofitWithoutCallAdapterFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_RetrofitWithoutCallAdapterFactory(clientProvider);
  }

  /**
   * Static variant for a caller that already has the client. A null return from the module method
   * causes a NullPointerException.
   */
  public static Retrofit retrofitWithoutCallAdapter(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.retrofitWithoutCallAdapter(client));
  }
}
