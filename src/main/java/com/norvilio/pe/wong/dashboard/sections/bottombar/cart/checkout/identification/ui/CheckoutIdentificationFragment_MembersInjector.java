/*
 * Sets the view-model factory of a CheckoutIdentificationFragment for Dagger. injectMembers pulls
 * one ViewModelProvider.Factory from the held provider and hands it to the static
 * injectViewModelFactory, which writes the fragment's viewModelFactory field directly. The
 * fragment must be injected before it asks for its view model, because nothing else shown here
 * assigns that field.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutIdentificationFragment_MembersInjector implements MembersInjector<CheckoutIdentificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutIdentificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutIdentificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutIdentificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutIdentificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutIdentificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
