/*
 * Creates ProductsRepository objects, each combining a ProductsService and a
 * PromotionalEventsService. get resolves both providers and passes the services to newInstance,
 * which calls the repository constructor directly. create wraps the two providers in a factory the
 * graph can hold.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  private final Provider<ProductsService> productsServiceProvider;

  private final Provider<PromotionalEventsService> promotionalEventsServiceProvider;

  public ProductsRepository_Factory(Provider<ProductsService> productsServiceProvider,
      Provider<PromotionalEventsService> promotionalEventsServiceProvider) {
    this.productsServiceProvider = productsServiceProvider;
    this.promotionalEventsServiceProvider = promotionalEventsServiceProvider;
  }

  @Override
  public ProductsRepository get() {
    // The products service is fetched before the promotional events service. Each call yields a
    // new repository, because nothing here caches one.
    return newInstance(productsServiceProvider.get(), promotionalEventsServiceProvider.get());
  }

  public static ProductsRepository_Factory create(
      Provider<ProductsService> productsServiceProvider,
      Provider<PromotionalEventsService> promotionalEventsServiceProvider) {
    return new ProductsRepository_Factory(productsServiceProvider, promotionalEventsServiceProvider);
  }

  /**
   * This method is static and needs no factory instance: it takes ready service objects rather
   * than providers and builds the repository the same way get does.
   */
  public static ProductsRepository newInstance(ProductsService productsService,
      PromotionalEventsService promotionalEventsService) {
    return new ProductsRepository(productsService, promotionalEventsService);
  }
}
