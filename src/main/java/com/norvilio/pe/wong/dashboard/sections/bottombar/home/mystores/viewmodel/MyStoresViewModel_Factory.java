/*
 * Assembles MyStoresViewModel for Dagger from six dependencies: the Application,
 * MyStoresController, StoresController, AddressController, CartRepository and
 * RemoveProductsFromCartUseCase. The constructor only stores one Provider per dependency, and
 * nothing is resolved until get() runs. get() pulls a value from each provider and passes them to
 * newInstance, the single place here that calls the view model constructor. create is a static
 * equivalent of the constructor, so a component can wire the factory without using new.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel;

import android.app.Application;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoresViewModel_Factory implements Factory<MyStoresViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MyStoresController> myStoresControllerProvider;

  private final Provider<StoresController> storesControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider;

  /**
   * Stores the providers without calling them, so building this factory never forces a dependency
   * to exist. A null provider fails only later, with a NullPointerException when get()
   * dereferences it.
   */
  public MyStoresViewModel_Factory(Provider<Application> appProvider,
      Provider<MyStoresController> myStoresControllerProvider,
      Provider<StoresController> storesControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider) {
    this.appProvider = appProvider;
    this.myStoresControllerProvider = myStoresControllerProvider;
    this.storesControllerProvider = storesControllerProvider;
    this.addressControllerProvider = addressControllerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.removeProductsFromCartUseCaseProvider = removeProductsFromCartUseCaseProvider;
  }

  @Override
  public MyStoresViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order, app
    // first and the use case last. Every call asks them again, so whether two view models share a
    // controller depends on how those providers are bound.
    return newInstance(appProvider.get(), myStoresControllerProvider.get(), storesControllerProvider.get(), addressControllerProvider.get(), cartRepositoryProvider.get(), removeProductsFromCartUseCaseProvider.get());
  }

  public static MyStoresViewModel_Factory create(Provider<Application> appProvider,
      Provider<MyStoresController> myStoresControllerProvider,
      Provider<StoresController> storesControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider) {
    return new MyStoresViewModel_Factory(appProvider, myStoresControllerProvider, storesControllerProvider, addressControllerProvider, cartRepositoryProvider, removeProductsFromCartUseCaseProvider);
  }

  public static MyStoresViewModel newInstance(Application app,
      MyStoresController myStoresController, StoresController storesController,
      AddressController addressController, CartRepository cartRepository,
      RemoveProductsFromCartUseCase removeProductsFromCartUseCase) {
    return new MyStoresViewModel(app, myStoresController, storesController, addressController, cartRepository, removeProductsFromCartUseCase);
  }
}
