/*
 * Registers SummaryPrimeFragment with dagger-android: its subcomponent factory is bound into the
 * injector map under the fragment class, and each injection creates a fragment-scoped subcomponent
 * carrying PrimeModule bindings.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindSummaryPrimeFragment.SummaryPrimeFragmentSubcomponent.class
)
public abstract class PrimeBuilder_BindSummaryPrimeFragment {
  private PrimeBuilder_BindSummaryPrimeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SummaryPrimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryPrimeFragmentSubcomponent.Factory builder);

  /**
   * Any FragmentScope bindings from PrimeModule live only as long as this subcomponent and are not
   * shared with sibling fragments.
   */
  @FragmentScope
  @Subcomponent(modules = PrimeModule.class)
  public interface SummaryPrimeFragmentSubcomponent
      extends AndroidInjector<SummaryPrimeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SummaryPrimeFragment> {}
  }
}
