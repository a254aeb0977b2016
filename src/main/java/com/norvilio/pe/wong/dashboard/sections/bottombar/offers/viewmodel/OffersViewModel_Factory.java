/*
 * Builds OffersViewModel instances directly from their constructor, taking the Application,
 * ProductsController and CartController from stored Providers. Unlike the module-based offers
 * factory, no module method and no null check sit in between. get() calls newInstance, which is
 * also public for callers that already hold the three values.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public OffersViewModel_Factory(Provider<Application> appProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.appProvider = appProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public OffersViewModel get() {
    // Each call resolves all three providers again and constructs a new OffersViewModel, so
    // nothing is cached here.
    return newInstance(appProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<Application> appProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new OffersViewModel_Factory(appProvider, productsControllerProvider, cartControllerProvider);
  }

  public static OffersViewModel newInstance(Application app,
      ProductsController productsController, CartController cartController) {
    // The arguments go to the constructor in the same order they are received.
    return new OffersViewModel(app, productsController, cartController);
  }
}
