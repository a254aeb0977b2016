/*
 * Wires RegistrationActivity into dagger.android. The activity's class keys an injector-map entry
 * that points at this subcomponent's factory. The subcomponent is ActivityScope rather than
 * FragmentScope and installs RegistrationModule. Because of that, the activity's injected objects
 * live as long as its subcomponent.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.ActivityScope;
import com.norvilio.pe.wong.registration.RegistrationActivity;
import com.norvilio.pe.wong.registration.di.module.RegistrationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.class
)
public abstract class RegistrationBuilder_BindRegistrationActivity {
  private RegistrationBuilder_BindRegistrationActivity() {
  }

  /**
   * Lookup for an activity uses the same class-keyed map pattern as the fragment bindings, with
   * RegistrationActivity's class as the key.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  /**
   * RegistrationModule is installed here as well as in several fragment subcomponents, so each
   * subcomponent resolves its own copy of those bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = RegistrationModule.class
  )
  public interface RegistrationActivitySubcomponent extends
      AndroidInjector<RegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {
    }
  }
}
