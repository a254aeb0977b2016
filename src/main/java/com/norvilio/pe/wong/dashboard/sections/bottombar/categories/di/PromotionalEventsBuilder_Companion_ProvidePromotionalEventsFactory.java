/*
 * Supplies a PromotionalEventsService by resolving a Retrofit instance and handing it to
 * PromotionalEventsBuilder.Companion.providePromotionalEvents.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.PromotionalEventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Use this to create a new instance of {@link PromotionalEventsService} using the provided parameters.
 *
 * <p>You can also use Dagger.
 */
public final class PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory implements Factory<PromotionalEventsService> {
  /**
   * No module instance is stored, because the providing method is reached through the static
   * Companion reference.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionalEventsService get() {
    // Each call resolves Retrofit again and calls the companion method again; any reuse of the
    // service depends on how this binding is scoped in its component.
    return providePromotionalEvents(retrofitProvider.get());
  }

  public static PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionalEventsBuilder_Companion_ProvidePromotionalEventsFactory(retrofitProvider);
  }

  public static PromotionalEventsService providePromotionalEvents(Retrofit retrofit) {
    // A null service from the companion method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(PromotionalEventsBuilder.Companion.providePromotionalEvents(retrofit));
  }
}
