/*
 * Supplies a TrackAddProductsToCampaignUseCase whose only input is an IPreferenceHelper, fetched
 * from its provider at call time and passed to the module's
 * provideTrackAddProductsToCampaignUseCase. Nothing is cached here, so repeated get() calls yield
 * whatever the module returns each time, and a null return raises an exception.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsToCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.provideTrackAddProductsToCampaignUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory implements Factory<TrackAddProductsToCampaignUseCase> {
  private final CartModule module;

  /**
   * The sole dependency; it is read when get() runs, never in the constructor.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  public CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackAddProductsToCampaignUseCase get() {
    return provideTrackAddProductsToCampaignUseCase(module, preferencesProvider.get());
  }

  public static CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory create(CartModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CartModule_ProvideTrackAddProductsToCampaignUseCaseFactory(module, preferencesProvider);
  }

  public static TrackAddProductsToCampaignUseCase provideTrackAddProductsToCampaignUseCase(
      CartModule instance, IPreferenceHelper preferences) {
    // checkNotNullFromProvides returns its argument unchanged when non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackAddProductsToCampaignUseCase(preferences));
  }
}
