/*
 * Injects a ViewModelProvider.Factory into an ErrorNotFoundWordFragment that already exists:
 * injectMembers takes one factory from the provider and passes it to the static
 * injectViewModelFactory, which writes the fragment's field. The fragment has to be injected
 * before it reads viewModelFactory.
 */
package com.norvilio.pe.wong.suggestsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorNotFoundWordFragment_MembersInjector implements MembersInjector<ErrorNotFoundWordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ErrorNotFoundWordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ErrorNotFoundWordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ErrorNotFoundWordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorNotFoundWordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ErrorNotFoundWordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly from this package, which is why the fragment's field cannot
    // be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
