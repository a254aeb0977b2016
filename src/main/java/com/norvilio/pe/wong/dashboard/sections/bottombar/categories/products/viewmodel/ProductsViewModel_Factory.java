/*
 * Constructs ProductsViewModel directly through its constructor, while the module-based ViewModel
 * factory routes the same four inputs through ProductsModule. It holds providers for the
 * Application, the sub-category, the ProductsController and the CartController. get resolves each
 * one, and newInstance passes them to the constructor in that order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Category> subCategoryProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public ProductsViewModel_Factory(Provider<Application> appProvider,
      Provider<Category> subCategoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.appProvider = appProvider;
    this.subCategoryProvider = subCategoryProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ProductsViewModel get() {
    // All four providers are queried on every call and a new view model is built each time.
    // Whether the inputs themselves are shared depends on how each provider is scoped.
    return newInstance(appProvider.get(), subCategoryProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<Application> appProvider,
      Provider<Category> subCategoryProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new ProductsViewModel_Factory(appProvider, subCategoryProvider, productsControllerProvider, cartControllerProvider);
  }

  /**
   * The return type is the concrete ProductsViewModel, whereas
   * ProductsModule_ProvideProductsViewModelFactory yields the base ViewModel type.
   */
  public static ProductsViewModel newInstance(Application app, Category subCategory,
      ProductsController productsController, CartController cartController) {
    return new ProductsViewModel(app, subCategory, productsController, cartController);
  }
}
