/*
 * Builds the ViewModel returned by SummaryModule.provideSummaryViewModel from a CartController and
 * an IPreferenceHelper. They are resolved in that order, passed into the static
 * provideSummaryViewModel, and the module's answer is checked for null before it is returned.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SummaryModule.provideSummaryViewModel on the module instance it holds; every get() resolves
 * the dependencies again and calls the module method.
 */
public final class SummaryModule_ProvideSummaryViewModelFactory implements Factory<ViewModel> {
  private final SummaryModule module;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public SummaryModule_ProvideSummaryViewModelFactory(SummaryModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // The controller is resolved before the preferences. Since this class caches nothing, each
    // call can yield a new ViewModel over newly resolved dependencies.
    return provideSummaryViewModel(module, cartControllerProvider.get(), preferencesProvider.get());
  }

  public static SummaryModule_ProvideSummaryViewModelFactory create(SummaryModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new SummaryModule_ProvideSummaryViewModelFactory(module, cartControllerProvider, preferencesProvider);
  }

  public static ViewModel provideSummaryViewModel(SummaryModule instance,
      CartController cartController, IPreferenceHelper preferences) {
    // The argument order must match the module method's signature, controller first and
    // preferences second.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryViewModel(cartController, preferences));
  }
}
