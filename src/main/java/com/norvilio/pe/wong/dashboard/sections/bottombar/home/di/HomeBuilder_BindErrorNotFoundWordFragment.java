/*
 * Wires ErrorNotFoundWordFragment into the dagger.android injector map. The subcomponent it
 * declares combines HomeModule and SuggestModule under FragmentScope, so the fragment can receive
 * what either module binds.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindErrorNotFoundWordFragment.ErrorNotFoundWordFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindErrorNotFoundWordFragment {
  private HomeBuilder_BindErrorNotFoundWordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ErrorNotFoundWordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorNotFoundWordFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent. FragmentScope objects created here are therefore
   * not shared with other fragments registered in this package, even those that also install
   * HomeModule.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        HomeModule.class,
        SuggestModule.class
      }
  )
  public interface ErrorNotFoundWordFragmentSubcomponent extends AndroidInjector<ErrorNotFoundWordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorNotFoundWordFragment> {}
  }
}
