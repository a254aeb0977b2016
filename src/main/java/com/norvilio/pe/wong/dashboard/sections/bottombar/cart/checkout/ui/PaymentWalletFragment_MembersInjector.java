/*
 * Gives a PaymentWalletFragment its ViewModelProvider.Factory; each injectMembers call reads the
 * provider once and passes the result to the static setter.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PaymentWalletFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class PaymentWalletFragment_MembersInjector implements MembersInjector<PaymentWalletFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentWalletFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentWalletFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentWalletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentWalletFragment instance) {
    // Every call asks the provider again, so a second injection overwrites the field rather than
    // keeping the first factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because this setter is public and static, other code can set the field directly with a factory
   * it already has.
   */
  public static void injectViewModelFactory(PaymentWalletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
