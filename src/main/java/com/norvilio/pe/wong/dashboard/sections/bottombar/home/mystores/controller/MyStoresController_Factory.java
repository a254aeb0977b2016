/*
 * Builds a MyStoresController around a MyStoresRepository, either through get(), which pulls the
 * repository from its provider, or through newInstance with a repository the caller already has.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository.MyStoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoresController_Factory implements Factory<MyStoresController> {
  private final Provider<MyStoresRepository> myStoresRepositoryProvider;

  public MyStoresController_Factory(Provider<MyStoresRepository> myStoresRepositoryProvider) {
    this.myStoresRepositoryProvider = myStoresRepositoryProvider;
  }

  @Override
  public MyStoresController get() {
    // Nothing is cached: each get() constructs a new controller, and whether the repositories are
    // shared depends on how that provider is scoped.
    return newInstance(myStoresRepositoryProvider.get());
  }

  public static MyStoresController_Factory create(
      Provider<MyStoresRepository> myStoresRepositoryProvider) {
    return new MyStoresController_Factory(myStoresRepositoryProvider);
  }

  public static MyStoresController newInstance(MyStoresRepository myStoresRepository) {
    return new MyStoresController(myStoresRepository);
  }
}
