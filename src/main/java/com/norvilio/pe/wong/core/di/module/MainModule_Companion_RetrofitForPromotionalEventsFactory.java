/*
 * Supplies the Retrofit produced by MainModule.Companion.retrofitForPromotionalEvents, built from
 * the OkHttpClient that its provider yields on each get(). The factory stores only that provider,
 * so any reuse of the result is decided outside this class.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainModule_Companion_RetrofitForPromotionalEventsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public MainModule_Companion_RetrofitForPromotionalEventsFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return retrofitForPromotionalEvents(clientProvider.get());
  }

  public static MainModule_Companion_RetrofitForPromotionalEventsFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new MainModule_Companion_RetrofitForPromotionalEventsFactory(clientProvider);
  }

  /**
   * A null return from the companion method raises a NullPointerException here, before it can
   * reach the caller.
   */
  public static Retrofit retrofitForPromotionalEvents(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.retrofitForPromotionalEvents(client));
  }
}
