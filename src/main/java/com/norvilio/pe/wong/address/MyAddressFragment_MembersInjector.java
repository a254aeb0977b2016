/*
 * Completes a MyAddressFragment after creation: injectMembers asks the provider for a view-model
 * factory and passes it to the static setter, which writes it into the fragment.
 */
package com.norvilio.pe.wong.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyAddressFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
  /**
   * Kept as a provider, not a value, so the factory is fetched only when a fragment is injected
   * and again for each one.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAddressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so generated code holding a factory can call it directly; a null factory passes through
   * and is stored unchecked.
   */
  public static void injectViewModelFactory(MyAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
