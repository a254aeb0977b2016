/*
 * Hooks EnterCodeFragment into dagger.android. The binding stores this subcomponent's factory in
 * the injector map under the fragment class. At injection time that factory creates a
 * FragmentScope subcomponent, which supplies the fragment's fields from the parent graph.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.EnterCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindEnterCodeFragment.EnterCodeFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindEnterCodeFragment {
  private RegistrationBuilder_BindEnterCodeFragment() {
  }

  /**
   * Dagger implements this abstract method itself. Its only role is to state that the subcomponent
   * factory fulfils the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterCodeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface EnterCodeFragmentSubcomponent extends AndroidInjector<EnterCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterCodeFragment> {
    }
  }
}
