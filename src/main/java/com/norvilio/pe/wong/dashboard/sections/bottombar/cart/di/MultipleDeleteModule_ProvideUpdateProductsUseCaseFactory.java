/*
 * Builds an UpdateProductsUseCase for Dagger from three dependencies: a CartRepository, an
 * IPreferenceHelper and a CartPreferencesUpdater. The module and the three providers are fixed at
 * construction, and no dependency is fetched before get(). get() resolves each provider once per
 * call and passes the three results to the static method in that order. That method invokes
 * MultipleDeleteModule's method and rejects a null return.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory implements Factory<UpdateProductsUseCase> {
  private final MultipleDeleteModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory(MultipleDeleteModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartPreferencesUpdaterProvider = cartPreferencesUpdaterProvider;
  }

  @Override
  public UpdateProductsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs first, and an
    // exception there means the preference and updater providers are never asked.
    return provideUpdateProductsUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory create(
      MultipleDeleteModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new MultipleDeleteModule_ProvideUpdateProductsUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a component holding them can skip the
   * providers, and forwards them to the module in the same order.
   */
  public static UpdateProductsUseCase provideUpdateProductsUseCase(MultipleDeleteModule instance,
      CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProductsUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
