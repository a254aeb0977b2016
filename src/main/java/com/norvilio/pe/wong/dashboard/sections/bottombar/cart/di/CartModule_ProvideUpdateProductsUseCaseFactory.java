/*
 * Supplies an UpdateProductsUseCase by calling the module's provideUpdateProductsUseCase with a
 * CartRepository, an IPreferenceHelper and a CartPreferencesUpdater. The three providers are
 * stored at construction and queried in that argument order whenever get() runs; nothing is cached
 * here. The module's result goes through a null check, so a missing use case fails at injection
 * rather than later when it is used.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.UpdateProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideUpdateProductsUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideUpdateProductsUseCaseFactory implements Factory<UpdateProductsUseCase> {
  private final CartModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * The third dependency; its provider is asked last in get().
   */
  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public CartModule_ProvideUpdateProductsUseCaseFactory(CartModule module,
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
    // If any provider throws, the module method is never called and no use case is produced.
    return provideUpdateProductsUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static CartModule_ProvideUpdateProductsUseCaseFactory create(CartModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new CartModule_ProvideUpdateProductsUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  /**
   * Lets a caller that already has the repository, preferences and updater call the module
   * directly while keeping the same null check.
   */
  public static UpdateProductsUseCase provideUpdateProductsUseCase(CartModule instance,
      CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProductsUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
