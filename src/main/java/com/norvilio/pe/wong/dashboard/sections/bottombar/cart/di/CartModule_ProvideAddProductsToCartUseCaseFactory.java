/*
 * Produces AddProductsToCartUseCase instances for Dagger from a CartModule instance plus three
 * providers: the cart repository, the preference helper and the cart preferences updater. get
 * resolves the three providers in that order and passes their values, along with the module, to
 * the static provide method. That method calls the module's own provideAddProductsToCartUseCase
 * and rejects a null result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.AddProductsToCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.CartPreferencesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideAddProductsToCartUseCaseFactory implements Factory<AddProductsToCartUseCase> {
  /**
   * Held as an instance, not a provider, because the provides method is a non-static member of
   * CartModule and must be called on it.
   */
  private final CartModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider;

  public CartModule_ProvideAddProductsToCartUseCaseFactory(CartModule module,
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

  public static CartModule_ProvideAddProductsToCartUseCaseFactory create(CartModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartPreferencesUpdater> cartPreferencesUpdaterProvider) {
    return new CartModule_ProvideAddProductsToCartUseCaseFactory(module, cartRepositoryProvider, preferencesProvider, cartPreferencesUpdaterProvider);
  }

  /**
   * Static, so the same null-checked call can be made with values already in hand; the module is
   * passed explicitly as the receiver.
   */
  public static AddProductsToCartUseCase provideAddProductsToCartUseCase(CartModule instance,
      CartRepository cartRepository, IPreferenceHelper preferences,
      CartPreferencesUpdater cartPreferencesUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddProductsToCartUseCase(cartRepository, preferences, cartPreferencesUpdater));
  }
}
