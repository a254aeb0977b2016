/*
 * Creates BannerRepository objects for a Dagger graph by calling its constructor with a
 * BannerService taken from a provider. create wraps that provider, and get fetches a service and
 * passes it to newInstance. Code that already holds a BannerService can call newInstance directly
 * to build a repository without going through a provider.
 */
package com.norvilio.pe.wong.dashboard.repository;

import com.norvilio.pe.wong.dashboard.service.BannerService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BannerRepository from its bannerService provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final Provider<BannerService> bannerServiceProvider;

  public BannerRepository_Factory(Provider<BannerService> bannerServiceProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
  }

  @Override
  public BannerRepository get() {
    return newInstance(bannerServiceProvider.get());
  }

  public static BannerRepository_Factory create(Provider<BannerService> bannerServiceProvider) {
    return new BannerRepository_Factory(bannerServiceProvider);
  }

  public static BannerRepository newInstance(BannerService bannerService) {
    // The constructor is called with no null check, unlike the module-backed factories.
    return new BannerRepository(bannerService);
  }
}
