/*
 * Supplies an OkHttpClient built from a Context: each get() resolves the Context and calls
 * MainModule.Companion.providesOkHttp, so every call invokes the companion method again.
 */
package com.norvilio.pe.wong.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MainModule_Companion_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public MainModule_Companion_ProvidesOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttp(contextProvider.get());
  }

  public static MainModule_Companion_ProvidesOkHttpFactory create(
      Provider<Context> contextProvider) {
    return new MainModule_Companion_ProvidesOkHttpFactory(contextProvider);
  }

  /**
   * Rejects a null client from the companion method with a NullPointerException rather than
   * passing it on to the injection site.
   */
  public static OkHttpClient providesOkHttp(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesOkHttp(context));
  }
}
