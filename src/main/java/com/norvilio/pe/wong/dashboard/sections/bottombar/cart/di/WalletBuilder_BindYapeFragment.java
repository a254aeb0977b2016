/*
 * Registers YapeFragment with dagger.android by binding the factory of a FragmentScope
 * subcomponent under the YapeFragment class key. Injecting the fragment looks up that key, builds
 * the subcomponent and fills the fragment's members.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding fragments with custom FragmentScope
 */
@dagger.Module(subcomponents = WalletBuilder_BindYapeFragment.YapeFragmentSubcomponent.class)
public abstract class WalletBuilder_BindYapeFragment {
  private WalletBuilder_BindYapeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(YapeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YapeFragmentSubcomponent.Factory factory);

  /**
   * Besides WalletModule, which the payment wallet subcomponent also uses, this subcomponent
   * installs PromotionalEventsModule, so within this file only YapeFragment receives those
   * bindings.
   */
  @FragmentScope
  @Subcomponent(modules = {
      WalletModule.class,
      PromotionalEventsModule.class
  })
  public interface YapeFragmentSubcomponent extends AndroidInjector<YapeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YapeFragment> {
    }
  }
}
