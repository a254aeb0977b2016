/*
 * Produces the ViewModel for the order detail screen by calling provideOrderViewModel on a held
 * OrderDetailModule. The module is passed in directly and kept for the factory's lifetime. The
 * order controller, the list controller and the preference helper come from providers that are
 * read on every get call. The static provideOrderViewModel makes the actual call and rejects a
 * null result; create and the constructor build the same factory.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderViewModelFactory implements Factory<ViewModel> {
  /**
   * A module instance, not a provider, is stored because provideOrderViewModel is an instance
   * method on it.
   */
  private final OrderDetailModule module;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<MyListController> myListControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public OrderDetailModule_ProvideOrderViewModelFactory(OrderDetailModule module,
      Provider<OrderController> orderControllerProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.orderControllerProvider = orderControllerProvider;
    this.myListControllerProvider = myListControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are queried in argument order: order controller, list controller, then
    // preferences. Each get queries them again, so whether instances are shared depends on the
    // providers' own scoping.
    return provideOrderViewModel(module, orderControllerProvider.get(), myListControllerProvider.get(), preferencesProvider.get());
  }

  public static OrderDetailModule_ProvideOrderViewModelFactory create(OrderDetailModule module,
      Provider<OrderController> orderControllerProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new OrderDetailModule_ProvideOrderViewModelFactory(module, orderControllerProvider, myListControllerProvider, preferencesProvider);
  }

  public static ViewModel provideOrderViewModel(OrderDetailModule instance,
      OrderController orderController, MyListController myListController,
      IPreferenceHelper preferences) {
    // A null ViewModel from the module makes checkNotNullFromProvides throw immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderViewModel(orderController, myListController, preferences));
  }
}
