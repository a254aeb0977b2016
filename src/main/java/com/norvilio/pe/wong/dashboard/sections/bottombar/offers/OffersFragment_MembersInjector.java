/*
 * Assigns a ViewModel factory to an OffersFragment's viewModelFactory field. The instance form
 * holds a Provider and takes a fresh value from it on each injectMembers call, while the static
 * injectViewModelFactory lets a caller pass a factory directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OffersFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OffersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OffersFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be visible within this package; a null argument is
    // stored as is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
