/*
 * Creates CheckoutController objects for a Dagger graph by calling its constructor with a
 * CheckoutRepository from a provider. create wraps the provider, and get fetches a repository and
 * hands it to newInstance. Callers that already hold a repository can use newInstance directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckoutController from its checkoutRepository provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class CheckoutController_Factory implements Factory<CheckoutController> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CheckoutController_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutController get() {
    // The repository provider is read on every call, so each controller receives whatever
    // repository that provider returns.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutController_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutController_Factory(checkoutRepositoryProvider);
  }

  public static CheckoutController newInstance(CheckoutRepository checkoutRepository) {
    return new CheckoutController(checkoutRepository);
  }
}
