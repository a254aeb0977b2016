/*
 * Maps SummaryFragment to the factory of a fragment-scoped subcomponent that uses SummaryModule,
 * adding it to the dagger.android injector-factory map. The dispatching injector picks the entry
 * by the fragment's class and creates a new subcomponent to inject it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CartBuilder_BindSummaryFragment.SummaryFragmentSubcomponent.class
)
public abstract class CartBuilder_BindSummaryFragment {
  private CartBuilder_BindSummaryFragment() {}

  @Binds
  @ClassKey(SummaryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here live as long as the subcomponent instance and are not shared with other
   * fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = SummaryModule.class
  )
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {
    }
  }
}
