/*
 * Builds CouponsViewModel instances for Dagger. The constructor and create only store the three
 * providers, so nothing is resolved until get runs. get then reads the application, coupons
 * controller and preference helper in that order and passes them to newInstance, which calls the
 * view model's constructor. No caching happens here, so each get yields a new view model.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CouponsController> couponsControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CouponsViewModel_Factory(Provider<Application> appProvider,
      Provider<CouponsController> couponsControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.appProvider = appProvider;
    this.couponsControllerProvider = couponsControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CouponsViewModel get() {
    // Providers are read at call time. A scoped provider may therefore return a shared controller,
    // while the view model built around it is still new on each call.
    return newInstance(appProvider.get(), couponsControllerProvider.get(), preferencesProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<Application> appProvider,
      Provider<CouponsController> couponsControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CouponsViewModel_Factory(appProvider, couponsControllerProvider, preferencesProvider);
  }

  public static CouponsViewModel newInstance(Application app, CouponsController couponsController,
      IPreferenceHelper preferences) {
    return new CouponsViewModel(app, couponsController, preferences);
  }
}
