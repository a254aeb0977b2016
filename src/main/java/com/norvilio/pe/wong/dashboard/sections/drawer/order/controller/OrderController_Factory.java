/*
 * Builds OrderController instances for injection. get takes an OrderRepository from the stored
 * provider and passes it to newInstance, so every call constructs a new controller.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.controller;

import com.norvilio.pe.wong.dashboard.sections.drawer.order.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderController_Factory implements Factory<OrderController> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderController_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderController get() {
    // The repository is read from the provider on each get call, not when the factory is built, so
    // creating the factory does not resolve it.
    return newInstance(orderRepositoryProvider.get());
  }

  public static OrderController_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderController_Factory(orderRepositoryProvider);
  }

  public static OrderController newInstance(OrderRepository orderRepository) {
    return new OrderController(orderRepository);
  }
}
