/*
 * Wires MyListsFragment into dagger.android injection, using the same shape as the list detail
 * wiring. A map entry keyed by the fragment class points to the factory of a FragmentScope
 * subcomponent built from MyListModule and SuggestModule.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyListsBuilder_BindMyListsFragment.MyListsFragmentSubcomponent.class
)
public abstract class MyListsBuilder_BindMyListsFragment {
  private MyListsBuilder_BindMyListsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyListsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyListsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live as long as one subcomponent. Each injection creates a new
   * subcomponent, so every injected MyListsFragment gets its own scoped instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          MyListModule.class,
          SuggestModule.class
      }
  )
  public interface MyListsFragmentSubcomponent extends AndroidInjector<MyListsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyListsFragment> {
    }
  }
}
