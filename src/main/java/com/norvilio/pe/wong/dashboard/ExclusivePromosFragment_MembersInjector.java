/*
 * Sets the viewModelFactory field of an ExclusivePromosFragment from a held provider of
 * ViewModelProvider.Factory. injectMembers fetches a factory and hands it to the static
 * injectViewModelFactory, which does the assignment.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExclusivePromosFragment_MembersInjector implements MembersInjector<ExclusivePromosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExclusivePromosFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExclusivePromosFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExclusivePromosFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExclusivePromosFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this lets a component assign the field without holding an injector. The field
   * stays unset until this runs, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(ExclusivePromosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
