/*
 * Dagger's MembersInjector for OrderFragment, keeping one ViewModelProvider.Factory provider that
 * is resolved on each injection rather than at construction.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OrderFragment.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // The provider's result goes through injectViewModelFactory, so the assignment exists in
    // exactly one place; a second call replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller holding a factory can set it without a provider.
   */
  public static void injectViewModelFactory(OrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
