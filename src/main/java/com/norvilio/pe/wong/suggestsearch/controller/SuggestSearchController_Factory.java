/*
 * Creates SuggestSearchController objects for Dagger from a SuggestSearchRepository provider.
 * create() or the constructor keeps the provider, and each get() fetches a repository from it and
 * hands it to newInstance, which calls the controller's constructor. newInstance can also be
 * called directly when a repository is already in hand.
 */
package com.norvilio.pe.wong.suggestsearch.controller;

import com.norvilio.pe.wong.suggestsearch.repository.SuggestSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestSearchController_Factory implements Factory<SuggestSearchController> {
  private final Provider<SuggestSearchRepository> suggestSearchRepositoryProvider;

  public SuggestSearchController_Factory(
      Provider<SuggestSearchRepository> suggestSearchRepositoryProvider) {
    this.suggestSearchRepositoryProvider = suggestSearchRepositoryProvider;
  }

  @Override
  public SuggestSearchController get() {
    return newInstance(suggestSearchRepositoryProvider.get());
  }

  public static SuggestSearchController_Factory create(
      Provider<SuggestSearchRepository> suggestSearchRepositoryProvider) {
    return new SuggestSearchController_Factory(suggestSearchRepositoryProvider);
  }

  public static SuggestSearchController newInstance(SuggestSearchRepository suggestSearchRepository) {
    return new SuggestSearchController(suggestSearchRepository);
  }
}
