/*
 * Supplies OnBoardingService to Dagger by delegating to
 * OnBoardingBuilder.Companion.provideDashboardService with a Retrofit instance taken from the
 * stored provider.
 */
package com.norvilio.pe.wong.onboarding.di;

import com.norvilio.pe.wong.onboarding.service.OnBoardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnBoardingBuilder_Companion_ProvideDashboardServiceFactory implements Factory<OnBoardingService> {
  private final Provider<Retrofit> retrofitProvider;

  public OnBoardingBuilder_Companion_ProvideDashboardServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingService get() {
    // Retrofit is resolved again on every call, and the companion method is invoked again, so this
    // factory caches nothing.
    return provideDashboardService(retrofitProvider.get());
  }

  public static OnBoardingBuilder_Companion_ProvideDashboardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnBoardingBuilder_Companion_ProvideDashboardServiceFactory(retrofitProvider);
  }

  public static OnBoardingService provideDashboardService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OnBoardingBuilder.Companion.provideDashboardService(retrofit));
  }
}
