/*
 * Connects MyAddressFragment to per-class injection: the @Binds method publishes the subcomponent
 * factory under the fragment's class key, and each injection builds a fragment-scoped subcomponent
 * with AddressModule that fills the fragment.
 */
package com.norvilio.pe.wong.address.di;

import com.norvilio.pe.wong.address.MyAddressFragment;
import com.norvilio.pe.wong.core.di.factory.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent graph create it on demand for each
 * MyAddressFragment injection.
 */
@Module(
    subcomponents = AddressBuilder_BingMyaddressFragment.MyAddressFragmentSubcomponent.class
)
public abstract class AddressBuilder_BingMyaddressFragment {
  /**
   * Private, because the class carries only abstract binding declarations and is never
   * instantiated.
   */
  private AddressBuilder_BingMyaddressFragment() {
  }

  /**
   * Registers the subcomponent factory in the map keyed by MyAddressFragment.class, which
   * AndroidInjector uses to find how to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAddressFragmentSubcomponent.Factory factory);

  /**
   * Scoped bindings in AddressModule live once per subcomponent here, separate from those of the
   * CreateAddressFragment subcomponent that also installs AddressModule.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          AddressModule.class
      }
  )
  public interface MyAddressFragmentSubcomponent extends AndroidInjector<MyAddressFragment> {
    // Implemented by Dagger; create receives the fragment instance and returns its subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAddressFragment> {
    }
  }
}
