/*
 * Registers PrimeActivity with dagger-android: the subcomponent factory goes into the injector map
 * under the activity class, and injection creates an activity-scoped subcomponent from it.
 */
package com.norvilio.pe.wong.prime.di;

import com.norvilio.pe.wong.core.di.factory.ActivityScope;
import com.norvilio.pe.wong.prime.ui.PrimeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PrimeBuilder_BindPrimeActivity.PrimeActivitySubcomponent.class)
public abstract class PrimeBuilder_BindPrimeActivity {
  private PrimeBuilder_BindPrimeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrimeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrimeActivitySubcomponent.Factory builder);

  /**
   * Unlike the fragment subcomponents, this one lists no modules, so the activity sees only
   * bindings from the parent graph.
   */
  @ActivityScope
  @Subcomponent
  public interface PrimeActivitySubcomponent extends AndroidInjector<PrimeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrimeActivity> {}
  }
}
