/*
 * Supplies EventMapRepository instances to Dagger. Each get() resolves an EventService from its
 * provider and passes it to newInstance, which always constructs a new repository.
 */
package com.norvilio.pe.wong.expo.repository;

import com.norvilio.pe.wong.expo.service.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMapRepository_Factory implements Factory<EventMapRepository> {
  private final Provider<EventService> eventServiceProvider;

  public EventMapRepository_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public EventMapRepository get() {
    return newInstance(eventServiceProvider.get());
  }

  public static EventMapRepository_Factory create(Provider<EventService> eventServiceProvider) {
    return new EventMapRepository_Factory(eventServiceProvider);
  }

  /**
   * Static so callers that already hold an EventService can build the repository without creating
   * a factory or provider.
   */
  public static EventMapRepository newInstance(EventService eventService) {
    return new EventMapRepository(eventService);
  }
}
