/*
 * Injects a SummaryFragment by reading one ViewModelProvider.Factory from the held provider per
 * injectMembers call and writing it into the fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SummaryFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SummaryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Calling this again on the same fragment replaces the field with the provider's current
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller assign a factory it already holds without going through the provider; the value
   * is stored unchecked.
   */
  public static void injectViewModelFactory(SummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
