/*
 * Registers how ProductDetailFragment gets injected. The module declares a fragment-scoped
 * subcomponent built from ProductDetailModule. It binds that subcomponent's factory into a map
 * keyed by the fragment class, so an AndroidInjector lookup by class reaches it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment;
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.ProductDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ProductsBuilder_BindProductDetailFragment.ProductDetailFragmentSubcomponent.class
)
public abstract class ProductsBuilder_BindProductDetailFragment {
  /**
   * The private constructor and abstract class mean this type only holds binding declarations and
   * is never instantiated.
   */
  private ProductsBuilder_BindProductDetailFragment() {}

  /**
   * The map entry is the subcomponent factory itself, upcast to the wildcard
   * AndroidInjector.Factory type that the map requires.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = ProductDetailModule.class
  )
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }
}
