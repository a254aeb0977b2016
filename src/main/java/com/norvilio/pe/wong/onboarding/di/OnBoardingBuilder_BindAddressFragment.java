/*
 * Lets dagger.android inject AddressFragment through a subcomponent of its own. The subcomponent's
 * factory is placed in the injector map under the fragment's class.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.address.AddressFragment;
import com.norvilio.pe.wong.core.di.factory.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to generate the AddressFragmentSubcomponent.
 */

@dagger.Module(subcomponents = OnBoardingBuilder_BindAddressFragment.
    AddressFragmentSubcomponent.class)
public abstract class OnBoardingBuilder_BindAddressFragment {
  /**
   * Never instantiated, because the module only declares bindings.
   */
  private OnBoardingBuilder_BindAddressFragment() {
  }

  /**
   * The ClassKey ties this factory to AddressFragment.class in the multibound map; dagger.android
   * looks up that key when the fragment requests injection, and Dagger rejects a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(AddressFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFragment> { }
  }
}
