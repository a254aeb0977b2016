/*
 * Fills the viewModelFactory field of a BannerProductFragment that already exists, rather than
 * constructing one. injectMembers reads the provider once per call and assigns the value through
 * injectViewModelFactory, so injecting the same fragment twice overwrites the field. The static
 * setter writes the field directly, which requires it to be visible from this package.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerProductFragment_MembersInjector implements MembersInjector<BannerProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BannerProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BannerProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BannerProductFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BannerProductFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BannerProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
