/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a HallwaysFragment.
 * injectMembers pulls the value from the held provider and passes the write to the static
 * injectViewModelFactory.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HallwaysFragment_MembersInjector implements MembersInjector<HallwaysFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HallwaysFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HallwaysFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HallwaysFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HallwaysFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package rather than
   * private.
   */
  public static void injectViewModelFactory(HallwaysFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
