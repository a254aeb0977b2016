/*
 * Supplies a ViewModel for the offers screen by calling OffersModule.provideOffersViewModel with
 * an Application, a ProductsController and a CartController. The Providers are stored at
 * construction and read only in get(), so each get() call resolves all three dependencies at that
 * moment and then asks the module for a result. Whether that result is new or shared is up to the
 * module and the providers. The static provideOffersViewModel does the same work for callers that
 * already hold the dependencies.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersModule_ProvideOffersViewModelFactory implements Factory<ViewModel> {
  private final OffersModule module;

  private final Provider<Application> appProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public OffersModule_ProvideOffersViewModelFactory(OffersModule module,
      Provider<Application> appProvider, Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Dependencies are fetched in argument order: the app, then the products controller, then the
    // cart controller. A provider that throws stops the call before the module is reached.
    return provideOffersViewModel(module, appProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static OffersModule_ProvideOffersViewModelFactory create(OffersModule module,
      Provider<Application> appProvider, Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new OffersModule_ProvideOffersViewModelFactory(module, appProvider, productsControllerProvider, cartControllerProvider);
  }

  public static ViewModel provideOffersViewModel(OffersModule instance, Application app,
      ProductsController productsController, CartController cartController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersViewModel(app, productsController, cartController));
  }
}
