/*
 * Hooks ResetCodeSentFragment into dagger.android injection. The binding maps the fragment class
 * to this subcomponent's factory. Each time such a fragment is injected, a new FragmentScope
 * subcomponent with no modules of its own is built, and it fills the fragment from the parent
 * graph.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.ResetCodeSentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindResetCodeSentFragment.ResetCodeSentFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindResetCodeSentFragment {
  private RegistrationBuilder_BindResetCodeSentFragment() {
  }

  /**
   * Dagger fills in this declaration. The map key and the subcomponent's type argument must name
   * the same fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetCodeSentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetCodeSentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ResetCodeSentFragmentSubcomponent extends AndroidInjector<ResetCodeSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetCodeSentFragment> {
    }
  }
}
