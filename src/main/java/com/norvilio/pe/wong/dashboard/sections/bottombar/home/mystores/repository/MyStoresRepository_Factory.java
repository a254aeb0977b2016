/*
 * Builds MyStoresRepository objects for Dagger from a MyStoresService that comes through a
 * Provider. get() waits to look up the service until a repository is actually requested, while the
 * static create and newInstance methods let a component build the factory or the object directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.repository;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStoresRepository_Factory implements Factory<MyStoresRepository> {
  private final Provider<MyStoresService> myStoresServiceProvider;

  public MyStoresRepository_Factory(Provider<MyStoresService> myStoresServiceProvider) {
    this.myStoresServiceProvider = myStoresServiceProvider;
  }

  @Override
  public MyStoresRepository get() {
    return newInstance(myStoresServiceProvider.get());
  }

  public static MyStoresRepository_Factory create(
      Provider<MyStoresService> myStoresServiceProvider) {
    return new MyStoresRepository_Factory(myStoresServiceProvider);
  }

  public static MyStoresRepository newInstance(MyStoresService myStoresService) {
    return new MyStoresRepository(myStoresService);
  }
}
