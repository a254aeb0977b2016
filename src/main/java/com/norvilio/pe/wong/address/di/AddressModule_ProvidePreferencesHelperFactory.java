/*
 * Bridges AddressModule's preferences provider into the graph: get resolves the Application and
 * passes it, with the held module, to the static providePreferencesHelper, which calls the module
 * method and rejects null.
 */
package com.norvilio.pe.wong.address.di;

import android.app.Application;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AddressModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class AddressModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  /**
   * The module itself is held because providePreferencesHelper is an instance method on it.
   */
  private final AddressModule module;

  private final Provider<Application> appProvider;

  public AddressModule_ProvidePreferencesHelperFactory(AddressModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // No caching here, so each call yields whatever the module method returns for the current
    // Application.
    return providePreferencesHelper(module, appProvider.get());
  }

  public static AddressModule_ProvidePreferencesHelperFactory create(AddressModule module,
      Provider<Application> appProvider) {
    return new AddressModule_ProvidePreferencesHelperFactory(module, appProvider);
  }

  /**
   * A null from the module method throws NullPointerException through checkNotNullFromProvides.
   */
  public static IPreferenceHelper providePreferencesHelper(AddressModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(app));
  }
}
