/*
 * Makes OurWorldsFragment injectable through dagger.android. It declares a FragmentScope
 * subcomponent using BannerModule and binds the subcomponent's factory into a class-keyed map. The
 * injector uses that map to find the right graph for the fragment.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever parent component includes this module.
 */
@dagger.Module(subcomponents = BannerBuilder_BindOursWorldsFragment.OurWorldsFragmentSubcomponent.class)
public abstract class BannerBuilder_BindOursWorldsFragment {
  private BannerBuilder_BindOursWorldsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OurWorldsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OurWorldsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface OurWorldsFragmentSubcomponent extends AndroidInjector<OurWorldsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OurWorldsFragment> {
    }
  }
}
