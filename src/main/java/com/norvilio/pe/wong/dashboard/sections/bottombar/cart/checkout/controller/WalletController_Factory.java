/*
 * Creates WalletController objects for a Dagger graph by calling its constructor with a
 * WalletRepository from a provider. create wraps the provider, and get fetches a repository and
 * passes it to newInstance. newInstance also lets callers build a controller from a repository
 * they already have.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WalletController from its walletRepository provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class WalletController_Factory implements Factory<WalletController> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletController_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletController get() {
    // Each call asks the provider again; this factory keeps no controller.
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletController_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletController_Factory(walletRepositoryProvider);
  }

  public static WalletController newInstance(WalletRepository walletRepository) {
    return new WalletController(walletRepository);
  }
}
