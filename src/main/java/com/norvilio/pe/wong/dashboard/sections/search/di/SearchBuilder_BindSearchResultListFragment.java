/*
 * Registers SearchResultListFragment for dagger.android injection. The fragment's class is mapped
 * to a factory that creates a fragment-scoped subcomponent. That subcomponent draws its bindings
 * from SearchModule and PromotionalEventsModule together, so the fragment's dependencies can come
 * from either module.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchBuilder_BindSearchResultListFragment.SearchResultListFragmentSubcomponent.class
)
public abstract class SearchBuilder_BindSearchResultListFragment {
  private SearchBuilder_BindSearchResultListFragment() {}

  /**
   * This method has no body and is never called. It binds the subcomponent factory into the
   * class-keyed injector map, where a second entry for the same class breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          SearchModule.class,
          PromotionalEventsModule.class
      }
  )
  public interface SearchResultListFragmentSubcomponent extends AndroidInjector<SearchResultListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultListFragment> {
    }
  }
}
