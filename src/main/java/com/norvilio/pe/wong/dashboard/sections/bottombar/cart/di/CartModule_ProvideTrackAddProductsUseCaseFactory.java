/*
 * Yields a TrackAddProductsUseCase by giving an IPreferenceHelper, taken from its provider when
 * get() runs, to the module's provideTrackAddProductsUseCase. No instance is kept between calls,
 * and a null from the module is turned into a NullPointerException.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideTrackAddProductsUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideTrackAddProductsUseCaseFactory implements Factory<TrackAddProductsUseCase> {
  private final CartModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * Keeps the module and the provider as final fields; the provider is not asked for a value until
   * get().
   */
  public CartModule_ProvideTrackAddProductsUseCaseFactory(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackAddProductsUseCase get() {
    return provideTrackAddProductsUseCase(module, preferencesProvider.get());
  }

  public static CartModule_ProvideTrackAddProductsUseCaseFactory create(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CartModule_ProvideTrackAddProductsUseCaseFactory(module, preferencesProvider);
  }

  /**
   * Callers that already hold an IPreferenceHelper can call this directly and bypass the provider,
   * keeping the same null check.
   */
  public static TrackAddProductsUseCase provideTrackAddProductsUseCase(CartModule instance,
      IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackAddProductsUseCase(preferences));
  }
}
