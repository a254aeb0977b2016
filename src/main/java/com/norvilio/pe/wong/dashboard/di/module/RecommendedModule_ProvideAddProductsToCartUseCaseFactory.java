/*
 * Builds an AddProductsToCartUseCase from a cart repository, a preference helper and a
 * CartPreferencesUpdater. The constructor and create only store the module and three providers.
 * get pulls one value from each provider in that order. The static provideAddProductsToCartUseCase
 * then calls the module and rejects a null result. Any sharing of instances between calls comes
 * from the providers or from scoping around this factory, since the factory keeps no result.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideAddProductsToCartUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideAddProductsToCartUseCaseFactory implements Factory<AddProductsToCartUseCase> {
  private final RecommendedModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * Its type is what RecommendedModule_ProvideCartPreferencesUpdaterFactory produces, so that
   * factory can serve as this provider.
   */
  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public RecommendedModule_ProvideAddProductsToCartUseCaseFactory(RecommendedModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartPreferencesUpdaterProvider = cartPreferencesUpdaterProvider;
  }

  @Override
  public AddProductsToCartUseCase get() {
    return provideAddProductsToCartUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static RecommendedModule_ProvideAddProductsToCartUseCaseFactory create(
      RecommendedModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new RecommendedModule_ProvideAddProductsToCartUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; a null from the
   * module method is raised as a NullPointerException by Preconditions instead of reaching the
   * caller.
   */
  public static AddProductsToCartUseCase provideAddProductsToCartUseCase(RecommendedModule instance,
      CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddProductsToCartUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
