/*
 * Injects OnBoardingPrimeFragment's viewModelFactory field: the instance method fetches a factory
 * from the provider on every call, while the static injectViewModelFactory does the assignment and
 * can be used on its own with any factory.
 */
package com.norvilio.pe.wong.prime.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnBoardingPrimeFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class OnBoardingPrimeFragment_MembersInjector implements MembersInjector<OnBoardingPrimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnBoardingPrimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardingPrimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnBoardingPrimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingPrimeFragment instance) {
    // Each injected instance triggers a new provider lookup; whether that yields a shared factory
    // depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnBoardingPrimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
