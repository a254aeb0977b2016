/*
 * Supplies the IPreferenceHelper that CheckoutIdentificationModule derives from a
 * CheckoutIdentificationFragment: get() pulls the fragment from its provider and hands it, with
 * the held module, to the static providePreferencesHelper, which makes the module call and rejects
 * a null result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutIdentificationModule.providePreferencesHelper on the module instance it holds;
 * every get() resolves the dependencies again and calls the module method.
 */
public final class CheckoutIdentificationModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CheckoutIdentificationModule module;

  private final Provider<CheckoutIdentificationFragment> checkoutIdentificationFragmentProvider;

  public CheckoutIdentificationModule_ProvidePreferencesHelperFactory(
      CheckoutIdentificationModule module,
      Provider<CheckoutIdentificationFragment> checkoutIdentificationFragmentProvider) {
    this.module = module;
    this.checkoutIdentificationFragmentProvider = checkoutIdentificationFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment provider is asked on each call, so the helper is built from whatever fragment
    // that provider returns at that moment.
    return providePreferencesHelper(module, checkoutIdentificationFragmentProvider.get());
  }

  public static CheckoutIdentificationModule_ProvidePreferencesHelperFactory create(
      CheckoutIdentificationModule module,
      Provider<CheckoutIdentificationFragment> checkoutIdentificationFragmentProvider) {
    return new CheckoutIdentificationModule_ProvidePreferencesHelperFactory(module, checkoutIdentificationFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CheckoutIdentificationModule instance,
      CheckoutIdentificationFragment checkoutIdentificationFragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null helper from this path.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(checkoutIdentificationFragment));
  }
}
