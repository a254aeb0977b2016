/*
 * Fills a ModifyOrderFragment's viewModelFactory field: injectMembers asks the held provider for a
 * ViewModelProvider.Factory and passes it to injectViewModelFactory for assignment. That has to
 * happen before the fragment uses the field.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyOrderFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class ModifyOrderFragment_MembersInjector implements MembersInjector<ModifyOrderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModifyOrderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyOrderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModifyOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyOrderFragment instance) {
    // The provider is queried per injection, so repeated calls may return the same factory or a
    // new one, as its scope decides.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No checks; a later injection replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
