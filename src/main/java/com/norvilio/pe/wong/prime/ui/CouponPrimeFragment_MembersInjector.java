/*
 * Hands CouponPrimeFragment its view-model factory: injectMembers pulls a value from the provider
 * each time it runs and passes it to the static injectViewModelFactory, which code holding a ready
 * factory can call directly.
 */
package com.norvilio.pe.wong.prime.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CouponPrimeFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class CouponPrimeFragment_MembersInjector implements MembersInjector<CouponPrimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponPrimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponPrimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponPrimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponPrimeFragment instance) {
    // Reached from the fragment's onAttach through AndroidSupportInjection, so the field is set
    // before the fragment's view model is first built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CouponPrimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
