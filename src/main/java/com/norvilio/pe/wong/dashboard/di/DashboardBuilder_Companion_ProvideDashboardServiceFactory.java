/*
 * Turns a Retrofit instance into a DashboardService for the graph. get() resolves Retrofit from
 * the stored provider and passes it to provideDashboardService, which calls
 * DashboardBuilder.Companion and checks the result for null.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.dashboard.service.DashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardBuilder_Companion_ProvideDashboardServiceFactory implements Factory<DashboardService> {
  private final Provider<Retrofit> retrofitProvider;

  public DashboardBuilder_Companion_ProvideDashboardServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    // Retrofit is requested on every call and nothing here caches the service, so each call asks
    // the companion method again.
    return provideDashboardService(retrofitProvider.get());
  }

  public static DashboardBuilder_Companion_ProvideDashboardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardBuilder_Companion_ProvideDashboardServiceFactory(retrofitProvider);
  }

  public static DashboardService provideDashboardService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DashboardBuilder.Companion.provideDashboardService(retrofit));
  }
}
