/*
 * Supplies an IPreferenceHelper for MyStoresModule's bindings by passing the Application into
 * MyStoresModule.providePreferencesHelper. It follows the same pattern as the HomeSectionsModule
 * factory but calls this module's own method, which decides what helper it returns.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import android.app.Application;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoresModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final MyStoresModule module;

  private final Provider<Application> appProvider;

  public MyStoresModule_ProvidePreferencesHelperFactory(MyStoresModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The Application is fetched on every call and nothing is cached, so each get() calls the
    // module again.
    return providePreferencesHelper(module, appProvider.get());
  }

  public static MyStoresModule_ProvidePreferencesHelperFactory create(MyStoresModule module,
      Provider<Application> appProvider) {
    return new MyStoresModule_ProvidePreferencesHelperFactory(module, appProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(MyStoresModule instance,
      Application app) {
    // A null helper is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(app));
  }
}
