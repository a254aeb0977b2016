/*
 * Supplies AddressRepository instances to the graph: get resolves the address service and passes
 * it to newInstance, the one place the constructor is called.
 */
package com.norvilio.pe.wong.address.repository;

import com.norvilio.pe.wong.address.service.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AddressRepository from its addressService provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class AddressRepository_Factory implements Factory<AddressRepository> {
  /**
   * A provider, so the service is resolved only when get runs, not when the factory is built.
   */
  private final Provider<AddressService> addressServiceProvider;

  public AddressRepository_Factory(Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(addressServiceProvider.get());
  }

  public static AddressRepository_Factory create(Provider<AddressService> addressServiceProvider) {
    return new AddressRepository_Factory(addressServiceProvider);
  }

  /**
   * Static so callers holding a service can build a repository without providers; the argument is
   * passed through unchecked.
   */
  public static AddressRepository newInstance(AddressService addressService) {
    return new AddressRepository(addressService);
  }
}
