/*
 * Fills a CategoriesFragment's view model factory after the fragment exists: injectMembers asks
 * the held provider for a ViewModelProvider.Factory and passes it to the static setter, which
 * writes the field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CategoriesFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoriesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // The provider is queried on each injection, so repeated calls may hand over the same factory
    // or a new one, as its scope decides.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any earlier value without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
