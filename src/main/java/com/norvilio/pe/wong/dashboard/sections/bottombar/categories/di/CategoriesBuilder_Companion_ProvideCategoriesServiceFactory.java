/*
 * Supplies CategoriesService to Dagger by passing the Retrofit from its provider to
 * CategoriesBuilder's companion method, so no module instance is held. Retrofit is requested again
 * at every get(), and each call runs the companion method anew.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di;

import com.norvilio.pe.wong.dashboard.service.CategoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates CategoriesService through CategoriesBuilder's companion provider from the supplied
 * Retrofit.
 */
public final class CategoriesBuilder_Companion_ProvideCategoriesServiceFactory implements Factory<CategoriesService> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoriesBuilder_Companion_ProvideCategoriesServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    // Only the provider is stored; Retrofit is not resolved until get().
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesService get() {
    return provideCategoriesService(retrofitProvider.get());
  }

  public static CategoriesBuilder_Companion_ProvideCategoriesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CategoriesBuilder_Companion_ProvideCategoriesServiceFactory(retrofitProvider);
  }

  public static CategoriesService provideCategoriesService(Retrofit retrofit) {
    // Rejects a null service with a NullPointerException, so injection sites never get null.
    return Preconditions.checkNotNullFromProvides(CategoriesBuilder.Companion.provideCategoriesService(retrofit));
  }
}
