/*
 * Supplies a TrackRemoveProductsFromCampaignUseCase to Dagger by delegating to
 * MultipleDeleteModule. The constructor and create() only store the module and the preference
 * provider, so nothing is resolved until get() runs. get() then pulls an IPreferenceHelper and
 * passes it, with the module, to the static provide method, which calls the module's method and
 * rejects a null result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsFromCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory implements Factory<TrackRemoveProductsFromCampaignUseCase> {
  private final MultipleDeleteModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(
      MultipleDeleteModule module, Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsFromCampaignUseCase get() {
    // The preference helper is fetched on every call, so each get() reruns the module method with
    // whatever instance the provider hands out at that moment.
    return provideTrackRemoveProductsFromCampaignUseCase(module, preferencesProvider.get());
  }

  public static MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory create(
      MultipleDeleteModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new MultipleDeleteModule_ProvideTrackRemoveProductsFromCampaignUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsFromCampaignUseCase provideTrackRemoveProductsFromCampaignUseCase(
      MultipleDeleteModule instance, IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsFromCampaignUseCase(preferences));
  }
}
