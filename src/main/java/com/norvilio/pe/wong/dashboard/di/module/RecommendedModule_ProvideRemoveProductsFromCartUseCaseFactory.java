/*
 * Supplies RemoveProductsFromCartUseCase objects to a Dagger graph by delegating construction to a
 * RecommendedModule method. The graph builds the factory through create, passing the module and
 * three providers. get pulls a cart repository, a preference helper and a cart preferences updater
 * from those providers. It hands them to the static helper, which calls the module and rejects a
 * null result. The factory caches nothing, so whether two get calls share any object depends only
 * on the module and the providers.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideRemoveProductsFromCartUseCase on the module instance it holds;
 * every get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory implements Factory<RemoveProductsFromCartUseCase> {
  /**
   * The module does the real construction; the same instance is reused for every get.
   */
  private final RecommendedModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory(RecommendedModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartPreferencesUpdaterProvider = cartPreferencesUpdaterProvider;
  }

  @Override
  public RemoveProductsFromCartUseCase get() {
    // The providers are read in the order repository, preferences, updater, which matches the
    // module method's parameters. They are read again on every call.
    return provideRemoveProductsFromCartUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  public static RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory create(
      RecommendedModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new RecommendedModule_ProvideRemoveProductsFromCartUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  public static RemoveProductsFromCartUseCase provideRemoveProductsFromCartUseCase(
      RecommendedModule instance, CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveProductsFromCartUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
