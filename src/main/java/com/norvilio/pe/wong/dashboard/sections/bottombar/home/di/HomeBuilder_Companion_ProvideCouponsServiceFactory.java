/*
 * Supplies CouponsService to Dagger by calling HomeBuilder.Companion.provideCouponsService with
 * the Retrofit taken from the held provider. get repeats this on every call, and Preconditions
 * rejects a null result with an exception.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeBuilder_Companion_ProvideCouponsServiceFactory implements Factory<CouponsService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeBuilder_Companion_ProvideCouponsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponsService get() {
    return provideCouponsService(retrofitProvider.get());
  }

  public static HomeBuilder_Companion_ProvideCouponsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBuilder_Companion_ProvideCouponsServiceFactory(retrofitProvider);
  }

  public static CouponsService provideCouponsService(Retrofit retrofit) {
    // No caching happens at this level, so repeated get calls invoke the companion method again
    // each time.
    return Preconditions.checkNotNullFromProvides(HomeBuilder.Companion.provideCouponsService(retrofit));
  }
}
