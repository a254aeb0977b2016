/*
 * Builds a ViewModel from the Application, a HomeController, a CartController and the preference
 * helper by handing them to RecommendedModule.provideRecommendedViewModel. Of the ViewModel
 * factories shown for this module, only this one takes a HomeController and the Application. get
 * resolves the providers in argument order on each call and stores nothing between calls. A null
 * from the module becomes a NullPointerException.
 */
package com.norvilio.pe.wong.dashboard.di.module;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommendedModule.provideRecommendedViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class RecommendedModule_ProvideRecommendedViewModelFactory implements Factory<ViewModel> {
  private final RecommendedModule module;

  /**
   * The Application also feeds the preference helper factory. When that factory backs
   * preferencesProvider, the same Application reaches the module both directly and through
   * IPreferenceHelper.
   */
  private final Provider<Application> appProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedModule_ProvideRecommendedViewModelFactory(RecommendedModule module,
      Provider<Application> appProvider, Provider<HomeController> homeControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // Makes four provider lookups per call, in the order app, home controller, cart controller,
    // preferences; an exception from one stops the rest.
    return provideRecommendedViewModel(module, appProvider.get(), homeControllerProvider.get(), cartControllerProvider.get(), preferencesProvider.get());
  }

  public static RecommendedModule_ProvideRecommendedViewModelFactory create(
      RecommendedModule module, Provider<Application> appProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedModule_ProvideRecommendedViewModelFactory(module, appProvider, homeControllerProvider, cartControllerProvider, preferencesProvider);
  }

  /**
   * Direct entry point for values already resolved; the module's return is checked for null before
   * it is returned.
   */
  public static ViewModel provideRecommendedViewModel(RecommendedModule instance, Application app,
      HomeController homeController, CartController cartController, IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedViewModel(app, homeController, cartController, preferences));
  }
}
