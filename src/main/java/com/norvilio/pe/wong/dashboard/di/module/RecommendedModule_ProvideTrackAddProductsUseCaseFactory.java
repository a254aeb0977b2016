/*
 * Supplies TrackAddProductsUseCase objects by handing a preference helper to RecommendedModule.
 * create stores the module and a preference provider. get reads a helper from the provider and
 * forwards it to the static method. That method calls the module and refuses a null result.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackAddProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideTrackAddProductsUseCase on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideTrackAddProductsUseCaseFactory implements Factory<TrackAddProductsUseCase> {
  private final RecommendedModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideTrackAddProductsUseCaseFactory(RecommendedModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackAddProductsUseCase get() {
    // The helper is fetched anew on each call; this factory keeps neither the helper nor the use
    // case.
    return provideTrackAddProductsUseCase(module, preferencesProvider.get());
  }

  public static RecommendedModule_ProvideTrackAddProductsUseCaseFactory create(
      RecommendedModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideTrackAddProductsUseCaseFactory(module, preferencesProvider);
  }

  public static TrackAddProductsUseCase provideTrackAddProductsUseCase(RecommendedModule instance,
      IPreferenceHelper preferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackAddProductsUseCase(preferences));
  }
}
