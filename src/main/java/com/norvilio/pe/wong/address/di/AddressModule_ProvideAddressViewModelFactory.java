/*
 * Bridges AddressModule's provider method for the address view model into the graph. The factory
 * holds the module object plus three providers; get resolves the Application, the
 * AddressController and the GetAllAddressUseCase in that order and passes them with the module to
 * the static provideAddressViewModel, which runs the module method and rejects a null result.
 */
package com.norvilio.pe.wong.address.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.address.controller.AddressController;
import com.norvilio.pe.wong.address.usecase.GetAllAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AddressModule.provideAddressViewModel on the module instance it holds; every get() resolves
 * the dependencies again and calls the module method.
 */
public final class AddressModule_ProvideAddressViewModelFactory implements Factory<ViewModel> {
  /**
   * Held as an instance, not a provider, because provideAddressViewModel is an instance method on
   * the module.
   */
  private final AddressModule module;

  private final Provider<Application> appProvider;

  private final Provider<AddressController> addressControllerProvider;

  private final Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider;

  public AddressModule_ProvideAddressViewModelFactory(AddressModule module,
      Provider<Application> appProvider, Provider<AddressController> addressControllerProvider,
      Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.addressControllerProvider = addressControllerProvider;
    this.getAllAddressUseCaseProvider = getAllAddressUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Typed as the ViewModel base class, so callers get no compile-time tie to the concrete view
    // model class.
    return provideAddressViewModel(module, appProvider.get(), addressControllerProvider.get(), getAllAddressUseCaseProvider.get());
  }

  /**
   * Stores its arguments without resolving them; nothing is created until get runs.
   */
  public static AddressModule_ProvideAddressViewModelFactory create(AddressModule module,
      Provider<Application> appProvider, Provider<AddressController> addressControllerProvider,
      Provider<GetAllAddressUseCase> getAllAddressUseCaseProvider) {
    return new AddressModule_ProvideAddressViewModelFactory(module, appProvider, addressControllerProvider, getAllAddressUseCaseProvider);
  }

  /**
   * Static so other generated code can call the module method with values it already holds.
   */
  public static ViewModel provideAddressViewModel(AddressModule instance, Application app,
      AddressController addressController, GetAllAddressUseCase getAllAddressUseCase) {
    // Throws NullPointerException when the module method returns null, so the graph never hands
    // out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModel(app, addressController, getAllAddressUseCase));
  }
}
