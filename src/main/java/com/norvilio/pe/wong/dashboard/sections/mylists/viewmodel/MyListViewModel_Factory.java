/*
 * Dagger factory for MyListViewModel, which needs the application plus three controllers: the list
 * controller, the products controller and the cart controller. The providers are stored at
 * construction. Each get() resolves all four, then newInstance calls the ViewModel constructor
 * with them in that order.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  /**
   * All four providers are held unchanged for the factory's lifetime. None is read until get() is
   * called.
   */
  private final Provider<Application> appProvider;

  private final Provider<MyListController> myListControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public MyListViewModel_Factory(Provider<Application> appProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.appProvider = appProvider;
    this.myListControllerProvider = myListControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public MyListViewModel get() {
    // A new MyListViewModel is built on each call. Whether the controllers are shared between
    // ViewModels depends only on how their providers are scoped.
    return newInstance(appProvider.get(), myListControllerProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static MyListViewModel_Factory create(Provider<Application> appProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new MyListViewModel_Factory(appProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
  }

  /**
   * The arguments follow the constructor's order exactly: app, list controller, products
   * controller, cart controller.
   */
  public static MyListViewModel newInstance(Application app, MyListController myListController,
      ProductsController productsController, CartController cartController) {
    return new MyListViewModel(app, myListController, productsController, cartController);
  }
}
