/*
 * Supplies MyStoresService by handing whichever Retrofit the graph provides to
 * MyStoresBuilder.Companion.provideMyStoresService, so the service is derived from that Retrofit's
 * configuration.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.service.MyStoresService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyStoresBuilder_Companion_ProvideMyStoresServiceFactory implements Factory<MyStoresService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyStoresBuilder_Companion_ProvideMyStoresServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyStoresService get() {
    // Retrofit is requested on each call, and the service is not cached.
    return provideMyStoresService(retrofitProvider.get());
  }

  public static MyStoresBuilder_Companion_ProvideMyStoresServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyStoresBuilder_Companion_ProvideMyStoresServiceFactory(retrofitProvider);
  }

  public static MyStoresService provideMyStoresService(Retrofit retrofit) {
    // The method is reached statically through Companion, so no module instance is stored or
    // passed, and a null service fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyStoresBuilder.Companion.provideMyStoresService(retrofit));
  }
}
