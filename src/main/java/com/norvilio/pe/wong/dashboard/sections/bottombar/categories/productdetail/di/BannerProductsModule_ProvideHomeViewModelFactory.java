/*
 * Supplies a ViewModel to Dagger by passing the Application, a HomeController, a CartController
 * and a ProductsController to the held BannerProductsModule. The result is typed only as
 * ViewModel, so the concrete class is fixed by the module method, not here. All four inputs are
 * pulled from their providers at every get(), and a null result is rejected.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller.HomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls BannerProductsModule.provideHomeViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class BannerProductsModule_ProvideHomeViewModelFactory implements Factory<ViewModel> {
  private final BannerProductsModule module;

  private final Provider<Application> appProvider;

  /**
   * Provider of the HomeController passed as the module's second argument, despite the categories
   * name.
   */
  private final Provider<HomeController> categoriesControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  public BannerProductsModule_ProvideHomeViewModelFactory(BannerProductsModule module,
      Provider<Application> appProvider, Provider<HomeController> categoriesControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.categoriesControllerProvider = categoriesControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments resolve left to right: app, home, cart, then products. A failure in one stops the
    // rest.
    return provideHomeViewModel(module, appProvider.get(), categoriesControllerProvider.get(), cartControllerProvider.get(), productsControllerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static BannerProductsModule_ProvideHomeViewModelFactory create(BannerProductsModule module,
      Provider<Application> appProvider, Provider<HomeController> categoriesControllerProvider,
      Provider<CartController> cartControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    return new BannerProductsModule_ProvideHomeViewModelFactory(module, appProvider, categoriesControllerProvider, cartControllerProvider, productsControllerProvider);
  }

  /**
   * Static form for callers that already hold all four values.
   */
  public static ViewModel provideHomeViewModel(BannerProductsModule instance, Application app,
      HomeController categoriesController, CartController cartController,
      ProductsController productsController) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(app, categoriesController, cartController, productsController));
  }
}
