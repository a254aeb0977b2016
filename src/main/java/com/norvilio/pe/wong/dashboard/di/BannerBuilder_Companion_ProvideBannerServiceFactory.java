/*
 * Provides a BannerService to the graph from a Retrofit instance. get() pulls Retrofit from its
 * provider and calls provideBannerService, which delegates to BannerBuilder.Companion and rejects
 * a null result.
 */
package com.norvilio.pe.wong.dashboard.di;

import com.norvilio.pe.wong.dashboard.service.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BannerBuilder_Companion_ProvideBannerServiceFactory implements Factory<BannerService> {
  private final Provider<Retrofit> retrofitProvider;

  public BannerBuilder_Companion_ProvideBannerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerService get() {
    return provideBannerService(retrofitProvider.get());
  }

  public static BannerBuilder_Companion_ProvideBannerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BannerBuilder_Companion_ProvideBannerServiceFactory(retrofitProvider);
  }

  public static BannerService provideBannerService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // the graph never hands out a null BannerService.
    return Preconditions.checkNotNullFromProvides(BannerBuilder.Companion.provideBannerService(retrofit));
  }
}
