/*
 * Supplies an OkHttpClient from the static MainModule.providesOkHttpWithoutProfile, which takes no
 * arguments.
 */
package com.norvilio.pe.wong.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MainModule_ProvidesOkHttpWithoutProfileFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpWithoutProfile();
  }

  /**
   * The factory has no fields that could differ, so one shared instance serves every create()
   * call.
   */
  public static MainModule_ProvidesOkHttpWithoutProfileFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpWithoutProfile() {
    return Preconditions.checkNotNullFromProvides(MainModule.providesOkHttpWithoutProfile());
  }

  /**
   * The holder's class initialization creates that instance once, on the first read of INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidesOkHttpWithoutProfileFactory INSTANCE = new MainModule_ProvidesOkHttpWithoutProfileFactory();
  }
}
