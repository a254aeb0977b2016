/*
 * Completes a MapFragment after it is built: injectMembers resolves a view-model factory from the
 * provider and passes it to the static setter, which writes the field.
 */
package com.norvilio.pe.wong.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MapFragment.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Resolved once per injectMembers call, not at construction, so nothing is fetched until a
   * fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers holding a factory can set the field directly; a null argument is written
   * without any check.
   */
  public static void injectViewModelFactory(MapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
