/*
 * Provides a HomeService by reading a Retrofit from its provider and handing it to
 * HomeBuilder.Companion.provideHomeService.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.dashboard.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates HomeService through HomeBuilder's companion provider from the supplied Retrofit.
 */
public final class HomeBuilder_Companion_ProvideHomeServiceFactory implements Factory<HomeService> {
  /**
   * Read on every get(), so whether services share one Retrofit client depends on how this
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeBuilder_Companion_ProvideHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideHomeService(retrofitProvider.get());
  }

  public static HomeBuilder_Companion_ProvideHomeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBuilder_Companion_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(Retrofit retrofit) {
    // Calls the companion object, so no HomeBuilder instance is needed; a null return throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(HomeBuilder.Companion.provideHomeService(retrofit));
  }
}
