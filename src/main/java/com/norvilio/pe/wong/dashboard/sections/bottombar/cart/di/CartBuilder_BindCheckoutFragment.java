/*
 * Connects CheckoutFragment to dagger.android. The fragment's class key maps to the factory of a
 * fragment-scoped subcomponent installed with CheckoutModule, so injecting a CheckoutFragment
 * creates that subcomponent and fills the fragment's injected members from it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCheckoutFragment.CheckoutFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCheckoutFragment {
  private CartBuilder_BindCheckoutFragment() {}

  @Binds
  @ClassKey(CheckoutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = CheckoutModule.class
  )
  public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
    /**
     * Needs no members: the inherited create method taking a CheckoutFragment is what the injector
     * map calls.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutFragment> {
    }
  }
}
