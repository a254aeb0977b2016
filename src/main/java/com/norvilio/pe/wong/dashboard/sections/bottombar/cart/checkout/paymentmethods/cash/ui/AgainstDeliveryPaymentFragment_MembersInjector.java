/*
 * Fills the view model factory field of one AgainstDeliveryPaymentFragment per injectMembers call,
 * taking the value from the held provider.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AgainstDeliveryPaymentFragment.viewModelFactory. The field is assigned directly, so it must
 * stay visible from this package.
 */
public final class AgainstDeliveryPaymentFragment_MembersInjector implements MembersInjector<AgainstDeliveryPaymentFragment> {
  /**
   * A provider is held rather than a resolved factory, so nothing is looked up until a fragment is
   * actually injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgainstDeliveryPaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgainstDeliveryPaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgainstDeliveryPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgainstDeliveryPaymentFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice replaces the
    // field with the provider's latest value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AgainstDeliveryPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check; whatever factory is passed is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
