/*
 * Supplies TrackRemoveProductsFromCampaignUseCase objects by passing a preference helper to
 * RecommendedModule. create keeps the module and the preference provider for the factory's life.
 * Each get fetches a helper and calls the static method. That method delegates to the module and
 * stops a null result from escaping.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideTrackRemoveProductsFromCampaignUseCase on the module instance it
 * holds; every get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory implements Factory<TrackRemoveProductsFromCampaignUseCase> {
  private final RecommendedModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsFromCampaignUseCase get() {
    // The provider is consulted on every call, so no helper or use case is shared through this
    // factory itself.
    return provideTrackRemoveProductsFromCampaignUseCase(module, preferencesProvider.get());
  }

  public static RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory create(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsFromCampaignUseCase provideTrackRemoveProductsFromCampaignUseCase(
      RecommendedModule instance, IPreferenceHelper preferences) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than returning null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsFromCampaignUseCase(preferences));
  }
}
