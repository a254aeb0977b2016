/*
 * Produces CategoriesRepository objects for the dependency graph: get() takes a CategoriesService
 * from the held provider and passes it to newInstance, which runs the repository constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository;

import com.norvilio.pe.wong.dashboard.service.CategoriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CategoriesRepository from its categoriesService provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  /**
   * Not read until get(), so whether repositories share one service depends on this provider's
   * scope, not on this class.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  public CategoriesRepository_Factory(Provider<CategoriesService> categoriesServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  @Override
  public CategoriesRepository get() {
    return newInstance(categoriesServiceProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<CategoriesService> categoriesServiceProvider) {
    return new CategoriesRepository_Factory(categoriesServiceProvider);
  }

  /**
   * Lets callers that already hold a service build a repository without going through any
   * provider.
   */
  public static CategoriesRepository newInstance(CategoriesService categoriesService) {
    return new CategoriesRepository(categoriesService);
  }
}
