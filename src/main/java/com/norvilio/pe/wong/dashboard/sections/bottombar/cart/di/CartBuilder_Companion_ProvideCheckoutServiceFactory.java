/*
 * Exposes CheckoutService as a Dagger factory. get pulls a Retrofit from its provider and routes
 * it through the static provideCheckoutService, which delegates to CartBuilder.Companion and
 * checks the result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartBuilder_Companion_ProvideCheckoutServiceFactory implements Factory<CheckoutService> {
  private final Provider<Retrofit> retrofitProvider;

  public CartBuilder_Companion_ProvideCheckoutServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutService get() {
    return provideCheckoutService(retrofitProvider.get());
  }

  public static CartBuilder_Companion_ProvideCheckoutServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartBuilder_Companion_ProvideCheckoutServiceFactory(retrofitProvider);
  }

  public static CheckoutService provideCheckoutService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into an immediate NullPointerException, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CartBuilder.Companion.provideCheckoutService(retrofit));
  }
}
