/*
 * Creates SearchRepository objects. get fetches a SearchService from its provider, and newInstance
 * passes that service to the repository constructor. Each call builds a new repository, and any
 * sharing of the service depends on the provider.
 */
package com.norvilio.pe.wong.dashboard.sections.search.repository;

import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchRepository_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(searchServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new SearchRepository_Factory(searchServiceProvider);
  }

  // Needs no factory instance. Use it when a SearchService is already available.
  public static SearchRepository newInstance(SearchService searchService) {
    return new SearchRepository(searchService);
  }
}
