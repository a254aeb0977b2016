/*
 * Registers WebPrimeFragment with dagger-android, keying its subcomponent factory by the fragment
 * class in the injector map so that injection can locate it.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindWebPrime.WebPrimeFragmentSubcomponent.class
)
public abstract class PrimeBuilder_BindWebPrime {
  private PrimeBuilder_BindWebPrime() {}

  @Binds
  @IntoMap
  @ClassKey(WebPrimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebPrimeFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent with PrimeModule, and its FragmentScope bindings live
   * only as long as that subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = PrimeModule.class)
  public interface WebPrimeFragmentSubcomponent extends AndroidInjector<WebPrimeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebPrimeFragment> {}
  }
}
