/*
 * Supplies IPreferenceHelper for the product-detail screen by handing the ProductDetailFragment
 * from its provider to the held ProductDetailModule, which builds the helper. It follows the same
 * pattern as the multiple-delete variant but depends on a different fragment, so each screen's
 * module receives its own fragment. A null helper is rejected before it reaches any injection
 * site.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ProductDetailModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class ProductDetailModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailFragment> productDetailFragmentProvider;

  public ProductDetailModule_ProvidePreferencesHelperFactory(ProductDetailModule module,
      Provider<ProductDetailFragment> productDetailFragmentProvider) {
    this.module = module;
    this.productDetailFragmentProvider = productDetailFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is looked up at each call, so the provider must be able to supply it whenever
    // the helper is requested.
    return providePreferencesHelper(module, productDetailFragmentProvider.get());
  }

  public static ProductDetailModule_ProvidePreferencesHelperFactory create(
      ProductDetailModule module, Provider<ProductDetailFragment> productDetailFragmentProvider) {
    return new ProductDetailModule_ProvidePreferencesHelperFactory(module, productDetailFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(ProductDetailModule instance,
      ProductDetailFragment productDetailFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(productDetailFragment));
  }
}
