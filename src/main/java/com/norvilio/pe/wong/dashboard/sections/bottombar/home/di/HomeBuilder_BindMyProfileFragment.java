/*
 * Adds MyProfileFragment to the injector map with a FragmentScope subcomponent built only from
 * ProfileModule. None of the home modules are installed, so only ProfileModule bindings and those
 * of the enclosing component reach this fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.di.ProfileModule;
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeBuilder_BindMyProfileFragment.MyProfileFragmentSubcomponent.class
)
public abstract class HomeBuilder_BindMyProfileFragment {
  private HomeBuilder_BindMyProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = ProfileModule.class
  )
  public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    /**
     * Dagger implements this factory's create method, which takes the fragment as its only seed
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileFragment> {}
  }
}
