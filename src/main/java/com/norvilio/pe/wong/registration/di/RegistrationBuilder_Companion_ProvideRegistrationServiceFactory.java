/*
 * Supplies RegistrationService to Dagger from a Retrofit instance. get takes Retrofit from the
 * provider and passes it to the companion object's provideRegistrationService method. The result
 * goes through a null check before it is returned.
 */
package com.norvilio.pe.wong.registration.di;

import com.norvilio.pe.wong.registration.service.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationBuilder_Companion_ProvideRegistrationServiceFactory implements Factory<RegistrationService> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationBuilder_Companion_ProvideRegistrationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    // The provider is resolved on each get call, and no service is cached here. Sharing one
    // service depends on how the binding is scoped where this factory is used.
    return provideRegistrationService(retrofitProvider.get());
  }

  public static RegistrationBuilder_Companion_ProvideRegistrationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationBuilder_Companion_ProvideRegistrationServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null. A
   * null service therefore fails at the point of provision instead of later.
   */
  public static RegistrationService provideRegistrationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.Companion.provideRegistrationService(retrofit));
  }
}
