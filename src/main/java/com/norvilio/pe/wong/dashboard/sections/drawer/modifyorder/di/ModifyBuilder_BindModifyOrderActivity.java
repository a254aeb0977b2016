/*
 * Registers how Dagger's Android injection builds an injector for ModifyOrderActivity. The module
 * declares a subcomponent and binds that subcomponent's factory into the map keyed by activity
 * class, so injecting the activity looks up this entry and creates an activity-scoped
 * subcomponent.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.di.factory.ActivityScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ModifyBuilder_BindModifyOrderActivity.ModifyOrderActivitySubcomponent.class
)
public abstract class ModifyBuilder_BindModifyOrderActivity {
  /**
   * The private constructor keeps the module from being instantiated; it is used only through its
   * annotations.
   */
  private ModifyBuilder_BindModifyOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ModifyOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyOrderActivitySubcomponent.Factory builder);

  /**
   * No modules are installed, so this subcomponent can only inject bindings it inherits from its
   * parent.
   */
  @Subcomponent(modules = {})
  @ActivityScope
  public interface ModifyOrderActivitySubcomponent extends AndroidInjector<ModifyOrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyOrderActivity> {}
  }
}
