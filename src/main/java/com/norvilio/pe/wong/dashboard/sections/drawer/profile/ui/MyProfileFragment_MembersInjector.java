/*
 * Injects MyProfileFragment's view model factory through Dagger's MembersInjector, holding one
 * provider that create() and the constructor store without reading.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyProfileFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Resolved anew on each call; injecting one fragment again replaces the field with whatever
    // the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry for setting the factory directly, used by injectMembers and open to any caller
   * that already has a factory.
   */
  public static void injectViewModelFactory(MyProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
