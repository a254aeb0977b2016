/*
 * Gives EventFragment its ViewModelProvider.Factory when Dagger injects members. The factory is
 * taken from the provider at each injectMembers call and written straight into the field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EventFragment.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter the component may call directly with a factory it already holds.
   */
  public static void injectViewModelFactory(EventFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made, so whatever the provider returns is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
