/*
 * Builds StoresViewModel instances for Dagger. The two providers captured at construction are read
 * on every get() call, and their values go straight to the StoresViewModel constructor through
 * newInstance.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresViewModel_Factory implements Factory<StoresViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<StoresController> storesControllerProvider;

  public StoresViewModel_Factory(Provider<Application> appProvider,
      Provider<StoresController> storesControllerProvider) {
    this.appProvider = appProvider;
    this.storesControllerProvider = storesControllerProvider;
  }

  @Override
  public StoresViewModel get() {
    // Each call asks both providers again and builds a new StoresViewModel, so nothing is cached
    // here. Whether instances are shared depends only on what the providers return.
    return newInstance(appProvider.get(), storesControllerProvider.get());
  }

  public static StoresViewModel_Factory create(Provider<Application> appProvider,
      Provider<StoresController> storesControllerProvider) {
    return new StoresViewModel_Factory(appProvider, storesControllerProvider);
  }

  public static StoresViewModel newInstance(Application app, StoresController storesController) {
    return new StoresViewModel(app, storesController);
  }
}
