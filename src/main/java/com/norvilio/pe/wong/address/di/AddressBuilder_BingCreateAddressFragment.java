/*
 * Connects CreateAddressFragment to per-class injection: the @Binds method exposes the
 * subcomponent factory under the fragment's class key, and that factory builds a fragment-scoped
 * subcomponent with AddressModule installed, whose inject call fills the fragment.
 */
package com.norvilio.pe.wong.address.di;

import com.norvilio.pe.wong.address.CreateAddressFragment;
import com.norvilio.pe.wong.core.di.factory.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent graph create it on demand for each
 * CreateAddressFragment injection.
 */
@Module(
    subcomponents = AddressBuilder_BingCreateAddressFragment.CreateAddressFragmentSubcomponent.class
)
public abstract class AddressBuilder_BingCreateAddressFragment {
  /**
   * Private, since the class holds only abstract binding declarations and is never instantiated.
   */
  private AddressBuilder_BingCreateAddressFragment() {
  }

  /**
   * Registers the subcomponent factory in the map keyed by CreateAddressFragment.class, which
   * AndroidInjector uses to find how to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAddressFragmentSubcomponent.Factory factory);

  /**
   * FragmentScope binds any scoped object from AddressModule to one subcomponent instance, so each
   * injection gets its own copy.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          AddressModule.class
      }
  )
  public interface CreateAddressFragmentSubcomponent extends AndroidInjector<CreateAddressFragment> {
    // Dagger writes the implementation; its create takes the fragment and returns the subcomponent
    // that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAddressFragment> {
    }
  }
}
