/*
 * Supplies the Category for the products screen by asking the ProductsModule instance to derive it
 * from a ProductsFragment, which it takes from the held provider. The lookup is repeated on every
 * get call.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsModule_ProvideSubCategoryFactory implements Factory<Category> {
  private final ProductsModule module;

  private final Provider<ProductsFragment> productsFragmentProvider;

  public ProductsModule_ProvideSubCategoryFactory(ProductsModule module,
      Provider<ProductsFragment> productsFragmentProvider) {
    this.module = module;
    this.productsFragmentProvider = productsFragmentProvider;
  }

  @Override
  public Category get() {
    return provideSubCategory(module, productsFragmentProvider.get());
  }

  public static ProductsModule_ProvideSubCategoryFactory create(ProductsModule module,
      Provider<ProductsFragment> productsFragmentProvider) {
    return new ProductsModule_ProvideSubCategoryFactory(module, productsFragmentProvider);
  }

  public static Category provideSubCategory(ProductsModule instance,
      ProductsFragment productsFragment) {
    // Unlike the service and view-model provider methods in this graph, this result is returned
    // without a null check, so a null Category passes straight through to whoever injects it.
    return instance.provideSubCategory(productsFragment);
  }
}
