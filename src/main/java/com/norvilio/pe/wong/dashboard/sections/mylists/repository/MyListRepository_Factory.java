/*
 * Dagger factory that produces MyListRepository from a MyListService provider. get() fetches the
 * service and newInstance passes it to the repository constructor, building a new repository on
 * each call.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.repository;

import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListRepository_Factory implements Factory<MyListRepository> {
  private final Provider<MyListService> myListServiceProvider;

  public MyListRepository_Factory(Provider<MyListService> myListServiceProvider) {
    this.myListServiceProvider = myListServiceProvider;
  }

  @Override
  public MyListRepository get() {
    return newInstance(myListServiceProvider.get());
  }

  /**
   * create only wraps the provider. The service is not requested until get() runs.
   */
  public static MyListRepository_Factory create(Provider<MyListService> myListServiceProvider) {
    return new MyListRepository_Factory(myListServiceProvider);
  }

  public static MyListRepository newInstance(MyListService myListService) {
    return new MyListRepository(myListService);
  }
}
