/*
 * Declares the injector path for CheckoutIdentificationFragment. Its subcomponent is
 * fragment-scoped and built from CheckoutIdentificationModule. The subcomponent's factory is bound
 * into the injector-factory map keyed by the fragment class, which is where dagger.android looks
 * when the fragment asks to be injected.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCheckoutIdentificationFragment.CheckoutIdentificationFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCheckoutIdentificationFragment {
  private CartBuilder_BindCheckoutIdentificationFragment() {}

  @Binds
  @ClassKey(CheckoutIdentificationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutIdentificationFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it can also use bindings from the parent component that installs this
   * module, not only those in CheckoutIdentificationModule.
   */
  @FragmentScope
  @Subcomponent(
      modules = CheckoutIdentificationModule.class
  )
  public interface CheckoutIdentificationFragmentSubcomponent extends AndroidInjector<CheckoutIdentificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutIdentificationFragment> {
    }
  }
}
