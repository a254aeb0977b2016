/*
 * Supplies ProductsController objects to the dependency graph. get pulls a ProductsRepository from
 * the held provider on each call and hands it to newInstance, which calls the controller's
 * constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsController_Factory implements Factory<ProductsController> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductsController_Factory(Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductsController get() {
    // Nothing is cached here: every get asks the provider again and builds a new controller, so
    // any sharing depends on how the repository provider is scoped.
    return newInstance(productsRepositoryProvider.get());
  }

  public static ProductsController_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsController_Factory(productsRepositoryProvider);
  }

  public static ProductsController newInstance(ProductsRepository productsRepository) {
    return new ProductsController(productsRepository);
  }
}
