/*
 * Fills in the viewModelFactory field of a FavoritesHallwaysFragment. The provider given to the
 * constructor or to create is queried inside injectMembers. The value then goes through
 * injectViewModelFactory, which writes it straight into the field.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesHallwaysFragment_MembersInjector implements MembersInjector<FavoritesHallwaysFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoritesHallwaysFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesHallwaysFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoritesHallwaysFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesHallwaysFragment instance) {
    // A factory is fetched on each call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoritesHallwaysFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
