/*
 * Registers how OrderFragment receives its dependencies. A FragmentScope subcomponent is declared
 * with OrderModule, and its factory is placed into a map keyed by the OrderFragment class for
 * lookup by an Android injector.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for {@link OrderFragment}.
 */
@dagger.Module(subcomponents = OrderBuilder_BindOrderFragment.OrderFragmentSubcomponent.class)
public abstract class OrderBuilder_BindOrderFragment {
    private OrderBuilder_BindOrderFragment() {
    }

    /**
     * Maps the OrderFragment class key to this subcomponent's factory. A second binding with the
     * same key in the same map would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OrderFragmentSubcomponent.Factory builder);

    /**
     * Bindings in OrderModule that are scoped with FragmentScope live exactly as long as one of
     * these subcomponents.
     */
    @FragmentScope
    @Subcomponent(modules = {OrderModule.class})
    public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderFragment> {
        }
    }
}
