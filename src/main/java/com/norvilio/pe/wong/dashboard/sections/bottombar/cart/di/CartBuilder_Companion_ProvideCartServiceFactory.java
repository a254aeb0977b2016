/*
 * Supplies CartService to Dagger by handing a Retrofit instance from the provider to
 * CartBuilder.Companion.provideCartService. get fetches Retrofit on each call, so any reuse
 * depends on how that provider is scoped.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartBuilder_Companion_ProvideCartServiceFactory implements Factory<CartService> {
  private final Provider<Retrofit> retrofitProvider;

  public CartBuilder_Companion_ProvideCartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return provideCartService(retrofitProvider.get());
  }

  public static CartBuilder_Companion_ProvideCartServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartBuilder_Companion_ProvideCartServiceFactory(retrofitProvider);
  }

  public static CartService provideCartService(Retrofit retrofit) {
    // A null result from the provides method throws a NullPointerException here instead of
    // reaching injected fields.
    return Preconditions.checkNotNullFromProvides(CartBuilder.Companion.provideCartService(retrofit));
  }
}
