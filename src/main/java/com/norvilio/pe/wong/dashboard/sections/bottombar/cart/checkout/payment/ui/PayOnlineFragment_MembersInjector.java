/*
 * Writes a ViewModelProvider.Factory into a PayOnlineFragment's viewModelFactory field.
 * injectMembers fetches one factory from the provider per call and passes it to the static
 * injectViewModelFactory. The field is assigned directly, so it must be visible within this
 * package, and the fragment should be injected before it resolves its view model.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayOnlineFragment_MembersInjector implements MembersInjector<PayOnlineFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayOnlineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayOnlineFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PayOnlineFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayOnlineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PayOnlineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
