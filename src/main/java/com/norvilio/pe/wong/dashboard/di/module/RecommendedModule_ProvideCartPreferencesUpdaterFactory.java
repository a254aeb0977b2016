/*
 * Turns an IPreferenceHelper into a CartPreferencesUpdater: get takes one helper from the
 * provider, and the static method passes it to the module and fails on a null result. The class
 * holds no result between calls.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideCartPreferencesUpdater on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideCartPreferencesUpdaterFactory implements Factory<CartPreferencesUpdater> {
  private final RecommendedModule module;

  /**
   * Read on every get call; RecommendedModule_ProvidePreferencesHelperFactory yields this same
   * type, so this chain can start from an Application.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideCartPreferencesUpdaterFactory(RecommendedModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CartPreferencesUpdater get() {
    return provideCartPreferencesUpdater(module, preferencesProvider.get());
  }

  public static RecommendedModule_ProvideCartPreferencesUpdaterFactory create(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideCartPreferencesUpdaterFactory(module, preferencesProvider);
  }

  /**
   * Applies the same null rule as get, for callers that already hold a helper.
   */
  public static CartPreferencesUpdater provideCartPreferencesUpdater(RecommendedModule instance,
      IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartPreferencesUpdater(preferences));
  }
}
