/*
 * Registers MyStoresFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent built from MyStoresModule, and binds that subcomponent's factory into the
 * injector-factory map under the MyStoresFragment class key, so a class-keyed lookup for the
 * fragment yields an injector that uses MyStoresModule's bindings.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyStoresBuilder_BindMyStoresFragment.MyStoresFragmentSubcomponent.class)
public abstract class MyStoresBuilder_BindMyStoresFragment {
  private MyStoresBuilder_BindMyStoresFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyStoresFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyStoresFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in MyStoresModule live as long as one subcomponent instance, which is created
   * for each injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      MyStoresModule.class
  })
  public interface MyStoresFragmentSubcomponent extends AndroidInjector<MyStoresFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyStoresFragment> {
    }
  }
}
