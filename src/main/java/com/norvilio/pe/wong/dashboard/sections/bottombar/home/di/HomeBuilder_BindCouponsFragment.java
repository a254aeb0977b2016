/*
 * Adds CouponsFragment to the class-keyed injector map. Injecting that fragment class creates a
 * new FragmentScope subcomponent built from CouponsModule, which fills fields such as the
 * view-model factory set through CouponsFragment_MembersInjector.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di.CouponsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindCouponsFragment.CouponsFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindCouponsFragment {
  private HomeBuilder_BindCouponsFragment() {}

  /**
   * Lookup uses the fragment's exact runtime class, so a subclass of CouponsFragment gets no entry
   * from this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = CouponsModule.class
  )
  public interface CouponsFragmentSubcomponent extends AndroidInjector<CouponsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponsFragment> {}
  }
}
