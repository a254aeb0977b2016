/*
 * Supplies Preferences by taking a Context from its provider on each get() and passing it to
 * MainModule.Companion.providePreferences. It keeps only that provider and builds nothing itself.
 */
package com.norvilio.pe.wong.core.di.module;

import android.content.Context;

import com.norvilio.pe.wong.core.session.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public MainModule_Companion_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(contextProvider.get());
  }

  public static MainModule_Companion_ProvidePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MainModule_Companion_ProvidePreferencesFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. A null Preferences from the companion
   * method triggers a NullPointerException.
   */
  public static Preferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providePreferences(context));
  }
}
