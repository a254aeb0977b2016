/*
 * Registers how HallwaysFragment instances get their dependencies through dagger.android. The
 * module declares a fragment-scoped subcomponent built with BannerModule. It binds that
 * subcomponent's factory into a map keyed by the fragment class.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.HallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BannerBuilder_BindHallwaysFragment.HallwaysFragmentSubcomponent.class)
public abstract class BannerBuilder_BindHallwaysFragment {
  private BannerBuilder_BindHallwaysFragment() {}

  /**
   * When a HallwaysFragment is injected, the dispatching injector looks up this class key to find
   * the factory that creates its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(HallwaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HallwaysFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface HallwaysFragmentSubcomponent extends AndroidInjector<HallwaysFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HallwaysFragment> {
    }
  }
}
