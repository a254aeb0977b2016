/*
 * Exposes MyListsBuilder.Companion's provideSearchService as a Dagger factory for MyListService.
 * It reads the Retrofit provider on each get() and passes that instance through.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.di;

import com.norvilio.pe.wong.dashboard.sections.mylists.service.MyListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyListsBuilder_Companion_ProvideSearchServiceFactory implements Factory<MyListService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyListsBuilder_Companion_ProvideSearchServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyListService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static MyListsBuilder_Companion_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyListsBuilder_Companion_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static MyListService provideSearchService(Retrofit retrofit) {
    // The companion method builds the service from Retrofit. A null result makes
    // checkNotNullFromProvides throw a NullPointerException instead of letting null enter the
    // graph.
    return Preconditions.checkNotNullFromProvides(MyListsBuilder.Companion.provideSearchService(retrofit));
  }
}
