/*
 * Supplies an IPreferenceHelper for the order detail screen. get pulls an OrderDetailFragment from
 * its provider and passes it to the held OrderDetailModule's providePreferencesHelper, and the
 * result is null-checked.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final OrderDetailModule module;

  /**
   * The fragment is an input to the helper, so this factory only works in a graph that can provide
   * an OrderDetailFragment instance, such as that fragment's own injector subcomponent.
   */
  private final Provider<OrderDetailFragment> orderDetailFragmentProvider;

  public OrderDetailModule_ProvidePreferencesHelperFactory(OrderDetailModule module,
      Provider<OrderDetailFragment> orderDetailFragmentProvider) {
    this.module = module;
    this.orderDetailFragmentProvider = orderDetailFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, orderDetailFragmentProvider.get());
  }

  public static OrderDetailModule_ProvidePreferencesHelperFactory create(OrderDetailModule module,
      Provider<OrderDetailFragment> orderDetailFragmentProvider) {
    return new OrderDetailModule_ProvidePreferencesHelperFactory(module, orderDetailFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(OrderDetailModule instance,
      OrderDetailFragment orderDetailFragment) {
    // Throws a NullPointerException if the module returns null, so a missing helper is caught when
    // it is provided.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(orderDetailFragment));
  }
}
