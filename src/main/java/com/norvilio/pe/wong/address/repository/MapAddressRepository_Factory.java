/*
 * Supplies MapAddressRepository instances to the graph: get resolves the map address service from
 * the provider and hands it to newInstance, which calls the constructor.
 */
package com.norvilio.pe.wong.address.repository;

import com.norvilio.pe.wong.address.service.MapAddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MapAddressRepository from its mapAddressService provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class MapAddressRepository_Factory implements Factory<MapAddressRepository> {
  /**
   * Stored unresolved; the service is requested anew on every get call.
   */
  private final Provider<MapAddressService> mapAddressServiceProvider;

  public MapAddressRepository_Factory(Provider<MapAddressService> mapAddressServiceProvider) {
    this.mapAddressServiceProvider = mapAddressServiceProvider;
  }

  @Override
  public MapAddressRepository get() {
    // No caching, so two get calls give two repositories, each holding whatever the provider
    // returned.
    return newInstance(mapAddressServiceProvider.get());
  }

  public static MapAddressRepository_Factory create(
      Provider<MapAddressService> mapAddressServiceProvider) {
    return new MapAddressRepository_Factory(mapAddressServiceProvider);
  }

  /**
   * Static, so code already holding a service can build a repository directly.
   */
  public static MapAddressRepository newInstance(MapAddressService mapAddressService) {
    return new MapAddressRepository(mapAddressService);
  }
}
