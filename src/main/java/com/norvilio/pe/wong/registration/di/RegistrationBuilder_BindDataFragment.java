/*
 * Makes DataFragment injectable through dagger.android. The abstract binding adds the subcomponent
 * factory to the class-keyed injector map. Each injection creates a FragmentScope subcomponent
 * with no modules of its own, which then fills the fragment.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.DataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindDataFragment.DataFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindDataFragment {
  private RegistrationBuilder_BindDataFragment() {
  }

  /**
   * The key must be the exact fragment class being injected, because lookup uses the instance's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DataFragmentSubcomponent extends AndroidInjector<DataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataFragment> {
    }
  }
}
