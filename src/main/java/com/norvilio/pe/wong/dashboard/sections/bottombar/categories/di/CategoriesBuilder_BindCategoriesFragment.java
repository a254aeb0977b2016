/*
 * Registers how a CategoriesFragment gets its dependencies injected: through a fragment-scoped
 * subcomponent built from CategoriesModule and SuggestModule, whose factory is placed in a
 * multibound map keyed by the fragment class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CategoriesBuilder_BindCategoriesFragment.CategoriesFragmentSubcomponent.class
)
public abstract class CategoriesBuilder_BindCategoriesFragment {
  /**
   * Only the annotations and the abstract binding of this class are used; it is never created.
   */
  private CategoriesBuilder_BindCategoriesFragment() {
  }

  /**
   * Adds the subcomponent factory to the map under CategoriesFragment.class, which is how
   * dagger.android finds the injector for that fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesFragmentSubcomponent.Factory factory);

  @FragmentScope
  @Subcomponent(
      modules = {
          CategoriesModule.class,
          SuggestModule.class
      }
  )
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    // Its create method receives the fragment being injected and binds it, which makes
    // CategoriesFragment available to the modules, for example to provideSalesChannel.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {
    }
  }
}
