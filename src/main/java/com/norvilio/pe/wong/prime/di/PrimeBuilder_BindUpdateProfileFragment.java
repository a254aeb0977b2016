/*
 * Registers UpdateProfileFragment with dagger-android by placing its subcomponent factory in the
 * injector map under the fragment class. Injection creates a fragment-scoped subcomponent.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.di.ProfileModule;
import com.norvilio.pe.wong.prime.ui.UpdateProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindUpdateProfileFragment.UpdateProfileFragmentSubcomponent.class
)
public abstract class PrimeBuilder_BindUpdateProfileFragment {
  private PrimeBuilder_BindUpdateProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateProfileFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent combines PrimeModule with ProfileModule from the drawer profile feature, so
   * the fragment can receive bindings from both; a type bound in both modules would be a duplicate
   * binding that Dagger rejects.
   */
  @FragmentScope
  @Subcomponent(modules = {PrimeModule.class, ProfileModule.class})
  public interface UpdateProfileFragmentSubcomponent
      extends AndroidInjector<UpdateProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateProfileFragment> {}
  }
}
