/*
 * Registers CouponPrimeFragment with dagger-android: the @IntoMap binding puts the subcomponent's
 * factory into the injector map under the fragment's class, so dispatching injection can find it.
 * Each created subcomponent carries PrimeModule bindings in fragment scope.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindCouponPrimeFragment.CouponPrimeFragmentSubcomponent.class
)
public abstract class PrimeBuilder_BindCouponPrimeFragment {
  /**
   * The private constructor means this class only holds binding declarations and is never
   * instantiated.
   */
  private PrimeBuilder_BindCouponPrimeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CouponPrimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponPrimeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PrimeModule.class)
  public interface CouponPrimeFragmentSubcomponent
      extends AndroidInjector<CouponPrimeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CouponPrimeFragment> {}
  }
}
