/*
 * Supplies the Retrofit built by the static MainModule.retrofitForPromotionalEvents from an
 * OkHttpClient. The only state is the client provider, read anew on every get(), so reuse of the
 * result is decided outside this class.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_RetrofitForPromotionalEventsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_RetrofitForPromotionalEventsFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForPromotionalEvents(clientProvider.get());
  }

  public static MainModule_RetrofitForPromotionalEventsFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_RetrofitForPromotionalEventsFactory(clientProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException, before it can reach the
   * caller.
   */
  public static Retrofit retrofitForPromotionalEvents(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.retrofitForPromotionalEvents(client));
  }
}
