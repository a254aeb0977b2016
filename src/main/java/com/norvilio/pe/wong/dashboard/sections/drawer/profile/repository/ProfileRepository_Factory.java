/*
 * Implements Dagger's Factory for ProfileRepository over a single ProfileService provider.
 * create() is a static shorthand for the constructor, and neither one touches the provider.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository;

import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileRepository from its profileService provider. Each get() asks the providers again
 * and returns a new instance.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileService> profileServiceProvider;

  public ProfileRepository_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileService> profileServiceProvider) {
    return new ProfileRepository_Factory(profileServiceProvider);
  }

  /**
   * Direct construction path for a caller that already holds a ProfileService; get() delegates
   * here after asking the provider, so a constructor change is made only on this line.
   */
  public static ProfileRepository newInstance(ProfileService profileService) {
    return new ProfileRepository(profileService);
  }
}
