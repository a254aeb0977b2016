/*
 * Registers the injector for ModifyOrderStoreFragment with Dagger's Android injection. A
 * fragment-scoped subcomponent that installs ModifyStoresModule is declared, and its factory is
 * bound into the injector map under that fragment class.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ModifyBuilder_BindModifyStoresOrderFragment.ModifyOrderStoreFragmentSubcomponent.class
)
public abstract class ModifyBuilder_BindModifyStoresOrderFragment {
  private ModifyBuilder_BindModifyStoresOrderFragment() {}

  /**
   * Binds the subcomponent's Factory as the wildcard AndroidInjector.Factory type the map holds,
   * so no hand-written factory implementation is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyOrderStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderStoreFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ModifyStoresModule.class
  )
  @FragmentScope
  public interface ModifyOrderStoreFragmentSubcomponent extends AndroidInjector<ModifyOrderStoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyOrderStoreFragment> {}
  }
}
