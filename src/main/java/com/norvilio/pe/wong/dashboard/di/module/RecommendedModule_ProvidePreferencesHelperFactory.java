/*
 * Produces the IPreferenceHelper from the Application: get takes the Application from its
 * provider, and the static method hands it to the module, throwing if the module returns null. The
 * other factories in this module that need preferences take this type, so their chains can begin
 * here.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import android.app.Application;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final RecommendedModule module;

  private final Provider<Application> appProvider;

  public RecommendedModule_ProvidePreferencesHelperFactory(RecommendedModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, appProvider.get());
  }

  public static RecommendedModule_ProvidePreferencesHelperFactory create(RecommendedModule module,
      Provider<Application> appProvider) {
    return new RecommendedModule_ProvidePreferencesHelperFactory(module, appProvider);
  }

  /**
   * Call directly when an Application is already at hand; no provider is touched.
   */
  public static IPreferenceHelper providePreferencesHelper(RecommendedModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(app));
  }
}
