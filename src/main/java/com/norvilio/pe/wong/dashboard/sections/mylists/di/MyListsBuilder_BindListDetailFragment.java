/*
 * Registers how ListDetailFragment is injected under dagger.android. The abstract module binds the
 * subcomponent's factory into a map keyed by the fragment class. The subcomponent installs
 * MyListModule and SuggestModule under FragmentScope for that fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyListsBuilder_BindListDetailFragment.ListDetailFragmentSubcomponent.class
)
public abstract class MyListsBuilder_BindListDetailFragment {
  private MyListsBuilder_BindListDetailFragment() {
  }

  /**
   * This ClassKey entry is what the dispatching injector looks up when a ListDetailFragment asks
   * to be injected. Without it, that lookup finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          MyListModule.class,
          SuggestModule.class
      }
  )
  public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListDetailFragment> {
    }
  }
}
