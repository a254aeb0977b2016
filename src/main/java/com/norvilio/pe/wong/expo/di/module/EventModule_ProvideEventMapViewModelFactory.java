/*
 * Adapts EventModule.provideEventMapViewModel to Dagger's Factory interface, producing the event
 * map ViewModel typed only as ViewModel. get resolves the Application,
 * EventMapRepositoryController and CartController providers in that order. It then delegates to
 * the static helper, which calls the module method and rejects a null result. The static helper
 * also lets other code make the same call with arguments it has already resolved.
 */
package com.norvilio.pe.wong.expo.di.module;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;
import com.norvilio.pe.wong.expo.repository.EventMapRepositoryController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEventMapViewModelFactory implements Factory<ViewModel> {
  /**
   * The module instance is held because provideEventMapViewModel is an instance method on it.
   */
  private final EventModule module;

  private final Provider<Application> appProvider;

  private final Provider<EventMapRepositoryController> eventMapRepositoryProvider;

  private final Provider<CartController> cartControllerProvider;

  public EventModule_ProvideEventMapViewModelFactory(EventModule module,
      Provider<Application> appProvider,
      Provider<EventMapRepositoryController> eventMapRepositoryProvider,
      Provider<CartController> cartControllerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.eventMapRepositoryProvider = eventMapRepositoryProvider;
    this.cartControllerProvider = cartControllerProvider;
  }

  @Override
  public ViewModel get() {
    return provideEventMapViewModel(module, appProvider.get(), eventMapRepositoryProvider.get(), cartControllerProvider.get());
  }

  public static EventModule_ProvideEventMapViewModelFactory create(EventModule module,
      Provider<Application> appProvider,
      Provider<EventMapRepositoryController> eventMapRepositoryProvider,
      Provider<CartController> cartControllerProvider) {
    return new EventModule_ProvideEventMapViewModelFactory(module, appProvider, eventMapRepositoryProvider, cartControllerProvider);
  }

  public static ViewModel provideEventMapViewModel(EventModule instance, Application app,
      EventMapRepositoryController eventMapRepository, CartController cartController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideEventMapViewModel(app, eventMapRepository, cartController));
  }
}
