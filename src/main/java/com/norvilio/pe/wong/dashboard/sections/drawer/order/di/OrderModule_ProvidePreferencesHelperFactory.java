/*
 * Supplies an IPreferenceHelper for the order list screen. get takes the current OrderFragment
 * from its provider and passes it to the held OrderModule's providePreferencesHelper, and the
 * result is null-checked.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final OrderModule module;

  /**
   * The helper is built from the fragment, so an OrderFragment binding must be available wherever
   * this factory is used.
   */
  private final Provider<OrderFragment> orderFragmentProvider;

  public OrderModule_ProvidePreferencesHelperFactory(OrderModule module,
      Provider<OrderFragment> orderFragmentProvider) {
    this.module = module;
    this.orderFragmentProvider = orderFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, orderFragmentProvider.get());
  }

  public static OrderModule_ProvidePreferencesHelperFactory create(OrderModule module,
      Provider<OrderFragment> orderFragmentProvider) {
    return new OrderModule_ProvidePreferencesHelperFactory(module, orderFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(OrderModule instance,
      OrderFragment orderFragment) {
    // A null helper from the module fails here with a NullPointerException rather than later in
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(orderFragment));
  }
}
