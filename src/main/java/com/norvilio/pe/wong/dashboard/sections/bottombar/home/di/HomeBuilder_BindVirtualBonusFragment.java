/*
 * Adds VirtualBonusFragment to the class-keyed injector map. Injecting it creates a FragmentScope
 * subcomponent from VirtualBonusModule, which fills the fragment's fields.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.di.VirtualBonusModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindVirtualBonusFragment.VirtualBonusFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindVirtualBonusFragment {
  private HomeBuilder_BindVirtualBonusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VirtualBonusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualBonusFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped objects to this subcomponent, so each new fragment instance gets new
   * ones.
   */
  @FragmentScope
  @Subcomponent(
      modules = VirtualBonusModule.class
  )
  public interface VirtualBonusFragmentSubcomponent extends AndroidInjector<VirtualBonusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualBonusFragment> {}
  }
}
