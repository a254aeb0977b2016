/*
 * Connects PromosFragment to dagger.android injection. It declares a subcomponent that uses
 * BannerModule under FragmentScope and binds its factory into the map keyed by the PromosFragment
 * class.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;
import com.norvilio.pe.wong.dashboard.ui.PromosFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BannerBuilder_BindPromosFragment.PromosFragmentSubcomponent.class)
public abstract class BannerBuilder_BindPromosFragment {
  /**
   * The class is abstract with a private constructor, so it cannot be instantiated; it carries
   * only binding declarations.
   */
  private BannerBuilder_BindPromosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PromosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromosFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface PromosFragmentSubcomponent extends AndroidInjector<PromosFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PromosFragment> {
    }
  }
}
