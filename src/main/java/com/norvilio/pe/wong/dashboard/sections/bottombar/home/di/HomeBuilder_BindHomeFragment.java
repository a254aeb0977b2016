/*
 * Registers HomeFragment for dagger.android injection. The declared FragmentScope subcomponent
 * installs HomeModule, BannerModule, RecommendedModule, SuggestModule and PrimeModule. Through
 * HomeModule_ProvideHomeViewModelFactory, HomeModule's provideHomeViewModel supplies the home
 * ViewModel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.di.module.BannerModule;
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment;
import com.norvilio.pe.wong.prime.di.PrimeModule;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindHomeFragment {
  private HomeBuilder_BindHomeFragment() {}

  /**
   * Entries are looked up by the fragment's class, so this factory is chosen only when a
   * HomeFragment instance is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
        HomeModule.class,
        BannerModule.class,
        RecommendedModule.class,
        SuggestModule.class,
        PrimeModule.class
      }
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
