/*
 * Adapts a companion-object provider method to Dagger's Factory interface: get resolves Retrofit
 * and passes it to the static provideAdressService, which delegates to AddressBuilder.Companion.
 */
package com.norvilio.pe.wong.address.di;

import com.norvilio.pe.wong.address.service.AddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates AddressService through AddressBuilder's companion provider from the supplied Retrofit.
 */
public final class AddressBuilder_Companion_ProvideAdressServiceFactory implements Factory<AddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressBuilder_Companion_ProvideAdressServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    // Retrofit is fetched on every call; whether the same one returns depends on that provider's
    // scope.
    return provideAdressService(retrofitProvider.get());
  }

  public static AddressBuilder_Companion_ProvideAdressServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressBuilder_Companion_ProvideAdressServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion method returns null, so
   * a null service never enters the graph.
   */
  public static AddressService provideAdressService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressBuilder.Companion.provideAdressService(retrofit));
  }
}
