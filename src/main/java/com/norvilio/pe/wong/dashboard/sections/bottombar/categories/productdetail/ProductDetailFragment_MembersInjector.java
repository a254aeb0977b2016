/*
 * Fills ProductDetailFragment's viewModelFactory from a provider when Dagger injects the fragment.
 * injectMembers reads the provider on each call, so injecting twice assigns whatever the provider
 * returns at that moment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProductDetailFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set the field with a factory it already holds, without a provider.
   */
  public static void injectViewModelFactory(ProductDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no check; a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
