/*
 * Wires EventRatesFragment into dagger.android: the module lists a subcomponent built from
 * EventModule and maps EventRatesFragment.class to that subcomponent's factory.
 */
package com.norvilio.pe.wong.expo.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.rates.EventRatesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EventBuilder_BindEventRatesFragment.EventRatesFragmentSubcomponent.class
)
public abstract class EventBuilder_BindEventRatesFragment {
  /**
   * The class is abstract and has a private constructor, so it cannot be instantiated; Dagger only
   * reads its declarations.
   */
  private EventBuilder_BindEventRatesFragment() {
  }

  /**
   * A second binding under the same class key anywhere in the graph would be rejected by Dagger as
   * a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EventRatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventRatesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = EventModule.class
  )
  public interface EventRatesFragmentSubcomponent extends AndroidInjector<EventRatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventRatesFragment> {
    }
  }
}
