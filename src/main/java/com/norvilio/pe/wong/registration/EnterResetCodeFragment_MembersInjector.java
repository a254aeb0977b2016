/*
 * Gives an EnterResetCodeFragment its ViewModelProvider.Factory. create() wraps the provider, and
 * injectMembers() asks it for a factory and passes that to the static injectViewModelFactory,
 * which other code can also call with a factory it already holds.
 */
package com.norvilio.pe.wong.registration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EnterResetCodeFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class EnterResetCodeFragment_MembersInjector implements MembersInjector<EnterResetCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnterResetCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterResetCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnterResetCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterResetCodeFragment instance) {
    // get() runs on every injection, so two fragments share one factory only if the provider
    // returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterResetCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
