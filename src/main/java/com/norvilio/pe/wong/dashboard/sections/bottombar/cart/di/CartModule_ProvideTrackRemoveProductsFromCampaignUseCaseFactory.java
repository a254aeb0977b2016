/*
 * Hands an IPreferenceHelper to the module's provideTrackRemoveProductsFromCampaignUseCase to get
 * a TrackRemoveProductsFromCampaignUseCase. The helper is fetched from the provider at call time,
 * so a provider that returns new objects gives each use case its own helper. The module's return
 * value is checked for null before being passed on.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideTrackRemoveProductsFromCampaignUseCase on the module instance it holds;
 * every get() resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory implements Factory<TrackRemoveProductsFromCampaignUseCase> {
  private final CartModule module;

  /**
   * The only dependency; it is never read in the constructor.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  public CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsFromCampaignUseCase get() {
    return provideTrackRemoveProductsFromCampaignUseCase(module, preferencesProvider.get());
  }

  /**
   * Returns the same kind of object the public constructor would build from these two arguments.
   */
  public static CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory create(
      CartModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new CartModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsFromCampaignUseCase provideTrackRemoveProductsFromCampaignUseCase(
      CartModule instance, IPreferenceHelper preferences) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsFromCampaignUseCase(preferences));
  }
}
