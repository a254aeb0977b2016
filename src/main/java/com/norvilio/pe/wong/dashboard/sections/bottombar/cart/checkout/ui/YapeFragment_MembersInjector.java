/*
 * Injects a YapeFragment by taking one factory from the held provider on each injectMembers call
 * and assigning it to the fragment through injectViewModelFactory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets YapeFragment.viewModelFactory. The field is assigned directly, so it must stay visible from
 * this package.
 */
public final class YapeFragment_MembersInjector implements MembersInjector<YapeFragment> {
  /**
   * This provider is read only inside injectMembers, so constructing the injector resolves
   * nothing.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YapeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YapeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YapeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YapeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YapeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Repeated injection overwrites this field, and a null value is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
