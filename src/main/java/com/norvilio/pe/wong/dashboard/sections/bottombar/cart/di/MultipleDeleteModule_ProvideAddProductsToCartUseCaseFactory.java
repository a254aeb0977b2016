/*
 * Supplies an AddProductsToCartUseCase from the MultipleDeleteModule, giving its
 * provideAddProductsToCartUseCase a CartRepository, an IPreferenceHelper and a
 * CartPreferencesUpdater. The dependencies come from providers held as final fields and resolved
 * in that order whenever get() runs, so each call may produce a new use case, depending on what
 * the providers and module return. A null from the module ends in a NullPointerException.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MultipleDeleteModule.provideAddProductsToCartUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory implements Factory<AddProductsToCartUseCase> {
  /**
   * The module instance whose method does the actual construction; the factory never replaces it.
   */
  private final MultipleDeleteModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory(MultipleDeleteModule module,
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
    // Arguments are evaluated left to right: repository, then preferences, then updater.
    return provideAddProductsToCartUseCase(module, cartRepositoryProvider.get(), preferencesProvider.get(), cartPreferencesUpdaterProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the module and the three providers in the same order.
   */
  public static MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory create(
      MultipleDeleteModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new MultipleDeleteModule_ProvideAddProductsToCartUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  /**
   * A static entry point that skips the providers when the three dependencies are already at hand,
   * still applying the null check.
   */
  public static AddProductsToCartUseCase provideAddProductsToCartUseCase(
      MultipleDeleteModule instance, CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddProductsToCartUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
