/*
 * Registers FavoritesHallwaysFragment with dagger.android. The module declares a FragmentScope
 * subcomponent that installs BannerModule and binds that subcomponent's factory into the
 * class-keyed injector map. Injecting the fragment then creates a new subcomponent and fills the
 * fragment's fields from it.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment.FavoritesHallwaysFragmentSubcomponent.class)
public abstract class FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment {
  private FavoritesHallwaysBuilder_BindFavoritesHallwaysFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesHallwaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesHallwaysFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BannerModule.class)
  public interface FavoritesHallwaysFragmentSubcomponent extends AndroidInjector<FavoritesHallwaysFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoritesHallwaysFragment> {
    }
  }
}
