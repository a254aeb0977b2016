/*
 * Wires CashPaymentFragment into dagger.android injection. A fragment-scoped subcomponent combines
 * CashPaymentModule with PromotionalEventsModule. Its factory is bound into the injector-factory
 * map under the CashPaymentFragment class key, so the dispatching injector can look it up by the
 * fragment's runtime class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCashPaymentFragment.CashPaymentFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCashPaymentFragment {
  private CartBuilder_BindCashPaymentFragment() {}

  /**
   * The ClassKey must name the same fragment type the subcomponent injects. A second binding under
   * this key would make Dagger reject the map as a duplicate.
   */
  @Binds
  @ClassKey(CashPaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashPaymentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          CashPaymentModule.class,
          PromotionalEventsModule.class
      }
  )
  public interface CashPaymentFragmentSubcomponent extends AndroidInjector<CashPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashPaymentFragment> {
    }
  }
}
