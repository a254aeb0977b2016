/*
 * Builds SuggestSearchRepository objects for Dagger around a SuggestSearchService provider. The
 * provider is stored at construction and is queried only in get(), which passes the service to
 * newInstance, where the repository constructor is called.
 */
package com.norvilio.pe.wong.suggestsearch.repository;

import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestSearchRepository_Factory implements Factory<SuggestSearchRepository> {
  private final Provider<SuggestSearchService> suggestServiceProvider;

  public SuggestSearchRepository_Factory(Provider<SuggestSearchService> suggestServiceProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
  }

  @Override
  public SuggestSearchRepository get() {
    // There is one provider lookup per request, so each repository gets whatever service instance
    // that provider returns at that moment.
    return newInstance(suggestServiceProvider.get());
  }

  public static SuggestSearchRepository_Factory create(
      Provider<SuggestSearchService> suggestServiceProvider) {
    return new SuggestSearchRepository_Factory(suggestServiceProvider);
  }

  public static SuggestSearchRepository newInstance(SuggestSearchService suggestService) {
    return new SuggestSearchRepository(suggestService);
  }
}
