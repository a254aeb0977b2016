/*
 * Supplies an IPreferenceHelper by asking CheckoutModule to produce it from a CheckoutFragment.
 * create keeps the module and a fragment provider. get resolves the fragment and passes it with
 * the module to the static method. That method delegates to the module and rejects null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CheckoutModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CheckoutModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CheckoutModule module;

  private final Provider<CheckoutFragment> checkoutFragmentProvider;

  public CheckoutModule_ProvidePreferencesHelperFactory(CheckoutModule module,
      Provider<CheckoutFragment> checkoutFragmentProvider) {
    this.module = module;
    this.checkoutFragmentProvider = checkoutFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is resolved on every call, so get works only when the graph can supply a
    // CheckoutFragment.
    return providePreferencesHelper(module, checkoutFragmentProvider.get());
  }

  public static CheckoutModule_ProvidePreferencesHelperFactory create(CheckoutModule module,
      Provider<CheckoutFragment> checkoutFragmentProvider) {
    return new CheckoutModule_ProvidePreferencesHelperFactory(module, checkoutFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CheckoutModule instance,
      CheckoutFragment checkoutFragment) {
    // A null helper from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(checkoutFragment));
  }
}
