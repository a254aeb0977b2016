/*
 * Produces HomeController objects: get() resolves a HomeRepository from the held provider and
 * passes it to newInstance, which calls the controller constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HomeController from its homeRepository provider. Each get() asks the providers again and
 * returns a new instance.
 */
public final class HomeController_Factory implements Factory<HomeController> {
  /**
   * Queried on each get(), so controllers share a repository only if this provider's scope makes
   * them share it.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeController_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeController get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeController_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeController_Factory(homeRepositoryProvider);
  }

  /**
   * Builds a controller directly from a repository already in hand, bypassing providers.
   */
  public static HomeController newInstance(HomeRepository homeRepository) {
    return new HomeController(homeRepository);
  }
}
