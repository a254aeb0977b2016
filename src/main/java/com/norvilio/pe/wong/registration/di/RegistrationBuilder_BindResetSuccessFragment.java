/*
 * Makes ResetSuccessFragment injectable through dagger.android. The binding puts the subcomponent
 * factory into the injector map under the fragment's class. The dispatcher then builds a
 * FragmentScope subcomponent, which declares no modules, whenever such a fragment asks to be
 * injected.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.ResetSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindResetSuccessFragment {
  private RegistrationBuilder_BindResetSuccessFragment() {
  }

  /**
   * The fragment class is the lookup key, so the map entry must match the exact class of the
   * fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ResetSuccessFragmentSubcomponent extends AndroidInjector<ResetSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetSuccessFragment> {
    }
  }
}
