/*
 * Supplies an OurWorldsContainerFragment with its ViewModelProvider.Factory. The provider is held
 * from construction. injectMembers asks it for a factory and passes the result to
 * injectViewModelFactory, the one place that writes the fragment's viewModelFactory field.
 */
package com.norvilio.pe.wong.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurWorldsContainerFragment_MembersInjector implements MembersInjector<OurWorldsContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OurWorldsContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OurWorldsContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OurWorldsContainerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OurWorldsContainerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OurWorldsContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Neither argument is checked: a null instance throws NullPointerException, while a null
    // factory is simply stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
