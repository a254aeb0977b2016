/*
 * Injects MultipleSearchFragment's viewModelFactory field. injectMembers asks the stored provider
 * for a ViewModelProvider.Factory on each call and passes it to injectViewModelFactory, which
 * assigns the field directly. The fragment has no factory from this class until injection happens.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultipleSearchFragment_MembersInjector implements MembersInjector<MultipleSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MultipleSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultipleSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MultipleSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultipleSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MultipleSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly instead of through a setter, so it cannot be private. A repeat
    // call overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
