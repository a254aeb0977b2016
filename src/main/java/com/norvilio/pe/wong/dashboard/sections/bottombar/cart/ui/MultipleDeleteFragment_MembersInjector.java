/*
 * Injects MultipleDeleteFragment's viewModelFactory field. create() or the constructor stores the
 * provider, and injectMembers resolves it and delegates to injectViewModelFactory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleDeleteFragment_MembersInjector implements MembersInjector<MultipleDeleteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MultipleDeleteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultipleDeleteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MultipleDeleteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultipleDeleteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as it is, and the
   * direct write requires the field to be visible within this package.
   */
  public static void injectViewModelFactory(MultipleDeleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
