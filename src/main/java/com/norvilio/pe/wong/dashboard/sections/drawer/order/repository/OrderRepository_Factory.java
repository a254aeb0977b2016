/*
 * Supplies OrderRepository instances through Dagger's Factory interface from one OrderService
 * provider. The constructor and create() only store that provider, and nothing is resolved before
 * get().
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.repository;

import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OrderRepository from its orderService provider. Each get() asks the providers again and
 * returns a new instance.
 */
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderService> orderServiceProvider;

  public OrderRepository_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(orderServiceProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OrderService> orderServiceProvider) {
    return new OrderRepository_Factory(orderServiceProvider);
  }

  /**
   * Builds a repository from a service the caller already holds; get() also goes through here, so
   * both paths build it the same way.
   */
  public static OrderRepository newInstance(OrderService orderService) {
    return new OrderRepository(orderService);
  }
}
