/*
 * Registers how AgainstDeliveryPaymentFragment gets its dependencies through dagger.android. The
 * module declares a fragment-scoped subcomponent built from AgainstDeliveryModule and
 * PromotionalEventsModule. It binds that subcomponent's factory into the map of injector factories
 * keyed by fragment class. An injection request for this fragment class finds the factory there,
 * creates a fresh subcomponent and injects the fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindAgainstDeliveryFragment.AgainstDeliveryPaymentFragmentSubcomponent.class
)
public abstract class CartBuilder_BindAgainstDeliveryFragment {
  /**
   * The module is only read for its bindings and is never instantiated.
   */
  private CartBuilder_BindAgainstDeliveryFragment() {}

  @Binds
  @ClassKey(AgainstDeliveryPaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgainstDeliveryPaymentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          AgainstDeliveryModule.class,
          PromotionalEventsModule.class
      }
  )
  public interface AgainstDeliveryPaymentFragmentSubcomponent extends AndroidInjector<AgainstDeliveryPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgainstDeliveryPaymentFragment> {
    }
  }
}
