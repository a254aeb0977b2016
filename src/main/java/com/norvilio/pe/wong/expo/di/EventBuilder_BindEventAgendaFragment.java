/*
 * Registers a Dagger subcomponent for EventAgendaFragment and puts that subcomponent's factory
 * into the class-keyed map of AndroidInjector factories. dagger.android uses that map to find and
 * build an injector when the fragment asks to be injected.
 */
package com.norvilio.pe.wong.expo.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment;
import com.norvilio.pe.wong.expo.di.module.EventModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EventBuilder_BindEventAgendaFragment.EventAgendaFragmentSubcomponent.class
)
public abstract class EventBuilder_BindEventAgendaFragment {
  private EventBuilder_BindEventAgendaFragment() {
  }

  /**
   * Binds rather than provides: the subcomponent factory itself becomes the map value stored under
   * the EventAgendaFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(EventAgendaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventAgendaFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = EventModule.class
  )
  public interface EventAgendaFragmentSubcomponent extends AndroidInjector<EventAgendaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventAgendaFragment> {
    }
  }
}
