/*
 * Supplies the IPreferenceHelper binding for the pay-online screen by passing the current
 * PayOnlineFragment to PayOnlineModule.providePreferencesHelper. get fetches the fragment from its
 * provider on each call and routes it through the static providePreferencesHelper, which rejects a
 * null result from the module method.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayOnlineModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final PayOnlineModule module;

  private final Provider<PayOnlineFragment> payOnlineFragmentProvider;

  public PayOnlineModule_ProvidePreferencesHelperFactory(PayOnlineModule module,
      Provider<PayOnlineFragment> payOnlineFragmentProvider) {
    this.module = module;
    this.payOnlineFragmentProvider = payOnlineFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, payOnlineFragmentProvider.get());
  }

  public static PayOnlineModule_ProvidePreferencesHelperFactory create(PayOnlineModule module,
      Provider<PayOnlineFragment> payOnlineFragmentProvider) {
    return new PayOnlineModule_ProvidePreferencesHelperFactory(module, payOnlineFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(PayOnlineModule instance,
      PayOnlineFragment payOnlineFragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing helper fails at injection time rather than later inside whatever received it.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(payOnlineFragment));
  }
}
