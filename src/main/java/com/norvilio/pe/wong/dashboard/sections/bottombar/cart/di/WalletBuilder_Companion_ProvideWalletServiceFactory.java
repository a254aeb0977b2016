/*
 * Supplies WalletService to Dagger by passing the Retrofit instance from its provider to
 * WalletBuilder's companion method. No module instance is needed because that method sits on the
 * companion object. Each get() asks the provider for Retrofit again and calls the companion method
 * again.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates WalletService through WalletBuilder's companion provider from the supplied Retrofit.
 */
public final class WalletBuilder_Companion_ProvideWalletServiceFactory implements Factory<WalletService> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletBuilder_Companion_ProvideWalletServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletService(retrofitProvider.get());
  }

  public static WalletBuilder_Companion_ProvideWalletServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletBuilder_Companion_ProvideWalletServiceFactory(retrofitProvider);
  }

  public static WalletService provideWalletService(Retrofit retrofit) {
    // A null service from the companion method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WalletBuilder.Companion.provideWalletService(retrofit));
  }
}
