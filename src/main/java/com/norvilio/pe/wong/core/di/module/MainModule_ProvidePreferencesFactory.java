/*
 * Supplies Preferences through the static MainModule.providePreferences rather than the companion
 * object, resolving a Context from the held provider on each get().
 */
package com.norvilio.pe.wong.core.di.module;

import android.content.Context;

import com.norvilio.pe.wong.core.session.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(contextProvider.get());
  }

  public static MainModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvidePreferencesFactory(contextProvider);
  }

  /**
   * Takes the Context directly for static use. A null Preferences from the module method causes a
   * NullPointerException.
   */
  public static Preferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.providePreferences(context));
  }
}
