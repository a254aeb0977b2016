/*
 * Registers MultipleSearchFragment with dagger.android through a map entry keyed by the fragment's
 * class. The entry points to a factory for a fragment-scoped subcomponent, and that subcomponent
 * injects the fragment with the bindings from SearchModule.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchBuilder_BindMultipleSearchFragment.MultipleSearchFragmentSubcomponent.class
)
public abstract class SearchBuilder_BindMultipleSearchFragment {
  private SearchBuilder_BindMultipleSearchFragment() {}

  /**
   * This is a declaration only, with no body. Dagger binds the subcomponent factory into the
   * injector map, and two entries with the same class key in one map are a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(MultipleSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          SearchModule.class
      }
  )
  public interface MultipleSearchFragmentSubcomponent extends AndroidInjector<MultipleSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleSearchFragment> {
    }
  }
}
