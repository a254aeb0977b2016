/*
 * Supplies the injector for CheckoutDeliveryMethodFragment: a fragment-scoped subcomponent using
 * CheckoutDeliveryMethodModule, whose factory is added to the class-keyed map of injector
 * factories so a request to inject that fragment resolves here.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCheckoutDeliveryMethodFragment.CheckoutDeliveryMethodFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCheckoutDeliveryMethodFragment {
  private CartBuilder_BindCheckoutDeliveryMethodFragment() {}

  /**
   * Binds rather than provides, so Dagger uses the subcomponent factory directly as the map value
   * and the abstract method needs no body.
   */
  @Binds
  @ClassKey(CheckoutDeliveryMethodFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutDeliveryMethodFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = CheckoutDeliveryMethodModule.class
  )
  public interface CheckoutDeliveryMethodFragmentSubcomponent extends AndroidInjector<CheckoutDeliveryMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutDeliveryMethodFragment> {
    }
  }
}
