/*
 * Wires VerificationCodeSentFragment into dagger.android. The abstract binding stores this
 * subcomponent's factory in the class-keyed injector map. Each injection of that fragment creates
 * a FragmentScope subcomponent with no modules of its own, and that subcomponent fills the
 * fragment from the parent graph.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.VerificationCodeSentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindVerificationCodeSentFragment.VerificationCodeSentFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindVerificationCodeSentFragment {
  private RegistrationBuilder_BindVerificationCodeSentFragment() {
  }

  /**
   * Binding the factory under ClassKey(VerificationCodeSentFragment.class) is the only link
   * between this subcomponent and the dispatcher.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationCodeSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerificationCodeSentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface VerificationCodeSentFragmentSubcomponent extends
      AndroidInjector<VerificationCodeSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationCodeSentFragment> {
    }
  }
}
