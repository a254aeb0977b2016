/*
 * Registers PaymentWalletFragment with dagger.android. The abstract module declares a
 * FragmentScope subcomponent that installs WalletModule, and binds that subcomponent's factory
 * into the injector-factory map keyed by fragment class. When the fragment is injected, its class
 * key selects this factory, which creates the subcomponent that fills the fragment's fields.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding fragments with custom FragmentScope
 */
@dagger.Module(subcomponents = WalletBuilder_BindPaymentWallet.PaymentWalletFragmentSubcomponent.class)
public abstract class WalletBuilder_BindPaymentWallet {
  private WalletBuilder_BindPaymentWallet() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentWalletFragmentSubcomponent.Factory factory);

  /**
   * Bindings scoped with FragmentScope in WalletModule are shared only within one subcomponent
   * instance, that is, within one injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      WalletModule.class
  })
  public interface PaymentWalletFragmentSubcomponent extends AndroidInjector<PaymentWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentWalletFragment> {
    }
  }
}
