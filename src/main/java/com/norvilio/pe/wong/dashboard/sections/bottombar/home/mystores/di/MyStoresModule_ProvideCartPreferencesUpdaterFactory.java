/*
 * Supplies a CartPreferencesUpdater by passing an IPreferenceHelper into
 * MyStoresModule.provideCartPreferencesUpdater. Its output type is one of the three inputs of the
 * RemoveProductsFromCartUseCase factory, and its input type is the one
 * MyStoresModule_ProvidePreferencesHelperFactory builds.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoresModule_ProvideCartPreferencesUpdaterFactory implements Factory<CartPreferencesUpdater> {
  /**
   * The module instance is kept because provideCartPreferencesUpdater is called on an instance of
   * MyStoresModule, not statically.
   */
  private final MyStoresModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public MyStoresModule_ProvideCartPreferencesUpdaterFactory(MyStoresModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CartPreferencesUpdater get() {
    // The preference helper is resolved on each call, so nothing is built until get() runs.
    return provideCartPreferencesUpdater(module, preferencesProvider.get());
  }

  public static MyStoresModule_ProvideCartPreferencesUpdaterFactory create(MyStoresModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new MyStoresModule_ProvideCartPreferencesUpdaterFactory(module, preferencesProvider);
  }

  public static CartPreferencesUpdater provideCartPreferencesUpdater(MyStoresModule instance,
      IPreferenceHelper preferences) {
    // A null updater from the module is rejected with a NullPointerException before it is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideCartPreferencesUpdater(preferences));
  }
}
