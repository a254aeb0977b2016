/*
 * Fills the viewModelFactory field of a CheckoutDeliveryMethodFragment after the fragment already
 * exists. Field injection lets the framework create the fragment and the graph complete it later.
 * injectMembers pulls a factory from the provider and passes it to injectViewModelFactory, which
 * writes the field. Until injectMembers runs, the fragment's field keeps its default value.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CheckoutDeliveryMethodFragment.viewModelFactory. The field is assigned directly, so it must
 * stay visible from this package.
 */
public final class CheckoutDeliveryMethodFragment_MembersInjector implements MembersInjector<CheckoutDeliveryMethodFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutDeliveryMethodFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutDeliveryMethodFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutDeliveryMethodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutDeliveryMethodFragment instance) {
    // A factory is taken from the provider each time a fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutDeliveryMethodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment overwrites any earlier value, so injecting the same fragment twice replaces
    // its factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
