/*
 * Fills the viewModelFactory field of a MainActivity: injectMembers pulls one
 * ViewModelProvider.Factory from the held provider and hands it to the static
 * injectViewModelFactory, which makes the assignment.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Queried once per injectMembers call, so injecting the same activity twice can assign a
   * different factory object unless the provider returns a shared one.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
