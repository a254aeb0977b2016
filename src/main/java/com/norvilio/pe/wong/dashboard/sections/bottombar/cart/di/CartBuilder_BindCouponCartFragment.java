/*
 * Lets CouponCartFragment be injected through dagger.android. It registers a fragment-scoped
 * subcomponent built on CouponCartModule and binds that subcomponent's factory into the
 * class-keyed injector map. The fragment's injected fields, such as its view-model factory, then
 * come from this subcomponent.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di.CouponCartModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCouponCartFragment.CouponCartFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCouponCartFragment {
  private CartBuilder_BindCouponCartFragment() {}

  /**
   * The wildcard return type lets factories for different fragment types share one map.
   */
  @Binds
  @ClassKey(CouponCartFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponCartFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = CouponCartModule.class
  )
  public interface CouponCartFragmentSubcomponent extends AndroidInjector<CouponCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponCartFragment> {
    }
  }
}
