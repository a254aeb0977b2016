/*
 * Gives a RegistrationActivity its ViewModelProvider.Factory. create() wraps the provider, and
 * injectMembers() asks it for a factory and passes that to the static injectViewModelFactory,
 * which other code can also call with a factory it already holds.
 */
package com.norvilio.pe.wong.registration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegistrationActivity.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // get() runs on every injection, so two activities share one factory only if the provider
    // returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
