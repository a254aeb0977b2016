/*
 * Performs field injection on ListDetailFragment. It fetches a ViewModelProvider.Factory from the
 * provider at injection time and writes it into the fragment's viewModelFactory field.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListDetailFragment_MembersInjector implements MembersInjector<ListDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private. Until injectMembers runs, the
   * field keeps its prior value, so injection has to come before any use of it.
   */
  public static void injectViewModelFactory(ListDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
