/*
 * Creates CartController objects from a CartRepository. get() resolves the repository and passes
 * it to the static newInstance, which calls the constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CartController from its cartRepository provider. Each get() asks the providers again and
 * returns a new instance.
 */
public final class CartController_Factory implements Factory<CartController> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public CartController_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CartController get() {
    // Nothing is cached, so each call gives a new controller built on whatever repository the
    // provider returns at that moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static CartController_Factory create(Provider<CartRepository> cartRepositoryProvider) {
    return new CartController_Factory(cartRepositoryProvider);
  }

  public static CartController newInstance(CartRepository cartRepository) {
    // Unlike the module-backed factories, no null check wraps this call.
    return new CartController(cartRepository);
  }
}
