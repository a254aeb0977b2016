/*
 * Lets dagger.android inject CompletedRegisterFragment through a subcomponent of its own. Its
 * factory is placed in the injector map keyed by that fragment class.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.onboarding.CompletedRegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to generate the CompletedRegisterFragmentSubcomponent.
 */

@dagger.Module(subcomponents = OnBoardingBuilder_BindCompleteRegisterFragment.
    CompletedRegisterFragmentSubcomponent.class)
public abstract class OnBoardingBuilder_BindCompleteRegisterFragment {
  private OnBoardingBuilder_BindCompleteRegisterFragment() {
  }

  /**
   * The key is CompletedRegisterFragment.class, as the code states, and Dagger fails if another
   * module binds the same key into this map.
   */
  @Binds
  @IntoMap
  @ClassKey(CompletedRegisterFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(CompletedRegisterFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so this subcomponent can only inject what its parent graph already
   * supplies.
   */
  @FragmentScope
  @Subcomponent
  public interface CompletedRegisterFragmentSubcomponent extends AndroidInjector<CompletedRegisterFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompletedRegisterFragment> { }
  }
}
