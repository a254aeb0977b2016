/*
 * Registers MainActivity for dagger.android injection. It declares an ActivityScope subcomponent
 * that installs both DashboardModule and HomeSectionsModule. It binds that subcomponent's factory
 * into the injector map under the MainActivity class, so injecting the activity builds a graph
 * from those two modules.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.core.di.factory.ActivityScope;
import com.norvilio.pe.wong.dashboard.MainActivity;
import com.norvilio.pe.wong.dashboard.di.module.DashboardModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeSectionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DashboardBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class DashboardBuilder_BindMainActivity {
  private DashboardBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings live as long as one subcomponent instance, which means one injected
   * activity.
   */
  @ActivityScope
  @Subcomponent(modules = {
      DashboardModule.class,
      HomeSectionsModule.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
