/*
 * Supplies an IPreferenceHelper by passing the Application from applicationProvider into
 * HomeSectionsModule.providePreferencesHelper. Callers can either hold a factory object and call
 * get(), or use the static providePreferencesHelper with values they already have.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import android.app.Application;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSectionsModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final HomeSectionsModule module;

  private final Provider<Application> applicationProvider;

  public HomeSectionsModule_ProvidePreferencesHelperFactory(HomeSectionsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The Application is read from its provider on every call and nothing is cached, so each get()
    // runs the module method again.
    return providePreferencesHelper(module, applicationProvider.get());
  }

  public static HomeSectionsModule_ProvidePreferencesHelperFactory create(HomeSectionsModule module,
      Provider<Application> applicationProvider) {
    return new HomeSectionsModule_ProvidePreferencesHelperFactory(module, applicationProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(HomeSectionsModule instance,
      Application application) {
    // A null return from the module method is rejected here with a NullPointerException, so it
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(application));
  }
}
