/*
 * Injects RateFragment's viewModelFactory field from a Provider. injectMembers fetches the value,
 * and the static setter assigns it.
 */
package com.norvilio.pe.wong.expo.rates;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment requires the field to be non-private. The setter is static, so it can be
    // called without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
