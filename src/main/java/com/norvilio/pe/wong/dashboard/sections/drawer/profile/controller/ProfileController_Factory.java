/*
 * Backs Dagger's Factory for ProfileController with one ProfileRepository provider, which the
 * constructor and create() only store until get() needs it.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller;

import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileController from its profileRepository provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class ProfileController_Factory implements Factory<ProfileController> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileController_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileController get() {
    // The repository is requested at this moment, so every controller gets whatever instance the
    // provider yields now, shared or fresh depending on how it is bound.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileController_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileController_Factory(profileRepositoryProvider);
  }

  public static ProfileController newInstance(ProfileRepository profileRepository) {
    return new ProfileController(profileRepository);
  }
}
