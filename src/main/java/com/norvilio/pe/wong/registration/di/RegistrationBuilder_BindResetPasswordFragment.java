/*
 * Registers ResetPasswordFragment for dagger.android. The class-keyed injector map leads to this
 * subcomponent's factory. The FragmentScope subcomponent installs RegistrationModule and
 * PrimeModule, so bindings from both are available to the fragment inside its own scope.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.registration.ResetPasswordFragment;
import com.norvilio.pe.wong.registration.di.module.RegistrationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindResetPasswordFragment {
  private RegistrationBuilder_BindResetPasswordFragment() {
  }

  /**
   * Each dispatch through this entry builds a separate subcomponent, so fragment-scoped objects
   * are not shared between two ResetPasswordFragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * Both modules are resolved inside this subcomponent, so a type provided by both of them would
   * be a conflicting binding here.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          RegistrationModule.class,
          PrimeModule.class
      }
  )
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
  }
}
