/*
 * Produces a CartPreferencesUpdater by passing an IPreferenceHelper to
 * MultipleDeleteModule.provideCartPreferencesUpdater. The helper is taken from the provider at
 * each get(), nothing is cached, and a null return from the module raises NullPointerException.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MultipleDeleteModule.provideCartPreferencesUpdater on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory implements Factory<CartPreferencesUpdater> {
  private final MultipleDeleteModule module;

  /**
   * Read only inside get(); constructing the factory does not touch the preferences.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  public MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory(MultipleDeleteModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CartPreferencesUpdater get() {
    // Each call builds its result through the module, so identity across calls depends on the
    // module and the provider, not on this factory.
    return provideCartPreferencesUpdater(module, preferencesProvider.get());
  }

  public static MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory create(
      MultipleDeleteModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new MultipleDeleteModule_ProvideCartPreferencesUpdaterFactory(module, preferencesProvider);
  }

  /**
   * Callers that hold an IPreferenceHelper can use this to get the same checked result without a
   * factory.
   */
  public static CartPreferencesUpdater provideCartPreferencesUpdater(MultipleDeleteModule instance,
      IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartPreferencesUpdater(preferences));
  }
}
