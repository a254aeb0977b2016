/*
 * Completes a CheckoutFragment's field injection: injectMembers takes one
 * ViewModelProvider.Factory from the provider and routes it through the static
 * injectViewModelFactory, which writes the field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CheckoutFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  /**
   * This is kept as a provider so the factory is looked up at injection time rather than when the
   * injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is stored as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
