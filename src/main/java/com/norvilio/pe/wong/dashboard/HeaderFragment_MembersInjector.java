/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a HeaderFragment. The
 * factory comes from the provider stored at construction and is fetched only when injectMembers
 * runs. It is then written through injectViewModelFactory.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HeaderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HeaderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // The provider is resolved here rather than in the constructor, so nothing is looked up until
    // a fragment is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HeaderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
