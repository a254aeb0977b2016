/*
 * Lets dagger.android inject CompletePersonalnfoFragment through a subcomponent of its own. Its
 * factory is placed in the injector map keyed by that fragment class.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.onboarding.CompletePersonalnfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to generate the CompletePersonalnfoFragmentSubcomponent.
 */

@dagger.Module(subcomponents = OnBoardingBuilder_BindCompletePersonalInfoFragment.
    CompletePersonalnfoFragmentSubcomponent.class)
public abstract class OnBoardingBuilder_BindCompletePersonalInfoFragment {
  private OnBoardingBuilder_BindCompletePersonalInfoFragment() {
  }

  /**
   * The map key must be the exact fragment class being injected; a fragment subclass would find no
   * entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(CompletePersonalnfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(CompletePersonalnfoFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent, and dagger.android creates a new
   * subcomponent for each fragment instance it injects.
   */
  @FragmentScope
  @Subcomponent
  public interface CompletePersonalnfoFragmentSubcomponent extends AndroidInjector<CompletePersonalnfoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompletePersonalnfoFragment> { }
  }
}
