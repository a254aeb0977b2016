/*
 * Supplies StoresService to Dagger. get fetches Retrofit from the held provider and passes it to
 * HomeBuilder.Companion.provideStoresService, and Preconditions throws if that call returns null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeBuilder_Companion_ProvideStoresServiceFactory implements Factory<StoresService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeBuilder_Companion_ProvideStoresServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresService get() {
    // Retrofit is resolved on each call rather than when the factory is built, so creating this
    // factory never creates a Retrofit.
    return provideStoresService(retrofitProvider.get());
  }

  public static HomeBuilder_Companion_ProvideStoresServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBuilder_Companion_ProvideStoresServiceFactory(retrofitProvider);
  }

  public static StoresService provideStoresService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeBuilder.Companion.provideStoresService(retrofit));
  }
}
