/*
 * Fills the viewModelFactory field of an already created MyStoresFragment with a
 * ViewModelProvider.Factory taken from the held provider.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStoresFragment_MembersInjector implements MembersInjector<MyStoresFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyStoresFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyStoresFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyStoresFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyStoresFragment instance) {
    // The factory is fetched at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyStoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must not be private and must be visible from this
    // package, and any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
