/*
 * Supplies EventService to Dagger: get() takes a Retrofit from its provider on every call and
 * passes it to the static provideEventService, which the graph may also call directly when it
 * already holds a Retrofit.
 */
package com.norvilio.pe.wong.expo.di;

import com.norvilio.pe.wong.expo.service.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates EventService through EventBuilder's companion provider from the supplied Retrofit.
 */
public final class EventBuilder_Companion_ProvideEventServiceFactory implements Factory<EventService> {
  private final Provider<Retrofit> retrofitProvider;

  public EventBuilder_Companion_ProvideEventServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    return provideEventService(retrofitProvider.get());
  }

  public static EventBuilder_Companion_ProvideEventServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EventBuilder_Companion_ProvideEventServiceFactory(retrofitProvider);
  }

  public static EventService provideEventService(Retrofit retrofit) {
    // A null from EventBuilder.Companion throws here instead of reaching the class that asked for
    // the service.
    return Preconditions.checkNotNullFromProvides(EventBuilder.Companion.provideEventService(retrofit));
  }
}
