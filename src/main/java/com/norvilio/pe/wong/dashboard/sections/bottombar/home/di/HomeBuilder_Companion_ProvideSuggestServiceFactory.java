/*
 * Supplies SuggestSearchService to Dagger. get takes Retrofit from the held provider, delegates to
 * HomeBuilder.Companion.provideSuggestService, and rejects a null result through Preconditions.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di;

import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeBuilder_Companion_ProvideSuggestServiceFactory implements Factory<SuggestSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeBuilder_Companion_ProvideSuggestServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuggestSearchService get() {
    return provideSuggestService(retrofitProvider.get());
  }

  public static HomeBuilder_Companion_ProvideSuggestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBuilder_Companion_ProvideSuggestServiceFactory(retrofitProvider);
  }

  public static SuggestSearchService provideSuggestService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(HomeBuilder.Companion.provideSuggestService(retrofit));
  }
}
