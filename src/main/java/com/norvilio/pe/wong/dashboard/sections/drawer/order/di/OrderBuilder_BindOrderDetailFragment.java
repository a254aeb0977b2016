/*
 * Registers how OrderDetailFragment receives its dependencies. A subcomponent is declared with
 * FragmentScope and OrderDetailModule. Its factory is bound into a map keyed by the fragment
 * class, so an Android injector can find the right factory for that fragment.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import com.norvilio.pe.wong.core.di.factory.FragmentScope;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for {@link OrderDetailFragment}.
 */
@dagger.Module(subcomponents = OrderBuilder_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class OrderBuilder_BindOrderDetailFragment {
    private OrderBuilder_BindOrderDetailFragment() {
    }

    /**
     * Exposes the subcomponent's factory as the map value for the OrderDetailFragment key. The
     * wildcard return type lets factories for different classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OrderDetailFragmentSubcomponent.Factory builder);

    /**
     * Because of FragmentScope, scoped bindings from OrderDetailModule are created once per
     * injected fragment, not once per request.
     */
    @FragmentScope
    @Subcomponent(modules = {OrderDetailModule.class})
    public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {
        }
    }
}
