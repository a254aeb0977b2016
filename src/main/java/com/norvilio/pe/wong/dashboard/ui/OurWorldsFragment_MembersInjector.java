/*
 * Fills the viewModelFactory field of an OurWorldsFragment from a Dagger provider. injectMembers
 * takes one ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes it into the field. The fragment must be injected before it
 * reads that field.
 */
package com.norvilio.pe.wong.dashboard.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurWorldsFragment_MembersInjector implements MembersInjector<OurWorldsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OurWorldsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OurWorldsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OurWorldsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OurWorldsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OurWorldsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field assignment, so the field must be accessible from this package; any earlier
    // value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
