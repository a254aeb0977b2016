/*
 * Builds EventMapViewModel through its constructor for Dagger. get pulls the Application,
 * EventMapRepositoryController and CartController from their providers and passes them to
 * newInstance, which calls the constructor in the same argument order. Unlike the EventModule
 * provider factory, this returns the concrete EventMapViewModel type and needs no null check,
 * since a constructor cannot return null.
 */
package com.norvilio.pe.wong.expo.map;

import android.app.Application;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMapViewModel_Factory implements Factory<EventMapViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider;

  private final Provider<CartController> cartControllerProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get runs. Whether each get
   * receives new dependencies depends on how those providers are scoped.
   */
  public EventMapViewModel_Factory(Provider<Application> appProvider,
      Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider,
      Provider<CartController> cartControllerProvider) {
    this.appProvider = appProvider;
    this.eventMapRepositoryControllerProvider = eventMapRepositoryControllerProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public EventMapViewModel get() {
    return newInstance(appProvider.get(), eventMapRepositoryControllerProvider.get(), cartControllerProvider.get());
  }

  public static EventMapViewModel_Factory create(Provider<Application> appProvider,
      Provider<EventMapRepositoryController> eventMapRepositoryControllerProvider,
      Provider<CartController> cartControllerProvider) {
    return new EventMapViewModel_Factory(appProvider, eventMapRepositoryControllerProvider, cartControllerProvider);
  }

  public static EventMapViewModel newInstance(Application app,
      EventMapRepositoryController eventMapRepositoryController, CartController cartController) {
    return new EventMapViewModel(app, eventMapRepositoryController, cartController);
  }
}
