/*
 * Registers PasswordFragment with dagger.android. The abstract binding places the subcomponent's
 * factory in the injector map under PasswordFragment's class. Injection creates a FragmentScope
 * subcomponent that declares no modules and draws from the parent graph.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.PasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindPasswordFragment.PasswordFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindPasswordFragment {
  private RegistrationBuilder_BindPasswordFragment() {
  }

  /**
   * Without IntoMap and ClassKey, no dispatcher could find this factory, and injecting the
   * fragment would fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {
    }
  }
}
