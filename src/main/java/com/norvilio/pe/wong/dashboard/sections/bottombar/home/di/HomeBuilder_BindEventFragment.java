/*
 * Makes EventFragment injectable through the class-keyed map of AndroidInjector factories. Its
 * FragmentScope subcomponent installs HomeModule, BannerModule, RecommendedModule, SuggestModule
 * and PromotionalEventsModule, so every dependency those modules declare must be satisfiable. A
 * type bound twice across them makes Dagger's graph check fail at build time.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindEventFragment.EventFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindEventFragment {
  private HomeBuilder_BindEventFragment() {}

  /**
   * The factory is bound under a wildcard type so that every fragment entry shares one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(EventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
        HomeModule.class,
        BannerModule.class,
        RecommendedModule.class,
        SuggestModule.class,
        PromotionalEventsModule.class
      }
  )
  public interface EventFragmentSubcomponent extends AndroidInjector<EventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventFragment> {}
  }
}
