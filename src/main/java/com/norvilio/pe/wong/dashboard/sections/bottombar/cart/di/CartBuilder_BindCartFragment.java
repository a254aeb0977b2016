/*
 * Binds CartFragment into the class-keyed map of dagger.android injector factories, backed by a
 * fragment-scoped subcomponent that draws its bindings from CartModule; each injection of a
 * CartFragment goes through this subcomponent's factory.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindCartFragment.CartFragmentSubcomponent.class
)
public abstract class CartBuilder_BindCartFragment {
  private CartBuilder_BindCartFragment() {}

  @Binds
  @ClassKey(CartFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes scoped bindings in CartModule exist once per subcomponent, that is once
   * per injected fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = CartModule.class
  )
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartFragment> {
    }
  }
}
