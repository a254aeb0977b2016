/*
 * Sets the viewModelFactory field of an EventAgendaFragment for Dagger's MembersInjector contract.
 * The factory is resolved from a Provider when injection happens, not when the injector is
 * constructed.
 */
package com.norvilio.pe.wong.expo.agenda;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventAgendaFragment_MembersInjector implements MembersInjector<EventAgendaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventAgendaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventAgendaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventAgendaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventAgendaFragment instance) {
    // The Provider is queried on each call, so its own scoping decides whether fragments share one
    // factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventAgendaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field cannot be private, and any earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
