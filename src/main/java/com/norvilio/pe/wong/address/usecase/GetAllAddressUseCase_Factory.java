/*
 * Supplies GetAllAddressUseCase instances to the graph: create wraps the repository and
 * preferences providers, and get resolves both and passes them to newInstance, the only place the
 * constructor is called.
 */
package com.norvilio.pe.wong.address.usecase;

import com.norvilio.pe.wong.address.repository.AddressRepository;
import com.norvilio.pe.wong.core.session.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetAllAddressUseCase from its dependency providers. Each get() asks the providers again
 * and returns a new instance.
 */
public final class GetAllAddressUseCase_Factory implements Factory<GetAllAddressUseCase> {
  /**
   * Both dependencies are held as providers, so neither is fetched until get runs.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public GetAllAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetAllAddressUseCase get() {
    // Repository first, preferences second; this order must match the GetAllAddressUseCase
    // constructor.
    return newInstance(addressRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetAllAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new GetAllAddressUseCase_Factory(addressRepositoryProvider, preferencesProvider);
  }

  /**
   * Static so callers holding both values can build the use case without providers; nulls pass
   * through unchecked.
   */
  public static GetAllAddressUseCase newInstance(AddressRepository addressRepository,
      IPreferenceHelper preferences) {
    return new GetAllAddressUseCase(addressRepository, preferences);
  }
}
