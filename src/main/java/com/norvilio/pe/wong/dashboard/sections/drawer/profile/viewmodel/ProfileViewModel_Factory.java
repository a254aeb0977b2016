/*
 * Provides ProfileViewModel objects through Dagger's Factory from one ProfileController provider,
 * which the constructor and create() store unread.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel;

import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileViewModel from its profileController provider. Each get() asks the providers
 * again and returns a new instance.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileController> profileControllerProvider;

  public ProfileViewModel_Factory(Provider<ProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call yields a separate view model, so any reuse across calls has to come from the code
    // that calls get().
    return newInstance(profileControllerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileController> profileControllerProvider) {
    return new ProfileViewModel_Factory(profileControllerProvider);
  }

  /**
   * Also usable on its own when a controller is already at hand.
   */
  public static ProfileViewModel newInstance(ProfileController profileController) {
    return new ProfileViewModel(profileController);
  }
}
