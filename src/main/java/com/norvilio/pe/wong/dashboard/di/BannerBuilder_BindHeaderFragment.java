/*
 * Wires HeaderFragment into dagger.android injection. It declares a subcomponent that installs
 * BannerModule under FragmentScope and enters that subcomponent's factory into the injector map
 * under the HeaderFragment class.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.HeaderFragment;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BannerBuilder_BindHeaderFragment.HeaderFragmentSubcomponent.class)
public abstract class BannerBuilder_BindHeaderFragment {
  private BannerBuilder_BindHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeaderFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are held once per subcomponent instance, so each injected
   * HeaderFragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface HeaderFragmentSubcomponent extends AndroidInjector<HeaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HeaderFragment> {
    }
  }
}
