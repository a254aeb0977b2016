/*
 * Supplies an IPreferenceHelper by asking CheckoutDeliveryMethodModule to produce it from a
 * CheckoutDeliveryMethodFragment. create stores the module and a fragment provider. get fetches
 * the fragment and passes it, together with the module, to the static method. That method invokes
 * the module and rejects a null helper. The helper's source is the fragment, so get can only
 * succeed once the graph can supply that fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutDeliveryMethodModule.providePreferencesHelper on the module instance it holds;
 * every get() resolves the dependencies again and calls the module method.
 */
public final class CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CheckoutDeliveryMethodModule module;

  /**
   * The fragment handed to the module method on every get; the helper is obtained from it.
   */
  private final Provider<CheckoutDeliveryMethodFragment> checkoutDeliveryMethodFragmentProvider;

  public CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory(
      CheckoutDeliveryMethodModule module,
      Provider<CheckoutDeliveryMethodFragment> checkoutDeliveryMethodFragmentProvider) {
    this.module = module;
    this.checkoutDeliveryMethodFragmentProvider = checkoutDeliveryMethodFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is resolved before the module is called, and it is resolved again on each call.
    return providePreferencesHelper(module, checkoutDeliveryMethodFragmentProvider.get());
  }

  public static CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory create(
      CheckoutDeliveryMethodModule module,
      Provider<CheckoutDeliveryMethodFragment> checkoutDeliveryMethodFragmentProvider) {
    return new CheckoutDeliveryMethodModule_ProvidePreferencesHelperFactory(module, checkoutDeliveryMethodFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CheckoutDeliveryMethodModule instance,
      CheckoutDeliveryMethodFragment checkoutDeliveryMethodFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing helper fails here rather than later in the delivery method code.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(checkoutDeliveryMethodFragment));
  }
}
