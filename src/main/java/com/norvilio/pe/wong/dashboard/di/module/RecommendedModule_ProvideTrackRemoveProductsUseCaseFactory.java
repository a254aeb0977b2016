/*
 * Supplies TrackRemoveProductsUseCase objects by giving RecommendedModule a preference helper.
 * create wraps the module and the preference provider. get resolves the helper and passes it with
 * the module to the static method. That method calls the module and rejects null.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideTrackRemoveProductsUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory implements Factory<TrackRemoveProductsUseCase> {
  private final RecommendedModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory(RecommendedModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsUseCase get() {
    // The helper is resolved again on each call; any sharing comes from the provider, not from
    // this factory.
    return provideTrackRemoveProductsUseCase(module, preferencesProvider.get());
  }

  public static RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory create(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideTrackRemoveProductsUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsUseCase provideTrackRemoveProductsUseCase(
      RecommendedModule instance, IPreferenceHelper preferences) {
    // A null return from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsUseCase(preferences));
  }
}
