/*
 * Creates BannerController instances for the dependency graph. get() obtains a BannerRepository
 * from the held provider and passes it to newInstance, which calls the BannerController
 * constructor.
 */
package com.norvilio.pe.wong.dashboard.controller;

import com.norvilio.pe.wong.dashboard.repository.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerController_Factory implements Factory<BannerController> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BannerController_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerController get() {
    return newInstance(bannerRepositoryProvider.get());
  }

  public static BannerController_Factory create(Provider<BannerRepository> bannerRepositoryProvider) {
    return new BannerController_Factory(bannerRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository. Each call returns a new
   * controller.
   */
  public static BannerController newInstance(BannerRepository bannerRepository) {
    return new BannerController(bannerRepository);
  }
}
