/*
 * Registers the injector for ModifyOrderDatesFragment with Dagger's Android injection. The factory
 * of a fragment-scoped subcomponent is bound into the multibound map under the fragment class.
 * That subcomponent installs ModifyDatesModule, whose providers supply the fragment's
 * dependencies.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ModifyBuilder_BindModifyOrderDateFragment.ModifyOrderDatesFragmentSubcomponent.class
)
public abstract class ModifyBuilder_BindModifyOrderDateFragment {
  private ModifyBuilder_BindModifyOrderDateFragment() {}

  /**
   * Dagger rejects a second binding under the same class key in one map, so each fragment class
   * may appear only once across all such modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyOrderDatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderDatesFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ModifyDatesModule.class
  )
  @FragmentScope
  public interface ModifyOrderDatesFragmentSubcomponent extends AndroidInjector<ModifyOrderDatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyOrderDatesFragment> {}
  }
}
