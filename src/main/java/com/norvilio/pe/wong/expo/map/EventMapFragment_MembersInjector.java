/*
 * Injects the ViewModelProvider.Factory into an EventMapFragment. injectMembers takes a value from
 * the held Provider and passes it to the static injectViewModelFactory, which assigns the
 * fragment's field.
 */
package com.norvilio.pe.wong.expo.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventMapFragment_MembersInjector implements MembersInjector<EventMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventMapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventMapFragment instance) {
    // Resolution is deferred to this call, so the Provider is not queried when the injector is
    // created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
