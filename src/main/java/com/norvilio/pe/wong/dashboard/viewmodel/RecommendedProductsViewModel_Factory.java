/*
 * Builds RecommendedProductsViewModel instances for Dagger from three providers: a HomeController,
 * a CartController and an IPreferenceHelper. Each get() resolves all three once and passes them,
 * in that order, to newInstance, which invokes the constructor. The factory keeps only the
 * providers. Each call therefore creates a fresh view model, while the controllers and preferences
 * it receives are whatever instances the providers hand out.
 */
package com.norvilio.pe.wong.dashboard.viewmodel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedProductsViewModel_Factory implements Factory<RecommendedProductsViewModel> {
  private final Provider<HomeController> homeControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  /**
   * Typed by the IPreferenceHelper interface, so any implementation bound in the graph is
   * accepted.
   */
  private final Provider<IPreferenceHelper> preferencesProvider;

  public RecommendedProductsViewModel_Factory(Provider<HomeController> homeControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.homeControllerProvider = homeControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RecommendedProductsViewModel get() {
    // Argument order must match the constructor: home controller, cart controller, then
    // preferences.
    return newInstance(homeControllerProvider.get(), cartControllerProvider.get(), preferencesProvider.get());
  }

  public static RecommendedProductsViewModel_Factory create(
      Provider<HomeController> homeControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new RecommendedProductsViewModel_Factory(homeControllerProvider, cartControllerProvider, preferencesProvider);
  }

  public static RecommendedProductsViewModel newInstance(HomeController homeController,
      CartController cartController, IPreferenceHelper preferences) {
    return new RecommendedProductsViewModel(homeController, cartController, preferences);
  }
}
