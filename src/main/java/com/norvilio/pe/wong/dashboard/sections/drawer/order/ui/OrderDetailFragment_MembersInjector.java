/*
 * Implements Dagger's MembersInjector for OrderDetailFragment with a single provider of
 * ViewModelProvider.Factory. The constructor and create() store it, and it is read only when
 * injectMembers runs.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OrderDetailFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Asks the provider on every injection and passes the result to the static setter, so
    // injecting the same fragment twice overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called alone by code that already has a factory.
   */
  public static void injectViewModelFactory(OrderDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
