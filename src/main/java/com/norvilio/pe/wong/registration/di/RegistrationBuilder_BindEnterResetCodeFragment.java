/*
 * Registers EnterResetCodeFragment for dagger.android injection. The fragment-scoped subcomponent
 * is reached through the class-keyed injector map, and it installs both RegistrationModule and
 * PrimeModule. As a result, the fragment can receive bindings from both modules without the parent
 * providing them.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.registration.EnterResetCodeFragment;
import com.norvilio.pe.wong.registration.di.module.RegistrationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindEnterResetCodeFragment.EnterResetCodeFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindEnterResetCodeFragment {
  private RegistrationBuilder_BindEnterResetCodeFragment() {
  }

  /**
   * The bound factory is the subcomponent's own factory, so each injection builds a fresh
   * subcomponent instance and with it a fresh FragmentScope.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterResetCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterResetCodeFragmentSubcomponent.Factory builder);

  /**
   * Installing two modules means any type bound by both would clash inside this subcomponent and
   * stop the graph from building.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          RegistrationModule.class,
          PrimeModule.class
      }
  )
  public interface EnterResetCodeFragmentSubcomponent extends AndroidInjector<EnterResetCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterResetCodeFragment> {
    }
  }
}
