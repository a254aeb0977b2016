/*
 * Sets a ModifyOrderDatesFragment's viewModelFactory: injectMembers takes a
 * ViewModelProvider.Factory from the held provider and hands it to the static
 * injectViewModelFactory, which stores it. This must happen before the fragment first reads that
 * field.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ModifyOrderDatesFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class ModifyOrderDatesFragment_MembersInjector implements MembersInjector<ModifyOrderDatesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModifyOrderDatesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyOrderDatesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModifyOrderDatesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyOrderDatesFragment instance) {
    // A new lookup runs each time; no factory is cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyOrderDatesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites whatever value the field held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
