/*
 * Creates a TrackRemoveProductsUseCase through the module's provideTrackRemoveProductsUseCase,
 * feeding it the IPreferenceHelper its provider returns when get() runs. The factory holds no
 * result of its own, so any caching lives in the provider or the module. Null results are
 * rejected.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideTrackRemoveProductsUseCase on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideTrackRemoveProductsUseCaseFactory implements Factory<TrackRemoveProductsUseCase> {
  /**
   * The module whose provideTrackRemoveProductsUseCase method builds every result.
   */
  private final CartModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CartModule_ProvideTrackRemoveProductsUseCaseFactory(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsUseCase get() {
    // The provider is queried here, once for each get() call.
    return provideTrackRemoveProductsUseCase(module, preferencesProvider.get());
  }

  public static CartModule_ProvideTrackRemoveProductsUseCaseFactory create(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CartModule_ProvideTrackRemoveProductsUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsUseCase provideTrackRemoveProductsUseCase(CartModule instance,
      IPreferenceHelper preferences) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsUseCase(preferences));
  }
}
