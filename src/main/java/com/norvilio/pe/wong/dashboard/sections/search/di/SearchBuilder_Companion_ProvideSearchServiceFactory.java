/*
 * Supplies SearchService to Dagger from a Retrofit instance. get takes Retrofit from the provider
 * and hands it to provideSearchService, which delegates to
 * SearchBuilder.Companion.provideSearchService. Nothing is cached here, so every get call makes a
 * fresh call to that method.
 */
package com.norvilio.pe.wong.dashboard.sections.search.di;

import com.norvilio.pe.wong.dashboard.sections.search.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchBuilder_Companion_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchBuilder_Companion_ProvideSearchServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static SearchBuilder_Companion_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchBuilder_Companion_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // Callers therefore never receive a null service from this binding.
    return Preconditions.checkNotNullFromProvides(SearchBuilder.Companion.provideSearchService(retrofit));
  }
}
