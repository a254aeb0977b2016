/*
 * Supplies the OrderService for injection. get takes a Retrofit from the stored provider and hands
 * it to OrderBuilder.Companion.provideOrderService. The service that comes back is checked for
 * null before it is returned.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderBuilder_Companion_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderBuilder_Companion_ProvideOrderServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    return provideOrderService(retrofitProvider.get());
  }

  public static OrderBuilder_Companion_ProvideOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderBuilder_Companion_ProvideOrderServiceFactory(retrofitProvider);
  }

  public static OrderService provideOrderService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // A missing service therefore fails here, not at its first use.
    return Preconditions.checkNotNullFromProvides(OrderBuilder.Companion.provideOrderService(retrofit));
  }
}
