/*
 * Produces the ViewModel for the order list screen through a held OrderModule instance. The order
 * controller, the list controller and the preference helper are taken from providers on each get
 * call and passed, in that order, to the module's provideOrderViewModel. A null result is
 * rejected. The same static method can also be called directly with ready instances.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.drawer.order.controller.OrderController;
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderViewModelFactory implements Factory<ViewModel> {
  /**
   * Stored because the module's provideOrderViewModel is not static and needs this receiver.
   */
  private final OrderModule module;

  private final Provider<OrderController> orderControllerProvider;

  private final Provider<MyListController> myListControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public OrderModule_ProvideOrderViewModelFactory(OrderModule module,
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
    // No caching happens here: each get reads all three providers and asks the module for a
    // ViewModel again.
    return provideOrderViewModel(module, orderControllerProvider.get(), myListControllerProvider.get(), preferencesProvider.get());
  }

  public static OrderModule_ProvideOrderViewModelFactory create(OrderModule module,
      Provider<OrderController> orderControllerProvider,
      Provider<MyListController> myListControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new OrderModule_ProvideOrderViewModelFactory(module, orderControllerProvider, myListControllerProvider, preferencesProvider);
  }

  public static ViewModel provideOrderViewModel(OrderModule instance,
      OrderController orderController, MyListController myListController,
      IPreferenceHelper preferences) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderViewModel(orderController, myListController, preferences));
  }
}
