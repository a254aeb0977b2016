/*
 * Supplies a ModifyOrderStoreFragment with its ViewModelProvider.Factory: create() wraps a
 * provider, injectMembers reads from it, and injectViewModelFactory assigns the result. The
 * fragment must be injected before it first reads viewModelFactory.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyOrderStoreFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class ModifyOrderStoreFragment_MembersInjector implements MembersInjector<ModifyOrderStoreFragment> {
  /**
   * Asked only during injection, once per call; the provider's scope decides whether store
   * fragments share a factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModifyOrderStoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyOrderStoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModifyOrderStoreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyOrderStoreFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyOrderStoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment, so the latest injection wins.
    instance.viewModelFactory = viewModelFactory;
  }
}
