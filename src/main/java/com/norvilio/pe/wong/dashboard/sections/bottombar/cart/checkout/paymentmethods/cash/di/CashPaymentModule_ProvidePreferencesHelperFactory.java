/*
 * Supplies the IPreferenceHelper that CashPaymentModule builds from a CashPaymentFragment. get()
 * fetches the fragment, passes it with the held module to the static providePreferencesHelper, and
 * returns the checked result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CashPaymentModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CashPaymentModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CashPaymentModule module;

  private final Provider<CashPaymentFragment> cashPaymentFragmentProvider;

  public CashPaymentModule_ProvidePreferencesHelperFactory(CashPaymentModule module,
      Provider<CashPaymentFragment> cashPaymentFragmentProvider) {
    this.module = module;
    this.cashPaymentFragmentProvider = cashPaymentFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, cashPaymentFragmentProvider.get());
  }

  public static CashPaymentModule_ProvidePreferencesHelperFactory create(CashPaymentModule module,
      Provider<CashPaymentFragment> cashPaymentFragmentProvider) {
    return new CashPaymentModule_ProvidePreferencesHelperFactory(module, cashPaymentFragmentProvider);
  }

  /**
   * Because this method is static, a caller that already holds a module and a fragment can get the
   * helper without a factory object; the null check still applies.
   */
  public static IPreferenceHelper providePreferencesHelper(CashPaymentModule instance,
      CashPaymentFragment cashPaymentFragment) {
    // A null from the module ends here in a NullPointerException rather than reaching the code
    // that asked for the helper.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(cashPaymentFragment));
  }
}
