/*
 * Builds the cart ViewModel from a CartController, an IPreferenceHelper and a CartRepository.
 * get() pulls all three from their providers in that argument order and keeps nothing between
 * calls. The result is typed only as the androidx ViewModel base class, so any cast to a concrete
 * class is left to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideProductDetailViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideProductDetailViewModelFactory implements Factory<ViewModel> {
  private final CartModule module;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing, so creating the factory has no effect on the
   * dependencies.
   */
  public CartModule_ProvideProductDetailViewModelFactory(CartModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.module = module;
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the arguments left to right, so the controller is obtained before the
    // preferences and the repository; if one provider throws, the later ones are never queried.
    return provideProductDetailViewModel(module, cartControllerProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get());
  }

  public static CartModule_ProvideProductDetailViewModelFactory create(CartModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartModule_ProvideProductDetailViewModelFactory(module, cartControllerProvider, preferencesProvider, cartRepositoryProvider);
  }

  public static ViewModel provideProductDetailViewModel(CartModule instance,
      CartController cartController, IPreferenceHelper preferences, CartRepository cartRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // ViewModel reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailViewModel(cartController, preferences, cartRepository));
  }
}
