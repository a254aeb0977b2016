/*
 * Supplies EventRatesFragment's viewModelFactory field. The injector keeps a Provider, and each
 * injectMembers call reads one value from it and assigns it through injectViewModelFactory.
 */
package com.norvilio.pe.wong.expo.rates;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventRatesFragment_MembersInjector implements MembersInjector<EventRatesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventRatesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create only wraps the Provider in a new injector; nothing is resolved yet.
   */
  public static MembersInjector<EventRatesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventRatesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventRatesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventRatesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, so a repeated injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
