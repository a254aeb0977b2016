/*
 * Creates WalletRepository objects around a WalletService. get() resolves the service and hands it
 * to the static newInstance, which invokes the constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WalletRepository from its service provider. Each get() asks the providers again and
 * returns a new instance.
 */
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletService> serviceProvider;

  public WalletRepository_Factory(Provider<WalletService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletRepository get() {
    // Whether repositories built here share one service depends on how the service provider is
    // bound, not on this class.
    return newInstance(serviceProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletService> serviceProvider) {
    return new WalletRepository_Factory(serviceProvider);
  }

  public static WalletRepository newInstance(WalletService service) {
    return new WalletRepository(service);
  }
}
