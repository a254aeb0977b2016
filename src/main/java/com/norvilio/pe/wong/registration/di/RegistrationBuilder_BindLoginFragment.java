/*
 * Enables injection of LoginFragment through dagger.android. Binding the subcomponent factory into
 * the class-keyed injector map lets the dispatcher create a FragmentScope subcomponent for each
 * LoginFragment it injects. The subcomponent relies on the parent graph for its dependencies.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindLoginFragment {
  private RegistrationBuilder_BindLoginFragment() {
  }

  /**
   * The subcomponent factory is bound as an entry in the map, so the dispatcher can choose it by
   * the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
