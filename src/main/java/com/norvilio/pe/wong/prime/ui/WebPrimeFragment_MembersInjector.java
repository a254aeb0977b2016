/*
 * Gives a WebPrimeFragment its ViewModelProvider.Factory. create() wraps the provider, and
 * injectMembers() asks it for a factory and passes that to the static injectViewModelFactory,
 * which other code can also call with a factory it already holds.
 */
package com.norvilio.pe.wong.prime.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WebPrimeFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class WebPrimeFragment_MembersInjector implements MembersInjector<WebPrimeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebPrimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebPrimeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebPrimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebPrimeFragment instance) {
    // get() runs on every injection, so two fragments share one factory only if the provider
    // returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebPrimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
