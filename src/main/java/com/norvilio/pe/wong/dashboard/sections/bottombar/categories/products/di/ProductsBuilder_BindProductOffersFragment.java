/*
 * Lets OffersFragment be injected from within this products graph. A fragment-scoped subcomponent
 * combines OffersModule with PromotionalEventsModule. Its factory is placed in the class-keyed
 * injector map under OffersFragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProductsBuilder_BindProductOffersFragment.OffersFragmentSubcomponent.class
)
public abstract class ProductsBuilder_BindProductOffersFragment {
  private ProductsBuilder_BindProductOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from both modules are shared only within one instance of this
   * subcomponent, not across separate instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        OffersModule.class,
        PromotionalEventsModule.class
      }
  )
  public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersFragment> {}
  }
}
