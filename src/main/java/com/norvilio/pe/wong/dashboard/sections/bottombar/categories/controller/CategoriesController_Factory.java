/*
 * Supplies CategoriesController instances, each built around one CategoriesRepository taken from a
 * Provider; get resolves the repository and delegates to newInstance, which calls the constructor.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Use this to create a new instance of {@link CategoriesController} using the provided parameters.
 *
 * <p>You can also use Dagger.
 */
public final class CategoriesController_Factory implements Factory<CategoriesController> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public CategoriesController_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public CategoriesController get() {
    // The repository provider is asked again on every call, and a new controller is built each
    // time.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static CategoriesController_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new CategoriesController_Factory(categoriesRepositoryProvider);
  }

  /**
   * Lets callers pass a repository directly, skipping the provider.
   */
  public static CategoriesController newInstance(CategoriesRepository categoriesRepository) {
    return new CategoriesController(categoriesRepository);
  }
}
