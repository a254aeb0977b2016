/*
 * Sets the view-model factory field on a CouponsFragment. injectMembers takes a fresh value from
 * the held provider on every call and passes it to the static injectViewModelFactory, which writes
 * the field directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CouponsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the fragment's viewModelFactory must be visible within this
    // package. Whatever the provider returned, null included, is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
