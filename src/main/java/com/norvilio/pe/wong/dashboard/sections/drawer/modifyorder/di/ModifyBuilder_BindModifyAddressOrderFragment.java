/*
 * Registers how a ModifyOrderAddressFragment gets injected: a fragment-scoped subcomponent using
 * ModifyAddressModule, whose factory is bound into a map keyed by the fragment's class.
 * dagger.android looks up that key to find the injector for a given fragment instance.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Builder Module for resolve dependency component inside ModifyOrderAddressFragment
 */
@dagger.Module(subcomponents = ModifyBuilder_BindModifyAddressOrderFragment.ModifyOrderAddressFragmentSubcomponent.class)
public abstract class ModifyBuilder_BindModifyAddressOrderFragment {

    /**
     * The private constructor keeps the class from being instantiated or subclassed from outside.
     */
    private ModifyBuilder_BindModifyAddressOrderFragment() {
    }

    /**
     * Binds the subcomponent factory as the AndroidInjector.Factory stored under
     * ModifyOrderAddressFragment.class in the multibound map.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyOrderAddressFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyOrderAddressFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope makes scoped bindings in ModifyAddressModule share one instance within a
     * single subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyAddressModule.class})
    public interface ModifyOrderAddressFragmentSubcomponent extends AndroidInjector<ModifyOrderAddressFragment> {
        // The factory's create receives the fragment instance and binds it, so the fragment can be
        // injected into module methods such as providePreferencesHelperModify.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyOrderAddressFragment> {
        }
    }
}
