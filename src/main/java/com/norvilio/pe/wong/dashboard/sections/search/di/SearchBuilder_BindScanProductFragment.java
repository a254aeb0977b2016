/*
 * Lets dagger.android inject ScanProductFragment. It does this by mapping the fragment's class to
 * the factory of a subcomponent scoped to the fragment. That subcomponent gets its bindings from
 * SearchModule alone.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchBuilder_BindScanProductFragment.ScanProductFragmentSubcomponent.class
)
public abstract class SearchBuilder_BindScanProductFragment {
  private SearchBuilder_BindScanProductFragment() {}

  /**
   * An abstract binding. Dagger reads it at build time to place the subcomponent factory in the
   * class-keyed injector map, and a repeated key in that map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanProductFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          SearchModule.class
      }
  )
  public interface ScanProductFragmentSubcomponent extends AndroidInjector<ScanProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanProductFragment> {
    }
  }
}
