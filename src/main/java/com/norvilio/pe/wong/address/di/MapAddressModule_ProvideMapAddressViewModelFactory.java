/*
 * Bridges MapAddressModule's provider for the map view model into the graph. The factory keeps the
 * module object and two providers; get resolves the Application, then the AddressController, and
 * passes them with the module to the static provideMapAddressViewModel, which calls the module
 * method and rejects a null result.
 */
package com.norvilio.pe.wong.address.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.address.controller.AddressController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MapAddressModule.provideMapAddressViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class MapAddressModule_ProvideMapAddressViewModelFactory implements Factory<ViewModel> {
  /**
   * Held directly because provideMapAddressViewModel is an instance method of the module.
   */
  private final MapAddressModule module;

  private final Provider<Application> appProvider;

  private final Provider<AddressController> addressControllerProvider;

  public MapAddressModule_ProvideMapAddressViewModelFactory(MapAddressModule module,
      Provider<Application> appProvider, Provider<AddressController> addressControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.addressControllerProvider = addressControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Argument order matches the module method: Application first, then AddressController.
    return provideMapAddressViewModel(module, appProvider.get(), addressControllerProvider.get());
  }

  public static MapAddressModule_ProvideMapAddressViewModelFactory create(MapAddressModule module,
      Provider<Application> appProvider, Provider<AddressController> addressControllerProvider) {
    return new MapAddressModule_ProvideMapAddressViewModelFactory(module, appProvider, addressControllerProvider);
  }

  /**
   * Static so code that already holds these values can call the module method without providers.
   */
  public static ViewModel provideMapAddressViewModel(MapAddressModule instance, Application app,
      AddressController addressController) {
    // A null return from the module method throws NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAddressViewModel(app, addressController));
  }
}
