/*
 * Implements Dagger's MembersInjector for StoresFragment, storing one ViewModelProvider.Factory
 * provider that is not asked until injectMembers.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StoresFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoresFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoresFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoresFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoresFragment instance) {
    // Each injection fetches from the provider and delegates to the static setter, so calling it
    // again swaps in the newly provided factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Also callable by itself when the factory is already in hand.
   */
  public static void injectViewModelFactory(StoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
