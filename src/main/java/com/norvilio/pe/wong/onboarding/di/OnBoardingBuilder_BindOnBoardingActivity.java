/*
 * Lets dagger.android inject OnBoardingActivity through a subcomponent of its own that installs
 * OnBoardingModule. Its factory is placed in the injector map keyed by the activity class.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.core.di.factory.ActivityScope;
import com.norvilio.pe.wong.onboarding.OnBoardingActivity;
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to generate the OnBoardingActivitySubcomponent.
 */

@dagger.Module(subcomponents = OnBoardingBuilder_BindOnBoardingActivity.
    OnBoardingActivitySubcomponent.class)
public abstract class OnBoardingBuilder_BindOnBoardingActivity {
  private OnBoardingBuilder_BindOnBoardingActivity() {
  }

  /**
   * OnBoardingActivity.class is the key that dagger.android looks up when the activity requests
   * injection.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(OnBoardingActivitySubcomponent.Factory builder);

  /**
   * OnBoardingModule is installed only here, so its bindings, such as the onboarding ViewModel,
   * exist only inside the activity's graph under ActivityScope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          OnBoardingModule.class
      }
  )
  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> { }
  }
}
