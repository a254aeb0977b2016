/*
 * Maps SearchResultFragment's class to a subcomponent factory so that dagger.android can inject
 * the fragment. The fragment-scoped subcomponent combines SearchModule with SuggestModule. Because
 * of this, the fragment can receive bindings from both modules.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchBuilder_BindSearchResultFragment.SearchResultFragmentSubcomponent.class
)
public abstract class SearchBuilder_BindSearchResultFragment {
  private SearchBuilder_BindSearchResultFragment() {}

  /**
   * Never invoked. It declares that the subcomponent factory joins the class-keyed injector map,
   * where a duplicate key for the same fragment class is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          SearchModule.class,
          SuggestModule.class
      }
  )
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {
    }
  }
}
