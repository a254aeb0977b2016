/*
 * Dagger factory that turns a MyListRepository provider into MyListController instances. It reads
 * the provider on each get() and hands the repository to the controller constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.controller;

import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListController_Factory implements Factory<MyListController> {
  private final Provider<MyListRepository> myListRepositoryProvider;

  public MyListController_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public MyListController get() {
    return newInstance(myListRepositoryProvider.get());
  }

  public static MyListController_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new MyListController_Factory(myListRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, so callers can build a controller from a
   * repository they already hold. get() also routes through it.
   */
  public static MyListController newInstance(MyListRepository myListRepository) {
    return new MyListController(myListRepository);
  }
}
