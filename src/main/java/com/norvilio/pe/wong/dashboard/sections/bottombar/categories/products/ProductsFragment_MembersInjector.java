/*
 * Injects ProductsFragment's viewModelFactory from a provider. Each injectMembers call resolves
 * the provider again and assigns the result directly to the field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProductsFragment.viewModelFactory. The field is assigned directly, so it must stay visible
 * from this package.
 */
public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns the injector typed as MembersInjector, so the component depends only on that
    // interface.
    return new ProductsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // Delegates to the static setter, so both injection paths assign the field the same way.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
