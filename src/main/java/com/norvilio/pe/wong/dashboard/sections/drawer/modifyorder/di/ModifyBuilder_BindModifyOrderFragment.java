/*
 * Registers the injector for ModifyOrderFragment with Dagger's Android injection. A
 * fragment-scoped subcomponent that installs ModifyModule is declared, and its factory is bound
 * into the injector map under the fragment class.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ModifyBuilder_BindModifyOrderFragment.ModifyOrderFragmentSubcomponent.class
)
public abstract class ModifyBuilder_BindModifyOrderFragment {
  private ModifyBuilder_BindModifyOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ModifyOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderFragmentSubcomponent.Factory builder);

  /**
   * ModifyModule's bindings exist only inside this subcomponent, and Android injection creates one
   * subcomponent for each fragment it injects.
   */
  @Subcomponent(
    modules = ModifyModule.class
  )
  @FragmentScope
  public interface ModifyOrderFragmentSubcomponent extends AndroidInjector<ModifyOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyOrderFragment> {}
  }
}
