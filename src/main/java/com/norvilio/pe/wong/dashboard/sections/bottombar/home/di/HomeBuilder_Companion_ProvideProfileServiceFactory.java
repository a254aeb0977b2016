/*
 * Supplies a ProfileService, a type from the drawer profile package, by passing a Retrofit from
 * the held provider to HomeBuilder.Companion.provideProfileService.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates ProfileService through HomeBuilder's companion provider from the supplied Retrofit.
 */
public final class HomeBuilder_Companion_ProvideProfileServiceFactory implements Factory<ProfileService> {
  /**
   * Asked once per get(); the Retrofit instance's lifetime follows this provider's scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeBuilder_Companion_ProvideProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(retrofitProvider.get());
  }

  public static HomeBuilder_Companion_ProvideProfileServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBuilder_Companion_ProvideProfileServiceFactory(retrofitProvider);
  }

  public static ProfileService provideProfileService(Retrofit retrofit) {
    // Goes through the companion object, needing no HomeBuilder instance, and throws
    // NullPointerException if it yields null.
    return Preconditions.checkNotNullFromProvides(HomeBuilder.Companion.provideProfileService(retrofit));
  }
}
