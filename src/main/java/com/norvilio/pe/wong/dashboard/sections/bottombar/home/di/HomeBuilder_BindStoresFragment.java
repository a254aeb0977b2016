/*
 * Registers StoresFragment with dagger.android. Its ClassKey entry maps the fragment class to a
 * factory for a FragmentScope subcomponent that installs StoresModule, and that subcomponent
 * performs the field injection.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.di.StoresModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindStoresFragment.StoresFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindStoresFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract binding.
   */
  private HomeBuilder_BindStoresFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoresFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoresFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = StoresModule.class
  )
  public interface StoresFragmentSubcomponent extends AndroidInjector<StoresFragment> {
    /**
     * Marked Subcomponent.Factory so that Dagger implements create(fragment), returning a
     * subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoresFragment> {}
  }
}
