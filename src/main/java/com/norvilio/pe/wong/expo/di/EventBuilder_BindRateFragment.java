/*
 * Declares the RateFragment subcomponent with EventModule and FragmentScope, and registers its
 * factory under RateFragment.class in the AndroidInjector factory map.
 */
package com.norvilio.pe.wong.expo.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.rates.RateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EventBuilder_BindRateFragment.RateFragmentSubcomponent.class
)
public abstract class EventBuilder_BindRateFragment {
  private EventBuilder_BindRateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = EventModule.class
  )
  public interface RateFragmentSubcomponent extends AndroidInjector<RateFragment> {
    /**
     * The factory's create method, inherited from AndroidInjector.Factory, takes the RateFragment
     * instance, which then becomes available inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateFragment> {
    }
  }
}
