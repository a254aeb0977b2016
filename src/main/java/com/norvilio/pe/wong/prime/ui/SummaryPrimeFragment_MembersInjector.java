/*
 * Gives a SummaryPrimeFragment its ViewModelProvider.Factory. create() wraps the provider, and
 * injectMembers() asks it for a factory and passes that to the static injectViewModelFactory,
 * which other code can also call with a factory it already holds.
 */
package com.norvilio.pe.wong.prime.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SummaryPrimeFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class SummaryPrimeFragment_MembersInjector implements MembersInjector<SummaryPrimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SummaryPrimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SummaryPrimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SummaryPrimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SummaryPrimeFragment instance) {
    // get() runs on every injection, so two fragments share one factory only if the provider
    // returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SummaryPrimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
