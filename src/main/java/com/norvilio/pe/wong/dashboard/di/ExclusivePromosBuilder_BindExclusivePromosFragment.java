/*
 * Sets up dagger.android injection for ExclusivePromosFragment. It declares a FragmentScope
 * subcomponent built from BannerModule and binds its factory into the map keyed by the
 * ExclusivePromosFragment class. The injector finds it there when the fragment asks for injection.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.ExclusivePromosFragment;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExclusivePromosBuilder_BindExclusivePromosFragment.ExclusivePromosFragmentSubcomponent.class)
public abstract class ExclusivePromosBuilder_BindExclusivePromosFragment {
  private ExclusivePromosBuilder_BindExclusivePromosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExclusivePromosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExclusivePromosFragmentSubcomponent.Factory builder);

  /**
   * BannerModule is also installed in the other fragment subcomponents. Each subcomponent builds
   * its own instances, so scoped bindings are not shared between them.
   */
  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface ExclusivePromosFragmentSubcomponent extends AndroidInjector<ExclusivePromosFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExclusivePromosFragment> {
    }
  }
}
