/*
 * Registers OnBoardingPrimeFragment with dagger-android by binding its subcomponent factory into
 * the injector map, keyed by the fragment class. When the fragment is injected, a new subcomponent
 * is built from that factory, carrying PrimeModule bindings.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindOnBoardingPrimeFragment.OnBoardingPrimeFragmentSubcomponent.class
)
public abstract class PrimeBuilder_BindOnBoardingPrimeFragment {
  private PrimeBuilder_BindOnBoardingPrimeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardingPrimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingPrimeFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, and so to one injection of
   * the fragment.
   */
  @FragmentScope
  @Subcomponent(modules = PrimeModule.class)
  public interface OnBoardingPrimeFragmentSubcomponent
      extends AndroidInjector<OnBoardingPrimeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnBoardingPrimeFragment> {}
  }
}
