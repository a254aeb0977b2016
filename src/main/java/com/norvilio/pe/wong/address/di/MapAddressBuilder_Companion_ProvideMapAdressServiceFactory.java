/*
 * Turns MapAddressBuilder's companion provider method into a Dagger Factory: get resolves Retrofit
 * and passes it to the static provideMapAdressService, which delegates to the companion and
 * rejects a null service.
 */
package com.norvilio.pe.wong.address.di;

import com.norvilio.pe.wong.address.service.MapAddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates MapAddressService through MapAddressBuilder's companion provider from the supplied
 * Retrofit.
 */
public final class MapAddressBuilder_Companion_ProvideMapAdressServiceFactory implements Factory<MapAddressService> {
  /**
   * Resolved on each get call, so the Retrofit used is whatever this provider returns at that
   * time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MapAddressBuilder_Companion_ProvideMapAdressServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapAddressService get() {
    return provideMapAdressService(retrofitProvider.get());
  }

  public static MapAddressBuilder_Companion_ProvideMapAdressServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MapAddressBuilder_Companion_ProvideMapAdressServiceFactory(retrofitProvider);
  }

  /**
   * Static so generated code holding a Retrofit can build the service directly.
   */
  public static MapAddressService provideMapAdressService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(MapAddressBuilder.Companion.provideMapAdressService(retrofit));
  }
}
