/*
 * Lets dagger.android inject FavoriteCategoriesFragment through a subcomponent of its own. Its
 * factory is placed in the injector map keyed by that fragment class.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.onboarding.FavoriteCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to generate the FavoriteCategoriesFragmentSubcomponent.
 */

@dagger.Module(subcomponents = OnBoardingBuilder_BindFavoriteCategoriesFragment.
    FavoriteCategoriesFragmentSubcomponent.class)
public abstract class OnBoardingBuilder_BindFavoriteCategoriesFragment {
  private OnBoardingBuilder_BindFavoriteCategoriesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteCategoriesFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(FavoriteCategoriesFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as one subcomponent, and a new subcomponent is created each time
   * a FavoriteCategoriesFragment is injected.
   */
  @FragmentScope
  @Subcomponent
  public interface FavoriteCategoriesFragmentSubcomponent extends AndroidInjector<FavoriteCategoriesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteCategoriesFragment> { }
  }
}
