/*
 * Supplies AddressController instances to the graph: create wraps the two repository providers,
 * and get resolves both and passes them to newInstance, the one place the constructor is called.
 */
package com.norvilio.pe.wong.address.controller;

import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.address.repository.MapAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AddressController from its dependency providers. Each get() asks the providers again
 * and returns a new instance.
 */
public final class AddressController_Factory implements Factory<AddressController> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MapAddressRepository> mapAddressRepositoryProvider;

  public AddressController_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapAddressRepository> mapAddressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.mapAddressRepositoryProvider = mapAddressRepositoryProvider;
  }

  @Override
  public AddressController get() {
    // Argument order must match the AddressController constructor: address repository first, map
    // repository second.
    return newInstance(addressRepositoryProvider.get(), mapAddressRepositoryProvider.get());
  }

  /**
   * Takes providers, not resolved values, so no repository is fetched until get runs.
   */
  public static AddressController_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapAddressRepository> mapAddressRepositoryProvider) {
    return new AddressController_Factory(addressRepositoryProvider, mapAddressRepositoryProvider);
  }

  /**
   * Static so callers that already hold both repositories can build a controller with no providers
   * involved; the repositories are passed through unchecked.
   */
  public static AddressController newInstance(AddressRepository addressRepository,
      MapAddressRepository mapAddressRepository) {
    return new AddressController(addressRepository, mapAddressRepository);
  }
}
