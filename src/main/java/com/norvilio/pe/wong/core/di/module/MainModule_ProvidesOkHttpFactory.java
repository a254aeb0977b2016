/*
 * Supplies an OkHttpClient through the static MainModule.providesOkHttp, passing in the Context
 * that its provider returns on each get().
 */
package com.norvilio.pe.wong.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MainModule_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvidesOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttp(contextProvider.get());
  }

  public static MainModule_ProvidesOkHttpFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvidesOkHttpFactory(contextProvider);
  }

  /**
   * Static path for callers with a Context already in hand. A null client from the module raises a
   * NullPointerException.
   */
  public static OkHttpClient providesOkHttp(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesOkHttp(context));
  }
}
