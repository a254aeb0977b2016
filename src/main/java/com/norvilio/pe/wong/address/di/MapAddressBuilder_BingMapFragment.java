/*
 * Connects MapFragment to per-class injection: the @Binds method places the subcomponent factory
 * under the fragment's class key, and each injection builds a fragment-scoped subcomponent with
 * MapAddressModule installed that fills the fragment.
 */
package com.norvilio.pe.wong.address.di;

import com.norvilio.pe.wong.address.MapFragment;
import com.norvilio.pe.wong.core.di.factory.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent graph create it on demand for each MapFragment
 * injection.
 */
@Module(
    subcomponents = MapAddressBuilder_BingMapFragment.MapFragmentSubcomponent.class
)
public abstract class MapAddressBuilder_BingMapFragment {
  /**
   * Private, since the class is only a container for abstract binding declarations.
   */
  private MapAddressBuilder_BingMapFragment() {
  }

  /**
   * Registers the subcomponent factory in the map keyed by MapFragment.class, which AndroidInjector
   * uses to find how to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory factory);

  /**
   * MapAddressModule, not AddressModule, is installed here, so this subcomponent sees the map
   * bindings; FragmentScope keeps scoped objects per subcomponent.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          MapAddressModule.class
      }
  )
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    // Dagger generates the implementation; create takes the MapFragment and returns the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {
    }
  }
}
