/*
 * Builds the ViewModel for the products screen by calling an instance method on a ProductsModule
 * object. The factory keeps that module together with providers for the Application, the
 * sub-category Category, the ProductsController and the CartController. Each get resolves all four
 * providers and passes the values, in that order, to provideProductsViewModel. The result is typed
 * as the base ViewModel class, and a null return is rejected.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsModule_ProvideProductsViewModelFactory implements Factory<ViewModel> {
  /**
   * This module object is needed because provideProductsViewModel is an instance method, not a
   * static one.
   */
  private final ProductsModule module;

  private final Provider<Application> appProvider;

  private final Provider<Category> subCategoryProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public ProductsModule_ProvideProductsViewModelFactory(ProductsModule module,
      Provider<Application> appProvider, Provider<Category> subCategoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.subCategoryProvider = subCategoryProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are resolved on every call, in argument order: app, sub-category, products
    // controller, cart controller. A failure in any one of them stops creation before the module
    // method runs.
    return provideProductsViewModel(module, appProvider.get(), subCategoryProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static ProductsModule_ProvideProductsViewModelFactory create(ProductsModule module,
      Provider<Application> appProvider, Provider<Category> subCategoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new ProductsModule_ProvideProductsViewModelFactory(module, appProvider, subCategoryProvider, productsControllerProvider, cartControllerProvider);
  }

  public static ViewModel provideProductsViewModel(ProductsModule instance, Application app,
      Category subCategory, ProductsController productsController,
      CartController cartController) {
    // A null from the module method raises a NullPointerException here rather than passing an
    // empty ViewModel on.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsViewModel(app, subCategory, productsController, cartController));
  }
}
