/*
 * Gives a ModifyOrderAddressFragment its ViewModelProvider.Factory: create() wraps a provider,
 * injectMembers reads it once per call, and injectViewModelFactory writes the field. Injection
 * must run before the fragment first uses viewModelFactory.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyOrderAddressFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class ModifyOrderAddressFragment_MembersInjector implements MembersInjector<ModifyOrderAddressFragment> {
  /**
   * Not read at construction; only injectMembers asks it, once per call, so whether fragments
   * share a factory follows the provider's scope.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModifyOrderAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyOrderAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModifyOrderAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyOrderAddressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyOrderAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Unconditional write, so injecting twice keeps only the second factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
