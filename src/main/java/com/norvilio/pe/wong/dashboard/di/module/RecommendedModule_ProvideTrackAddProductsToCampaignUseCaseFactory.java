/*
 * Supplies TrackAddProductsToCampaignUseCase objects by calling RecommendedModule with a
 * preference helper. create stores the module and the preference provider. get fetches a helper
 * from that provider and passes both to the static method, which invokes the module and rejects a
 * null result.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideTrackAddProductsToCampaignUseCase on the module instance it holds;
 * every get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory implements Factory<TrackAddProductsToCampaignUseCase> {
  private final RecommendedModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory(RecommendedModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackAddProductsToCampaignUseCase get() {
    // The provider is asked on every call, and nothing is kept between calls, so each use case
    // gets whatever helper the provider returns at that moment.
    return provideTrackAddProductsToCampaignUseCase(module, preferencesProvider.get());
  }

  public static RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory create(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideTrackAddProductsToCampaignUseCaseFactory(module, preferencesProvider);
  }

  public static TrackAddProductsToCampaignUseCase provideTrackAddProductsToCampaignUseCase(
      RecommendedModule instance, IPreferenceHelper preferences) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackAddProductsToCampaignUseCase(preferences));
  }
}
