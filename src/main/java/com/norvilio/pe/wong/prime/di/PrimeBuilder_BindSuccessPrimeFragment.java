/*
 * Registers SuccessPrime with dagger-android by keying its subcomponent factory by the
 * SuccessPrime class in the injector map. Injection then builds a fragment-scoped subcomponent
 * that includes PrimeModule.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.prime.ui.SuccessPrime;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PrimeBuilder_BindSuccessPrimeFragment.SuccessPrimeSubcomponent.class
)
public abstract class PrimeBuilder_BindSuccessPrimeFragment {
  private PrimeBuilder_BindSuccessPrimeFragment() {}

  /**
   * The ClassKey must name the exact injected class; any other class here would leave SuccessPrime
   * with no injector to dispatch to.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessPrime.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessPrimeSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PrimeModule.class)
  public interface SuccessPrimeSubcomponent extends AndroidInjector<SuccessPrime> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SuccessPrime> {}
  }
}
