/*
 * Supplies SuccessPrime's viewModelFactory: create wraps a provider, injectMembers resolves it
 * once per call, and the static injectViewModelFactory performs the plain field write that both
 * paths end in.
 */
package com.norvilio.pe.wong.prime.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SuccessPrime.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class SuccessPrime_MembersInjector implements MembersInjector<SuccessPrime> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuccessPrime_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessPrime> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuccessPrime_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessPrime instance) {
    // Must run before SuccessPrime first uses viewModelFactory; the value is read from the
    // provider at this moment, not when the injector was created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SuccessPrime instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
