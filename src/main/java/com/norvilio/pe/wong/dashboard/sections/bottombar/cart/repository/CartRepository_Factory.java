/*
 * Lets Dagger build a CartRepository from a CartService. get() resolves the service provider and
 * passes the result to newInstance, which calls the constructor. Each get() therefore constructs a
 * new repository unless the component caches the result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartService> cartServiceProvider;

  public CartRepository_Factory(Provider<CartService> cartServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
  }

  @Override
  public CartRepository get() {
    return newInstance(cartServiceProvider.get());
  }

  public static CartRepository_Factory create(Provider<CartService> cartServiceProvider) {
    return new CartRepository_Factory(cartServiceProvider);
  }

  public static CartRepository newInstance(CartService cartService) {
    return new CartRepository(cartService);
  }
}
