/*
 * Supplies HomeRepository instances to Dagger by fetching a HomeService from its Provider on each
 * get() call and handing it to newInstance. create wraps a provider in a new factory, and
 * newInstance builds a repository from a service already in hand.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository;

import com.norvilio.pe.wong.dashboard.service.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeService> homeServiceProvider;

  public HomeRepository_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(homeServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeService> homeServiceProvider) {
    return new HomeRepository_Factory(homeServiceProvider);
  }

  public static HomeRepository newInstance(HomeService homeService) {
    return new HomeRepository(homeService);
  }
}
