/*
 * Registers BannerProductFragment with dagger.android. The @Binds @IntoMap method puts the
 * subcomponent's factory into the class-keyed map of injector factories. When that fragment is
 * injected, the factory builds a FragmentScope subcomponent from BannerProductsModule and
 * PromotionalEventsModule, and that subcomponent fills the fragment's fields.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindBannerProductFragment.BannerProductFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindBannerProductFragment {
  /**
   * The constructor is private on an abstract class, so the class is never instantiated and serves
   * only to carry annotations and the abstract binding.
   */
  private HomeBuilder_BindBannerProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BannerProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerProductFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped here live as long as one subcomponent, which means one injected fragment
   * instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        BannerProductsModule.class,
        PromotionalEventsModule.class
      }
  )
  public interface BannerProductFragmentSubcomponent extends AndroidInjector<BannerProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BannerProductFragment> {}
  }
}
