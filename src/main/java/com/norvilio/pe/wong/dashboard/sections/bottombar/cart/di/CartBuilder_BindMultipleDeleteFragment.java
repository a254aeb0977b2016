/*
 * Registers MultipleDeleteFragment for dagger.android injection: a fragment-scoped subcomponent
 * using MultipleDeleteModule is declared here, and its factory is bound under the fragment's class
 * key in the map of injector factories.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindMultipleDeleteFragment.MultipleDeleteFragmentSubcomponent.class
)
public abstract class CartBuilder_BindMultipleDeleteFragment {
  private CartBuilder_BindMultipleDeleteFragment() {}

  /**
   * Without this map entry, injecting a MultipleDeleteFragment would find no factory for its class
   * and fail at run time.
   */
  @Binds
  @ClassKey(MultipleDeleteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleDeleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = MultipleDeleteModule.class
  )
  public interface MultipleDeleteFragmentSubcomponent extends AndroidInjector<MultipleDeleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleDeleteFragment> {
    }
  }
}
