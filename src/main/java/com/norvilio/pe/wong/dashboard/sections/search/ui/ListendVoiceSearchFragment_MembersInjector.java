/*
 * Sets the viewModelFactory field of a ListendVoiceSearchFragment that already exists.
 * injectMembers gets a ViewModelProvider.Factory from the held provider. It passes that factory to
 * the static injectViewModelFactory, which writes the field directly. The field is set only when
 * one of these methods runs.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListendVoiceSearchFragment_MembersInjector implements MembersInjector<ListendVoiceSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListendVoiceSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListendVoiceSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListendVoiceSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListendVoiceSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListendVoiceSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the field must be visible from this package. Calling it
    // again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
