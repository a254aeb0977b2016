/*
 * Gives a CashPaymentFragment its ViewModelProvider.Factory by reading the held provider once per
 * injectMembers call and assigning the result to the fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CashPaymentFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class CashPaymentFragment_MembersInjector implements MembersInjector<CashPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashPaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashPaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashPaymentFragment instance) {
    // Repeated calls overwrite the field with a fresh value from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static method performs the same assignment with a factory the caller already has,
   * skipping the provider.
   */
  public static void injectViewModelFactory(CashPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
