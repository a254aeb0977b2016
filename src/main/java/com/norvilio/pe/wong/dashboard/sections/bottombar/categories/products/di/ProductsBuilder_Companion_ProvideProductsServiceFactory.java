/*
 * Produces the Retrofit-backed ProductsService. get pulls a Retrofit from its provider and passes
 * it to ProductsBuilder.Companion.provideProductsService. The result is checked for null before it
 * is returned.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductsBuilder_Companion_ProvideProductsServiceFactory implements Factory<ProductsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductsBuilder_Companion_ProvideProductsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsService get() {
    return provideProductsService(retrofitProvider.get());
  }

  public static ProductsBuilder_Companion_ProvideProductsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductsBuilder_Companion_ProvideProductsServiceFactory(retrofitProvider);
  }

  public static ProductsService provideProductsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a missing service fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(ProductsBuilder.Companion.provideProductsService(retrofit));
  }
}
