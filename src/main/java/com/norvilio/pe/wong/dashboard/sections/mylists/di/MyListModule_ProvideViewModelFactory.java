/*
 * Adapts MyListModule's provideViewModel method to Dagger's Factory interface. The module instance
 * and four providers are stored at construction. Each get() resolves the application, list
 * controller, products controller and cart controller, then passes them to the module method and
 * null-checks the result. Whatever ViewModel the module builds reaches the graph typed only as
 * ViewModel.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListModule_ProvideViewModelFactory implements Factory<ViewModel> {
  /**
   * The module object whose instance method does the actual construction. It is not a provider, so
   * the same module object serves every get() call.
   */
  private final MyListModule module;

  private final Provider<Application> appProvider;

  private final Provider<MyListController> myListControllerProvider;

  private final Provider<ProductsController> productsControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  public MyListModule_ProvideViewModelFactory(MyListModule module,
      Provider<Application> appProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.myListControllerProvider = myListControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are read on every call, left to right in the module method's parameter order.
    // Each provider's own scoping decides whether instances repeat.
    return provideViewModel(module, appProvider.get(), myListControllerProvider.get(), productsControllerProvider.get(), cartControllerProvider.get());
  }

  public static MyListModule_ProvideViewModelFactory create(MyListModule module,
      Provider<Application> appProvider, Provider<MyListController> myListControllerProvider,
      Provider<ProductsController> productsControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new MyListModule_ProvideViewModelFactory(module, appProvider, myListControllerProvider, productsControllerProvider, cartControllerProvider);
  }

  public static ViewModel provideViewModel(MyListModule instance, Application app,
      MyListController myListController, ProductsController productsController,
      CartController cartController) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // missing ViewModel therefore fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(app, myListController, productsController, cartController));
  }
}
