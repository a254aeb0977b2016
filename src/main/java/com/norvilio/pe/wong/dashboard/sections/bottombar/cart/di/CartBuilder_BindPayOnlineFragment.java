/*
 * Sets up injection for PayOnlineFragment. A fragment-scoped subcomponent installs PayOnlineModule
 * together with PromotionalEventsModule, and its factory enters the class-keyed injector-factory
 * map. This lets dagger.android build the subcomponent for each PayOnlineFragment it injects and
 * fill its fields from both modules and the parent graph.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindPayOnlineFragment.PayOnlineFragmentSubcomponent.class
)
public abstract class CartBuilder_BindPayOnlineFragment {
  private CartBuilder_BindPayOnlineFragment() {}

  @Binds
  @ClassKey(PayOnlineFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayOnlineFragmentSubcomponent.Factory builder);

  /**
   * Both modules share this scope, so a scoped binding from either is created at most once per
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          PayOnlineModule.class,
          PromotionalEventsModule.class
      }
  )
  public interface PayOnlineFragmentSubcomponent extends AndroidInjector<PayOnlineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayOnlineFragment> {
    }
  }
}
