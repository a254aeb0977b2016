/*
 * Creates CheckoutRepository objects wired to a CheckoutService. get() resolves the service and
 * passes it to the static newInstance, which calls the repository constructor directly and can
 * also be used on its own when a service is already at hand.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckoutRepository from its checkoutService provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class CheckoutRepository_Factory implements Factory<CheckoutRepository> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  public CheckoutRepository_Factory(Provider<CheckoutService> checkoutServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  @Override
  public CheckoutRepository get() {
    return newInstance(checkoutServiceProvider.get());
  }

  public static CheckoutRepository_Factory create(
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutRepository_Factory(checkoutServiceProvider);
  }

  public static CheckoutRepository newInstance(CheckoutService checkoutService) {
    // Neither the service nor the result is checked for null here, unlike the module-backed
    // factories.
    return new CheckoutRepository(checkoutService);
  }
}
