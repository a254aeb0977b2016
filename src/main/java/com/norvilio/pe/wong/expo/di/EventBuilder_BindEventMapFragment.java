/*
 * Declares a fragment-scoped subcomponent that injects EventMapFragment using EventModule. It also
 * adds that subcomponent's factory to the AndroidInjector factory map, keyed by EventMapFragment's
 * class.
 */
package com.norvilio.pe.wong.expo.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.expo.di.module.EventModule;
import com.norvilio.pe.wong.expo.map.EventMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EventBuilder_BindEventMapFragment.EventMapFragmentSubcomponent.class
)
public abstract class EventBuilder_BindEventMapFragment {
  private EventBuilder_BindEventMapFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EventMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventMapFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings in EventModule to one subcomponent instance, so each
   * injected EventMapFragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent(
      modules = EventModule.class
  )
  public interface EventMapFragmentSubcomponent extends AndroidInjector<EventMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventMapFragment> {
    }
  }
}
