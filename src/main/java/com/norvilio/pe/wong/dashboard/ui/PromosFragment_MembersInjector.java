/*
 * Fills the viewModelFactory field of a PromosFragment. injectMembers fetches one
 * ViewModelProvider.Factory from the stored provider on each call and passes it to
 * injectViewModelFactory. The fragment's field stays unset until injection has run.
 */
package com.norvilio.pe.wong.dashboard.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromosFragment_MembersInjector implements MembersInjector<PromosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromosFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromosFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromosFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromosFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, replacing whatever was there, so it cannot be private in the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
