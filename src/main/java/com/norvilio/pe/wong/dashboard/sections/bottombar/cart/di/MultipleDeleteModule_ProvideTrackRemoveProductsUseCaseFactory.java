/*
 * Hands Dagger a TrackRemoveProductsUseCase that MultipleDeleteModule builds from an
 * IPreferenceHelper. The constructor and create() only capture the module and the provider. get()
 * resolves the helper and routes it through the static method, which a component can also call
 * directly when it already holds both arguments.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.TrackRemoveProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory implements Factory<TrackRemoveProductsUseCase> {
  private final MultipleDeleteModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory(MultipleDeleteModule module,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackRemoveProductsUseCase get() {
    return provideTrackRemoveProductsUseCase(module, preferencesProvider.get());
  }

  public static MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory create(
      MultipleDeleteModule module, Provider<IPreferenceHelper> preferencesProvider) {
    return new MultipleDeleteModule_ProvideTrackRemoveProductsUseCaseFactory(module, preferencesProvider);
  }

  public static TrackRemoveProductsUseCase provideTrackRemoveProductsUseCase(
      MultipleDeleteModule instance, IPreferenceHelper preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRemoveProductsUseCase(preferences));
  }
}
