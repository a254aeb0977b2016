/*
 * Supplies SearchResultListFragment with a ViewModelProvider.Factory. injectMembers reads a
 * factory from the held provider and passes it to injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field directly. The field holds this factory only after
 * injectMembers or injectViewModelFactory has run on that fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchResultListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchResultListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchResultListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment to a non-private field. If it is injected again, the new factory
    // replaces the old one.
    instance.viewModelFactory = viewModelFactory;
  }
}
