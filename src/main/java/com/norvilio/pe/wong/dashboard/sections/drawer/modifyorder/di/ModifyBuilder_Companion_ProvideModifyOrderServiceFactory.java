/*
 * Supplies ModifyService to the graph. Each get() fetches a Retrofit instance from its provider
 * and passes it to the companion object's provideModifyOrderService. Nothing is cached here, so
 * any scoping depends on how the graph wraps this factory.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di;

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModifyBuilder_Companion_ProvideModifyOrderServiceFactory implements Factory<ModifyService> {
  private final Provider<Retrofit> retrofitProvider;

  public ModifyBuilder_Companion_ProvideModifyOrderServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModifyService get() {
    return provideModifyOrderService(retrofitProvider.get());
  }

  public static ModifyBuilder_Companion_ProvideModifyOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ModifyBuilder_Companion_ProvideModifyOrderServiceFactory(retrofitProvider);
  }

  public static ModifyService provideModifyOrderService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a missing service fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ModifyBuilder.Companion.provideModifyOrderService(retrofit));
  }
}
