/*
 * Field-injects MyListsFragment. injectMembers asks the provider for a ViewModelProvider.Factory
 * and stores it in the fragment's viewModelFactory field.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListsFragment_MembersInjector implements MembersInjector<MyListsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListsFragment instance) {
    // The provider is queried on every injection. A fragment injected twice may receive a
    // different factory object unless the provider returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
