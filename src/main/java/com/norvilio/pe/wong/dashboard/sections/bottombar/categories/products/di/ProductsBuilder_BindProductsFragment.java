/*
 * Wires injection for ProductsFragment. Its fragment-scoped subcomponent draws on ProductsModule,
 * SuggestModule and PromotionalEventsModule. The subcomponent factory is entered into the
 * class-keyed injector map, so a dispatching injector finds it by the fragment's class.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment;
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ProductsBuilder_BindProductsFragment.ProductsFragmentSubcomponent.class
)
public abstract class ProductsBuilder_BindProductsFragment {
  private ProductsBuilder_BindProductsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector.Factory receives the fragment instance when it creates this subcomponent,
   * which makes the ProductsFragment available to ProductsModule bindings such as the sub-category
   * lookup.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        ProductsModule.class,
        SuggestModule.class,
        PromotionalEventsModule.class
      }
  )
  public interface ProductsFragmentSubcomponent extends AndroidInjector<ProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductsFragment> {}
  }
}
