/*
 * Gives a VirtualBonusFragment its ViewModelProvider.Factory: create() wraps a provider,
 * injectMembers reads from it once per call, and injectViewModelFactory performs the assignment.
 * Injection has to happen before the fragment first uses viewModelFactory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VirtualBonusFragment.viewModelFactory. The field is assigned directly, so it must stay
 * visible from this package.
 */
public final class VirtualBonusFragment_MembersInjector implements MembersInjector<VirtualBonusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VirtualBonusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VirtualBonusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirtualBonusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VirtualBonusFragment instance) {
    // A fresh get() runs for each injection; nothing is cached in this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VirtualBonusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment, so a second injection overwrites the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
