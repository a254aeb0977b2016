/*
 * Supplies an IPreferenceHelper for the against-delivery payment screen by passing the current
 * AgainstDeliveryPaymentFragment to AgainstDeliveryModule.providePreferencesHelper. get pulls the
 * fragment from its provider on each call and routes it through the static
 * providePreferencesHelper. Other code can also call that static method directly with a module and
 * a fragment. A fragment must be available from its provider whenever get runs, because the module
 * method receives it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgainstDeliveryModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final AgainstDeliveryModule module;

  private final Provider<AgainstDeliveryPaymentFragment> againstDeliveryPaymentFragmentProvider;

  public AgainstDeliveryModule_ProvidePreferencesHelperFactory(AgainstDeliveryModule module,
      Provider<AgainstDeliveryPaymentFragment> againstDeliveryPaymentFragmentProvider) {
    this.module = module;
    this.againstDeliveryPaymentFragmentProvider = againstDeliveryPaymentFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, againstDeliveryPaymentFragmentProvider.get());
  }

  public static AgainstDeliveryModule_ProvidePreferencesHelperFactory create(
      AgainstDeliveryModule module,
      Provider<AgainstDeliveryPaymentFragment> againstDeliveryPaymentFragmentProvider) {
    return new AgainstDeliveryModule_ProvidePreferencesHelperFactory(module, againstDeliveryPaymentFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(AgainstDeliveryModule instance,
      AgainstDeliveryPaymentFragment againstDeliveryPaymentFragment) {
    // A null return from the module method raises a NullPointerException here, so a null helper is
    // never handed on to its consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(againstDeliveryPaymentFragment));
  }
}
