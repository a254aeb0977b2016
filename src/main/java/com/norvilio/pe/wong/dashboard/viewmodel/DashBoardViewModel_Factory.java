/*
 * Supplies DashBoardViewModel instances to Dagger. get() pulls a DashboardController from the
 * stored provider and forwards it to newInstance, which calls the constructor, so every call
 * yields a new view model.
 */
package com.norvilio.pe.wong.dashboard.viewmodel;

import com.norvilio.pe.wong.dashboard.controller.DashboardController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  private final Provider<DashboardController> dashboardControllerProvider;

  public DashBoardViewModel_Factory(Provider<DashboardController> dashboardControllerProvider) {
    this.dashboardControllerProvider = dashboardControllerProvider;
  }

  @Override
  public DashBoardViewModel get() {
    return newInstance(dashboardControllerProvider.get());
  }

  public static DashBoardViewModel_Factory create(
      Provider<DashboardController> dashboardControllerProvider) {
    return new DashBoardViewModel_Factory(dashboardControllerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a controller.
   */
  public static DashBoardViewModel newInstance(DashboardController dashboardController) {
    return new DashBoardViewModel(dashboardController);
  }
}
