/*
 * Gives ScanProductFragment its ViewModelProvider.Factory. injectMembers pulls a factory from the
 * held provider and hands it to injectViewModelFactory, which stores it straight into the
 * fragment's viewModelFactory field. The fragment object must already exist when this runs.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanProductFragment_MembersInjector implements MembersInjector<ScanProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanProductFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanProductFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScanProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct write, so the field needs package or wider visibility. Each call replaces whatever
    // factory was stored before.
    instance.viewModelFactory = viewModelFactory;
  }
}
