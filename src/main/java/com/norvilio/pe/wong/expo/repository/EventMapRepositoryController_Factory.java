/*
 * Supplies EventMapRepositoryController instances to Dagger. Each get() pulls one
 * EventMapRepository from the stored provider and hands it to newInstance, so every call returns a
 * new controller.
 */
package com.norvilio.pe.wong.expo.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMapRepositoryController_Factory implements Factory<EventMapRepositoryController> {
  private final Provider<EventMapRepository> eventMapRepositoryProvider;

  public EventMapRepositoryController_Factory(
      Provider<EventMapRepository> eventMapRepositoryProvider) {
    this.eventMapRepositoryProvider = eventMapRepositoryProvider;
  }

  @Override
  public EventMapRepositoryController get() {
    // The repository is resolved here on each call rather than in the constructor, so the provider
    // is consulted only when a controller is actually requested.
    return newInstance(eventMapRepositoryProvider.get());
  }

  public static EventMapRepositoryController_Factory create(
      Provider<EventMapRepository> eventMapRepositoryProvider) {
    return new EventMapRepositoryController_Factory(eventMapRepositoryProvider);
  }

  public static EventMapRepositoryController newInstance(EventMapRepository eventMapRepository) {
    return new EventMapRepositoryController(eventMapRepository);
  }
}
