/*
 * Fills a CreateAddressFragment's view-model factory after the fragment already exists:
 * injectMembers takes one factory from the provider and hands it to the static setter, which does
 * the assignment.
 */
package com.norvilio.pe.wong.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CreateAddressFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class CreateAddressFragment_MembersInjector implements MembersInjector<CreateAddressFragment> {
  /**
   * Asked on every injectMembers call, so each fragment gets whatever the provider returns at that
   * moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateAddressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so code that already holds a factory can set the field without an injector; there is no
   * null check, so a null is stored as given.
   */
  public static void injectViewModelFactory(CreateAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
