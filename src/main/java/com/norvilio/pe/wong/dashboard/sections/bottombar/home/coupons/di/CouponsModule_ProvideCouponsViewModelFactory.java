/*
 * Turns CouponsModule.provideCouponsViewModel into a ViewModel factory. get() resolves an
 * Application, a CouponsController and an IPreferenceHelper from the held providers. It hands
 * them, with the module, to the static provideCouponsViewModel, which calls the module and rejects
 * a null result. The value is typed as the ViewModel base class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.controller.CouponsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CouponsModule.provideCouponsViewModel on the module instance it holds; every get() resolves
 * the dependencies again and calls the module method.
 */
public final class CouponsModule_ProvideCouponsViewModelFactory implements Factory<ViewModel> {
  /**
   * Must be non-null, since the static method calls through it.
   */
  private final CouponsModule module;

  private final Provider<Application> appProvider;

  private final Provider<CouponsController> couponsControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CouponsModule_ProvideCouponsViewModelFactory(CouponsModule module,
      Provider<Application> appProvider, Provider<CouponsController> couponsControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.couponsControllerProvider = couponsControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved in the order app, controller, preferences; an exception from one
    // stops the later ones from being asked.
    return provideCouponsViewModel(module, appProvider.get(), couponsControllerProvider.get(), preferencesProvider.get());
  }

  public static CouponsModule_ProvideCouponsViewModelFactory create(CouponsModule module,
      Provider<Application> appProvider, Provider<CouponsController> couponsControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CouponsModule_ProvideCouponsViewModelFactory(module, appProvider, couponsControllerProvider, preferencesProvider);
  }

  public static ViewModel provideCouponsViewModel(CouponsModule instance, Application app,
      CouponsController couponsController, IPreferenceHelper preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsViewModel(app, couponsController, preferences));
  }
}
