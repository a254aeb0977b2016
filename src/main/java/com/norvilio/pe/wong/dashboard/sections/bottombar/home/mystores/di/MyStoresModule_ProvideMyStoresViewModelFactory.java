/*
 * Produces a ViewModel by gathering six dependencies and passing them to
 * MyStoresModule.provideMyStoresViewModel: Application, MyStoresController, StoresController,
 * AddressController, CartRepository and RemoveProductsFromCartUseCase. The result is typed only as
 * ViewModel, so the concrete class is chosen inside the module method. get() resolves every
 * provider and forwards the values, while the static provideMyStoresViewModel takes values the
 * caller already holds. The controller input is what MyStoresController_Factory builds, and the
 * use-case input is what MyStoresModule_ProvideRemoveProductsFromCartUseCaseFactory builds, so
 * building one ViewModel can pull in a repository, preferences and an updater.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.usecase.RemoveProductsFromCartUseCase;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller.MyStoresController;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.controller.StoresController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoresModule_ProvideMyStoresViewModelFactory implements Factory<ViewModel> {
  /**
   * The module instance is kept because provideMyStoresViewModel is an instance method of
   * MyStoresModule.
   */
  private final MyStoresModule module;

  private final Provider<Application> appProvider;

  /**
   * Each field holds a provider rather than a value, so no dependency is built until get() is
   * called.
   */
  private final Provider<MyStoresController> myStoresControllerProvider;

  private final Provider<StoresController> storesControllerProvider;

  private final Provider<AddressController> addressControllerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider;

  public MyStoresModule_ProvideMyStoresViewModelFactory(MyStoresModule module,
      Provider<Application> appProvider, Provider<MyStoresController> myStoresControllerProvider,
      Provider<StoresController> storesControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.myStoresControllerProvider = myStoresControllerProvider;
    this.storesControllerProvider = storesControllerProvider;
    this.addressControllerProvider = addressControllerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.removeProductsFromCartUseCaseProvider = removeProductsFromCartUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved once each per
    // call, from Application through to the use case. If any provider throws, the later providers
    // and the module method are never reached, and no ViewModel is made.
    return provideMyStoresViewModel(module, appProvider.get(), myStoresControllerProvider.get(), storesControllerProvider.get(), addressControllerProvider.get(), cartRepositoryProvider.get(), removeProductsFromCartUseCaseProvider.get());
  }

  public static MyStoresModule_ProvideMyStoresViewModelFactory create(MyStoresModule module,
      Provider<Application> appProvider, Provider<MyStoresController> myStoresControllerProvider,
      Provider<StoresController> storesControllerProvider,
      Provider<AddressController> addressControllerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RemoveProductsFromCartUseCase> removeProductsFromCartUseCaseProvider) {
    // The arguments go to the constructor in the same order, and because all seven parameter types
    // differ, a misordered argument fails to compile.
    return new MyStoresModule_ProvideMyStoresViewModelFactory(module, appProvider, myStoresControllerProvider, storesControllerProvider, addressControllerProvider, cartRepositoryProvider, removeProductsFromCartUseCaseProvider);
  }

  public static ViewModel provideMyStoresViewModel(MyStoresModule instance, Application app,
      MyStoresController myStoresController, StoresController storesController,
      AddressController addressController, CartRepository cartRepository,
      RemoveProductsFromCartUseCase removeProductsFromCartUseCase) {
    // A null ViewModel from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyStoresViewModel(app, myStoresController, storesController, addressController, cartRepository, removeProductsFromCartUseCase));
  }
}
