/*
 * Supplies an OkHttpClient that needs no inputs, calling
 * MainModule.Companion.providesOkHttpWithoutProfile on each get().
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MainModule_Companion_ProvidesOkHttpWithoutProfileFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpWithoutProfile();
  }

  /**
   * The factory holds no state, so every create() returns the same shared instance.
   */
  public static MainModule_Companion_ProvidesOkHttpWithoutProfileFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpWithoutProfile() {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesOkHttpWithoutProfile());
  }

  /**
   * The nested holder class defers building that instance until create() first reads INSTANCE. The
   * JVM's class initialization then runs it once.
   */
  private static final class InstanceHolder {
    private static final MainModule_Companion_ProvidesOkHttpWithoutProfileFactory INSTANCE = new MainModule_Companion_ProvidesOkHttpWithoutProfileFactory();
  }
}
