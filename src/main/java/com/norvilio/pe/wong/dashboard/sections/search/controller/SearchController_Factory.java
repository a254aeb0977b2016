/*
 * Builds SearchController objects for Dagger. get takes a SearchRepository from the held provider
 * and passes it to newInstance, which calls the controller constructor. Each get call makes a new
 * controller, and that controller holds whatever repository the provider returned at that moment.
 */
package com.norvilio.pe.wong.dashboard.sections.search.controller;

import com.norvilio.pe.wong.dashboard.sections.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchController_Factory implements Factory<SearchController> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchController_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchController get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchController_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchController_Factory(searchRepositoryProvider);
  }

  // Needs no factory instance, so it can be called whenever a repository is already in hand.
  public static SearchController newInstance(SearchRepository searchRepository) {
    return new SearchController(searchRepository);
  }
}
