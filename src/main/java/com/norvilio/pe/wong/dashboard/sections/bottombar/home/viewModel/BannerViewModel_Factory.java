/*
 * Produces BannerViewModel objects for Dagger from four dependencies: the Application and the
 * HomeController, ProductsController and CartController. The factory holds one Provider for each
 * and resolves none of them until get(). get() asks all four in the order they appear in the
 * parameter list and forwards the results to newInstance. create and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public BannerViewModel_Factory(Provider<Application> appProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.appProvider = appProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public BannerViewModel get() {
    // Each provider is called again on every get(), so two banner view models receive the same
    // controller only if that provider returns a shared instance.
    return newInstance(appProvider.get(), homeControllerProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static BannerViewModel_Factory create(Provider<Application> appProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new BannerViewModel_Factory(appProvider, homeControllerProvider, productsControllerProvider, cartControllerProvider);
  }

  public static BannerViewModel newInstance(Application app, HomeController homeController,
      ProductsController productsController, CartController cartController) {
    return new BannerViewModel(app, homeController, productsController, cartController);
  }
}
