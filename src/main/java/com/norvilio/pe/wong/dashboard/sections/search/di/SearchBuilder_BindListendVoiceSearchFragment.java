/*
 * Puts an injector factory for ListendVoiceSearchFragment into Dagger's class-keyed map.
 * dagger.android can then find the fragment's class and create a subcomponent that injects it. The
 * subcomponent is fragment-scoped, and its bindings come from SearchModule.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchBuilder_BindListendVoiceSearchFragment.ListendVoiceSearchFragmentSubcomponent.class
)
public abstract class SearchBuilder_BindListendVoiceSearchFragment {
  private SearchBuilder_BindListendVoiceSearchFragment() {}

  /**
   * Nothing ever calls this method. It makes Dagger add the subcomponent factory to the map under
   * the fragment's class, and a second entry with the same key in that map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ListendVoiceSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListendVoiceSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          SearchModule.class
      }
  )
  public interface ListendVoiceSearchFragmentSubcomponent extends AndroidInjector<ListendVoiceSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListendVoiceSearchFragment> {
    }
  }
}
