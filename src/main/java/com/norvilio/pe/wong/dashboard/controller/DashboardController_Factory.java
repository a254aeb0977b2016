/*
 * Builds DashboardController objects on demand. get() takes a DashboardRepository from the
 * provider given at construction and hands it to newInstance, which wraps it in a new
 * DashboardController.
 */
package com.norvilio.pe.wong.dashboard.controller;

import com.norvilio.pe.wong.dashboard.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardController_Factory implements Factory<DashboardController> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardController_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardController get() {
    return newInstance(dashboardRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. No provider is resolved until get() runs, so building this
   * factory does not yet request a repository.
   */
  public static DashboardController_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardController_Factory(dashboardRepositoryProvider);
  }

  public static DashboardController newInstance(DashboardRepository dashboardRepository) {
    return new DashboardController(dashboardRepository);
  }
}
