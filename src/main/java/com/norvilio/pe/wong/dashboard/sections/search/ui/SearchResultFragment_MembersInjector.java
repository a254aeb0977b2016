/*
 * Fills SearchResultFragment's viewModelFactory field after the fragment has been constructed.
 * injectMembers gets a ViewModelProvider.Factory from the provider given at creation.
 * injectViewModelFactory then stores that factory in the field without a setter.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The provider is asked again on every call, so injecting twice may store a different factory
    // instance, depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, which requires it to be non-private. A later call overwrites
    // it.
    instance.viewModelFactory = viewModelFactory;
  }
}
