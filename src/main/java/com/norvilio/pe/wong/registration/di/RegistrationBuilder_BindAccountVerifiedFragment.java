/*
 * Registers AccountVerifiedFragment with dagger.android. The binding puts the subcomponent's
 * factory into the injector map under the fragment's class. Injecting an AccountVerifiedFragment
 * then looks up that key, creates a FragmentScope subcomponent and fills the fragment's fields.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.registration.AccountVerifiedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationBuilder_BindAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.class
)
public abstract class RegistrationBuilder_BindAccountVerifiedFragment {
  private RegistrationBuilder_BindAccountVerifiedFragment() {
  }

  /**
   * The parameter only tells Dagger which factory to bind. If the same ClassKey were bound twice
   * in one graph, the map would have a duplicate key and the graph would fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountVerifiedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountVerifiedFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so the fragment's dependencies must come from the parent
   * graph or from classes with injectable constructors.
   */
  @FragmentScope
  @Subcomponent
  public interface AccountVerifiedFragmentSubcomponent extends
      AndroidInjector<AccountVerifiedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountVerifiedFragment> {
    }
  }
}
