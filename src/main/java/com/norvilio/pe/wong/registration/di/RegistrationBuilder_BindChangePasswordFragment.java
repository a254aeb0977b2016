/*
 * Wires ChangePasswordFragment into dagger.android injection. The multibound map entry, keyed by
 * the fragment class, points at this subcomponent's factory. Unlike the plain fragment bindings,
 * the subcomponent installs RegistrationModule itself.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.ChangePasswordFragment;
import com.norvilio.pe.wong.registration.di.module.RegistrationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindChangePasswordFragment {
  private RegistrationBuilder_BindChangePasswordFragment() {
  }

  /**
   * IntoMap with ClassKey is what lets a dispatching injector find this factory from the
   * fragment's runtime class. Removing either annotation would leave the fragment without an
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  /**
   * Because RegistrationModule is listed here, its bindings are resolved inside this
   * fragment-scoped subcomponent rather than being needed in the parent.
   */
  @FragmentScope
  @Subcomponent(
      modules = RegistrationModule.class
  )
  public interface ChangePasswordFragmentSubcomponent extends
      AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
